/*
 * Plays level 1 through the real activity via Player. It checks the eagle's climb and fall, world
 * scrolling and HUD pixels, column respawn by distance band, and fixed-step timing. It also checks
 * spider and speed thresholds, the effects of coins and spiders on score, lives and sounds, and
 * the pause, home and music controls. Each test gets a fresh activity with music on, and level 1
 * starts with the columns moved far right.
 */
package com.galrabex.eagledive;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelOneTest {
	/** Placeholder colours: the HUD text, and the pause, play and home buttons. */
	static final int BLUE = Color.rgb(0, 0, 255), PAUSE = Color.rgb(230, 130, 20),
			PLAY = Color.rgb(30, 150, 60), HOME = Color.rgb(40, 80, 200);
	Player player;
	GameScreen game;
	EagleWorld world;

	@Before
	public void startLevel1() {
		// music is static and another test here turns it off, so it is set on first.
		GameScreen.music = true;
		player = new Player();
		game = player.startLevel();
		world = game.world;
	}

	@Test
	public void pressClimbsReleaseFallsAndTheEagleStaysOnScreen() {
		Set<Integer> frames = new HashSet<Integer>();
		double y = world.bird.y;
		// Holding for 100 frames must raise the eagle until it stops at y -10, showing more than
		// 10 different animation frames. After release, 100 frames must bring it down to rest at y
		// 300.
		player.touch(ACTION_DOWN, 100, 150);
		for (int i = 0; i < 100; i++) {
			player.frames(1);
			frames.add(world.bird.currentFrame);
		}
		assertTrue(world.bird.y < y);
		assertEquals(-10, world.bird.y, 0);
		assertTrue(frames.size() > 10);

		player.touch(ACTION_UP, 100, 150);
		player.frames(100);
		assertEquals(300, world.bird.y, 0);
	}

	@Test
	public void worldScrollsUnderTheHud() {
		double back = world.back1.x, trees = world.back3.x, cloud = world.cloud1.x;
		double column = world.obstaclesup[0].x;
		int distance = world.distance;
		player.frames(20);
		assertTrue(world.back1.x < back && world.back3.x < trees && world.cloud1.x < cloud);
		assertTrue(world.obstaclesup[0].x < column);
		assertTrue(world.distance > distance);
		// Blue text must appear in both top bands, and the pause and home icons at their places.
		assertTrue(player.shows(BLUE, 150, 10, 350, 32));
		assertTrue(player.shows(BLUE, 50, 2, 100, 22));
		assertEquals(PAUSE, player.pixel(381, 27));
		assertEquals(HOME, player.pixel(433, 27));
	}

	@Test
	public void respawnedColumnsCloseTheGapByDistanceBand() {
		// distance, then where the top and the bottom column start before the random offset.
		int[][] bands = { { 400, -10, 280 }, { 700, -80, 250 }, { 1500, -70, 240 }, { 2500, -65, 235 } };
		for (int[] band : bands) {
			world.distance = band[0];
			// With both columns at x -29, checkCollision must send them back to x 480 and set
			// their y from the distance band.
			world.obstaclesup[0].x = world.obstaclesdown[0].x = -29;
			world.checkCollision();
			assertEquals(480, world.obstaclesup[0].x, 0);
			double up = world.obstaclesup[0].y - band[1], down = world.obstaclesdown[0].y - band[2];
			// Below distance 500 no offset is allowed; from 500 on it lies between 3 and 14 times
			// downrand. Example: band 700 accepts a top column y from -80 + 3*downrand to -80 +
			// 14*downrand.
			double low = band[0] < 500 ? 0 : 3 * world.downrand, high = band[0] < 500 ? 0 : 14 * world.downrand;
			assertTrue(up >= low && up <= high && down >= low && down <= high);
		}
	}

	@Test
	public void fixedStepsCarryTheLeftoverTimeIntoTheNextFrame() {
		int distance = world.distance;
		// With the accumulator at zero, 0.05 s gives two distance steps, and the leftover time
		// plus 0.011 s gives a third. This shows the unused time is carried into the next frame.
		game.tickTime1 = 0;
		game.update(0.05f);
		assertEquals(distance + 2, world.distance);
		game.update(0.011f);
		assertEquals(distance + 3, world.distance);
	}

	@Test
	public void spidersComeFromDistance1000() {
		world.distance = 900;
		// The spawn timer starts at the same value both times: five frames at distance 900 bring
		// no spider, and one frame at 1000 brings exactly one.
		world.tickTime4 = 2.79f;
		player.frames(5);
		assertTrue(world.spider_list.isEmpty());
		world.distance = 1000;
		player.frames(1);
		assertEquals(1, world.spider_list.size());
	}

	@Test
	public void at3000EverythingSpeedsUpWithSpeedBoostedText() {
		world.distance = 2998;
		// Three frames take distance from 2998 past 3000. There the column speed must become 3.5
		// and the spider interval 1.4.
		player.frames(3);
		assertEquals(3.5, world.obstaclesup[0].speed.xv, 0);
		assertEquals("Speed Boosted", world.text_list.get(world.text_list.size() - 1).text);
		assertEquals(1.4f, world.tick_gen_spider, 1e-6);
		// From here a life flower can come.
		assertEquals(7, world.surprise_limit);
	}

	@Test
	public void coinsScoreWithFloatingTextAndBonusSoundAndAFlowerGivesALife() {
		// Pairs of coin type and points. Types 1 to 3 add 50, 20 and 100 and show that number as
		// text. Type 4 adds nothing but gives a fourth life. Each pickup plays one sound.
		int[][] coins = { { 1, 50 }, { 2, 20 }, { 3, 100 }, { 4, 0 } };
		int score = 0;
		for (int[] coin : coins) {
			int sounds = player.soundsPlayed(), texts = world.text_list.size();
			world.coin_list.clear();
			world.coin_list.add(new Coin(world.bird.x + 20, world.bird.y + 5, 30, 30, coin[0], 0));
			player.frames(2);
			score += coin[1];
			assertEquals(score, world.score_coin);
			assertEquals(sounds + 1, player.soundsPlayed());
			if (coin[0] < 4)
				assertEquals("" + coin[1], world.text_list.get(texts).text);
		}
		assertEquals(3, world.count_coin);
		assertEquals(4, world.life_count);
	}

	@Test
	public void aSpiderCostsALifeWithTheCurrentAnimationAndSound() {
		int sounds = player.soundsPlayed();
		// A spider overlapping the eagle must take one of the three lives and start the touch
		// animation. The animation ends within 30 frames without taking another life, and two
		// sounds play over that time.
		world.spider_list.add(new Spider(world.bird.x + 14, world.bird.y + 10, 35, 26, 0, 0));
		player.frames(2);
		assertEquals(2, world.life_count);
		assertTrue(world.touch_current);
		player.frames(30);
		assertFalse(world.touch_current);
		assertEquals(2, world.life_count);
		assertEquals(sounds + 2, player.soundsPlayed());
	}

	@Test
	public void pauseFreezesTheWorldSwapsTheIconAndStopsThenRestartsTheMusic() {
		player.tap(400, 27);
		int distance = world.distance;
		player.frames(10);
		assertEquals(distance, world.distance);
		assertEquals(PLAY, player.pixel(381, 27));
		// While paused, both tracks must be stopped, and unpausing must start both again.
		assertFalse(Player.playing(Assets.bgmusic) || Player.playing(Assets.normalmusic));

		player.tap(400, 27);
		player.frames(5);
		assertTrue(world.distance > distance);
		assertEquals(PAUSE, player.pixel(381, 27));
		assertTrue(Player.playing(Assets.bgmusic) && Player.playing(Assets.normalmusic));
	}

	@Test
	public void homeStopsTheMusicAndShowsTheMainMenu() {
		player.tap(450, 27);
		assertTrue(player.screen() instanceof MainMenuScreen);
		assertFalse(Player.playing(Assets.bgmusic) || Player.playing(Assets.normalmusic));
	}

	@Test
	public void withMusicOffNothingPlays() {
		// Home, then the menu's music control, turns music off before level 1 starts again. Coins
		// and spiders still change score and lives, but no sound plays and no track starts, even
		// across a pause and unpause.
		player.tap(450, 27);
		player.tap(453, 293);
		world = player.startLevel().world;
		int sounds = player.soundsPlayed();
		world.coin_list.add(new Coin(world.bird.x + 20, world.bird.y + 5, 30, 30, 1, 0));
		world.spider_list.add(new Spider(world.bird.x + 14, world.bird.y + 10, 35, 26, 0, 0));
		player.frames(30);
		player.tap(400, 27);
		player.tap(400, 27);
		assertEquals(50, world.score_coin);
		assertEquals(2, world.life_count);
		assertEquals(sounds, player.soundsPlayed());
		assertFalse(Player.playing(Assets.bgmusic) || Player.playing(Assets.normalmusic));
	}
}
