/*
 * Builds the game around one 480x320 ARGB bitmap. The graphics draw into it, the render view shows
 * it scaled, and the input scales touches to its size. The start screen is installed before the
 * view is shown. The render view's frame loop reads the screen field every frame. The activity's
 * pause and resume are passed on to both that screen and the loop.
 */
package com.galrabex.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.galrabex.framework.Audio;
import com.galrabex.framework.Game;
import com.galrabex.framework.Graphics;
import com.galrabex.framework.Input;
import com.galrabex.framework.Screen;

/**
 * The activity that runs a game: it draws into a 480x320 frame buffer that its view shows scaled
 * to the screen, and its view's frame loop drives the current screen.
 */
public abstract class AndroidGame extends Activity implements Game {
	AndroidRenderView renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	Screen screen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bitmap frameBuffer = Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888);
		renderView = new AndroidRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		audio = new AndroidAudio(this);
		// Touch positions are scaled to the frame buffer's 480x320, so screens work in game
		// coordinates whatever the view's real size.
		input = new AndroidInput(renderView, frameBuffer.getWidth(), frameBuffer.getHeight());
		screen = getStartScreen();
		setContentView(renderView);
	}

	@Override
	public void onResume() {
		super.onResume();
		screen.resume();
		renderView.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The loop stops before the screen pauses, so no frame runs on a paused screen. The screen
		// is disposed only when the activity is finishing.
		renderView.pause();
		screen.pause();
		if (isFinishing())
			screen.dispose();
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public void setScreen(Screen screen) {
		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		this.screen = screen;
	}
}
