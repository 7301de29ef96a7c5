package com.galrabex.eagledive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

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
			if (value.getClass().isArray())
				for (int i = 0; i < Array.getLength(value); i++)
					assertNotNull(field.getName() + i, Array.get(value, i));
		}
		// The front image's sky behind the title.
		assertEquals(Color.rgb(150, 200, 240), player.pixel(20, 150) | 0xff000000, 0x030303);
	}
}
