package com.galrabex.eagledive;

import android.graphics.RectF;

import com.galrabex.framework.Game;
import com.galrabex.framework.Graphics;
import com.galrabex.framework.Input;
import com.galrabex.framework.Screen;

import java.util.List;

/**
 * The front screen. Releasing a touch on the start control opens level 1; on the music control it
 * turns music and sounds on or off for every screen.
 */
public class MainMenuScreen extends Screen {

	public MainMenuScreen(Game game) {
		super(game);
	}

	@Override
	public void updateTouch() {
		List<Input.TouchEvent> touchevents = game.getInput().getTouchEvents();
		for (Input.TouchEvent event : touchevents) {
			if (event.type != Input.TouchEvent.TOUCH_UP)
				continue;
			if (event.x >= 218 && event.x < 218 + 45 && event.y >= 200 && event.y < 200 + 45) {
				game.setScreen(new GameScreen(game, 1, 0));
				return;
			}
			if (event.x >= 431 && event.x < 431 + 45 && event.y >= 271 && event.y < 271 + 45)
				GameScreen.music = !GameScreen.music;
		}
	}

	@Override
	public void update(float deltaTime) {

	}

	@Override
	public void present(float deltaTime) {
		Graphics g = game.getGraphics();
		g.drawPixmap(Assets.mainscreen, 0, 0);
		g.drawPixmapRect(Assets.play, new RectF(218, 200, 263, 245));
		g.drawPixmapRect(GameScreen.music ? Assets.music_on : Assets.music_off, new RectF(431, 271, 476, 316));
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}
}
