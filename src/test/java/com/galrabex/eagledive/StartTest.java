/*
 * Checks the app's start through Player. The main menu must come up with every public Assets field
 * loaded, its controls must open level 1 and flip music, and pausing the activity must stop the
 * frame loop until it resumes.
 */
package com.galrabex.eagledive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.FileOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Before
	public void musicOn() {
		// music is static and another test may leave it off.
		GameScreen.music = true;
	}

	@Test
	public void loadingScreenLoadsEveryAssetThenShowsTheMainMenu() throws Exception {
		Player player = new Player();
		assertTrue(player.screen() instanceof MainMenuScreen);
		assertEquals(480, player.view.getWidth());
		assertEquals(320, player.view.getHeight());
		for (Field field : Assets.class.getFields()) {
			// best and distance are the two that nothing loads or draws.
			if (field.getName().equals("best") || field.getName().equals("distance"))
				continue;
			Object value = field.get(null);
			assertNotNull(field.getName(), value);
			// Arrays are checked element by element, so one unloaded entry is caught.
			if (value.getClass().isArray())
				for (int i = 0; i < Array.getLength(value); i++)
					assertNotNull(field.getName() + i, Array.get(value, i));
		}
		// The front image's sky behind the title, in the frame that the README's start leaves.
		int sky = player.pixel(20, 150);
		assertEquals(150, Color.red(sky), 3);
		assertEquals(200, Color.green(sky), 3);
		assertEquals(240, Color.blue(sky), 3);
		try (FileOutputStream out = new FileOutputStream("target/main-menu.png")) {
			player.shown().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void startControlOpensLevel1AndMusicControlFlipsMusicAndItsIcon() {
		Player player = new Player();
		// The music icon covers 431 to 476 by 271 to 316, so pixel 433 shows it and the tap at
		// 453, 293 hits it.
		assertEquals(MUSIC_ON, player.pixel(433, 293));
		player.tap(453, 293);
		assertFalse(GameScreen.music);
		assertEquals(MUSIC_OFF, player.pixel(433, 293));
		player.tap(453, 293);
		assertTrue(GameScreen.music);

		// 240, 222 lies inside the start control, so level 1 must open with no carry and both
		// tracks playing.
		player.tap(240, 222);
		GameScreen game = player.game();
		assertEquals(1, game.level);
		assertEquals(0, game.carry_forward);
		assertTrue(Player.playing(Assets.bgmusic));
		assertTrue(Player.playing(Assets.normalmusic));
	}

	@Test
	public void pausingTheActivityStopsTheFramesAndResumingBringsThemBack() {
		Player player = new Player();
		EagleWorld world = player.startLevel().world;
		// controller.pause runs onPause, which removes the frame loop's callback, so ten frames
		// leave the distance unchanged.
		player.controller.pause();
		int distance = world.distance;
		player.frames(10);
		assertEquals(distance, world.distance);
		player.controller.resume();
		player.frames(10);
		assertTrue(world.distance > distance);
	}

	/** The music control's placeholder colours. */
	static final int MUSIC_ON = Color.rgb(20, 140, 40), MUSIC_OFF = Color.rgb(150, 40, 40);
}
