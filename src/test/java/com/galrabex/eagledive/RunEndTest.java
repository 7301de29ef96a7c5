/*
 * Drives level 1 and level 2 to their ends through Player. It checks game over after a rock hit or
 * the last life, level complete at 5000, and replay and next carrying the score. It also covers
 * level 2's open-ended run, its obstacle types and spider rules, and the static best score. Each
 * test starts level 1 with music on and the best score at zero.
 */
package com.galrabex.eagledive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RunEndTest {
	/** Placeholder colours: the figures, the two end pictures, the replay and next buttons. */
	static final int YELLOW = Color.rgb(255, 255, 0), GAME_OVER = Color.rgb(90, 20, 20),
			LEVEL_COMPLETE = Color.rgb(20, 80, 40), REPLAY = Color.rgb(140, 50, 160),
			NEXT = Color.rgb(20, 130, 130);
	Player player;
	GameScreen game;
	EagleWorld world;

	@Before
	public void startLevel1() {
		GameScreen.music = true;
		// best_score is static, so a value left by an earlier test would decide the best-score
		// checks.
		EagleWorld.best_score = 0;
		player = new Player();
		game = player.startLevel();
		world = game.world;
	}

	@Test
	public void hittingARockBlastsThenShowsGameOverWithCoinsScoreAndBest() {
		world.distance = 1000;
		world.score_coin = 150;
		game.carry_forward = 200;
		int sounds = player.soundsPlayed();
		// The blast must start within two frames, and the game-over state must come only after up
		// to 40 more.
		player.crash();
		player.frames(2);
		assertTrue(world.touch_blast);
		assertFalse(game.tryagain);
		player.frames(40);
		assertTrue(game.tryagain);
		// The hit sound plays on blast frames 0 and 6.
		assertEquals(sounds + 2, player.soundsPlayed());
		// The final score adds the distance reached, 150 from coins and 200 carried.
		assertEquals(world.distance + 150 + 200, game.score);
		assertEquals(game.score, EagleWorld.best_score);
		assertEquals(GAME_OVER, player.pixel(10, 300));
		assertEquals(REPLAY, player.pixel(210, 245));
		assertTrue(player.shows(YELLOW, 290, 120, 400, 210));
		assertFalse(Player.playing(Assets.bgmusic) || Player.playing(Assets.normalmusic));
	}

	@Test
	public void losingALifeWithNoneLeftEndsTheRunWithoutTheBlast() {
		// With no lives left, a spider ends the run at once, without the blast that a rock hit
		// plays.
		world.life_count = 0;
		world.spider_list.add(new Spider(world.bird.x + 14, world.bird.y + 10, 35, 26, 0, 0));
		player.frames(3);
		assertTrue(game.tryagain);
		assertFalse(world.touch_blast);
		assertEquals(GAME_OVER, player.pixel(10, 300));
	}

	@Test
	public void gameOverWinsOverLevelComplete() {
		// When both end conditions hold in the same frame, game over must win.
		world.life_count = -1;
		world.distance = 5000;
		player.frames(2);
		assertTrue(game.tryagain);
		assertFalse(game.level_complete);
	}

	@Test
	public void replayRestartsTheSameLevelWithTheSameCarry() {
		game.carry_forward = 700;
		world.distance = 900;
		world.life_count = -1;
		player.frames(2);
		// After game over, 230, 245 is the replay button: the new screen keeps the level and
		// carry, but distance and lives start afresh.
		player.tap(230, 245);
		GameScreen again = player.game();
		assertNotSame(game, again);
		assertEquals(1, again.level);
		assertEquals(700, again.carry_forward);
		assertTrue(again.world.distance < 3);
		assertEquals(3, again.world.life_count);
		assertTrue(Player.playing(Assets.bgmusic) && Player.playing(Assets.normalmusic));
	}

	@Test
	public void level1At5000ShowsLevelCompleteAndNextStartsLevel2WithTheScoreCarried() {
		world.score_coin = 100;
		// From 4999, three frames reach 5000; 5000 plus 100 coins gives 5100, which level 2
		// receives as its carry.
		world.distance = 4999;
		player.frames(3);
		assertTrue(game.level_complete);
		assertEquals(5100, game.score);
		assertEquals(LEVEL_COMPLETE, player.pixel(10, 300));
		assertEquals(NEXT, player.pixel(210, 245));
		assertTrue(player.shows(YELLOW, 290, 120, 400, 210));

		player.tap(230, 245);
		GameScreen next = player.game();
		assertEquals(2, next.level);
		assertEquals(5100, next.carry_forward);
		assertTrue(Player.playing(Assets.bgmusic));
	}

	@Test
	public void level2RunsPast5000UntilAnObstacleEndsIt() {
		game = player.nextLevel();
		world = game.world;
		// Its own background, grass along the bottom.
		assertEquals(Color.rgb(255, 236, 200), player.pixel(5, 100));
		assertEquals(Color.rgb(60, 170, 60), player.pixel(5, 310));
		// Level 2 does not complete at 5000, so the run goes past 6000 until the crash ends it.
		world.distance = 6000;
		player.frames(5);
		assertFalse(game.level_complete);
		assertTrue(world.distance > 6000);
		player.crash();
		player.frames(40);
		assertTrue(game.tryagain);
		assertEquals(GAME_OVER, player.pixel(10, 300));
	}

	@Test
	public void level2ObstaclesRespawnFarRightAsOneOfFourTypes() {
		world = player.nextLevel().world;
		Set<Integer> types = new HashSet<Integer>();
		int[] widths = { 0, 58, 73, 45, 100 };
		for (int i = 0; i < 40; i++) {
			// Every respawn from x -119 must place the obstacle at 1920 with its type's width,
			// where widths is indexed by type and entry 0 is unused. Forty respawns must show all
			// four types.
			world.obstaclesdown[0].x = -119;
			world.checkCollision();
			assertEquals(1920, world.obstaclesdown[0].x, 0);
			types.add(world.obstaclesdown[0].type);
			assertEquals(widths[world.obstaclesdown[0].type], world.obstaclesdown[0].width, 0);
		}
		assertEquals(4, types.size());
	}

	@Test
	public void level2SpidersBounceAndFrom3000ComeInOnesAndTwos() {
		world = player.nextLevel().world;
		Set<Integer> counts = new HashSet<Integer>();
		// Passing 3000 must set spider_limit_2 to 3. Each generator call, with its timer at the
		// interval, must then add one or two spiders.
		world.distance = 2999;
		player.frames(2);
		assertEquals(3, world.spider_limit_2);
		for (int i = 0; i < 30; i++) {
			world.spider_list.clear();
			world.tickTime4 = world.tick_gen_spider;
			world.generator(0.001f);
			counts.add(world.spider_list.size());
		}
		assertEquals(Set.of(1, 2), counts);

		// updatePosition must stop y at 60 from 62 and at 260 from 258, with yspeed 5 afterwards.
		Spider spider = new Spider(0, 62, 35, 26, 0, 5);
		spider.updatePosition();
		assertEquals(60, spider.y, 0);
		spider.y = 258;
		spider.updatePosition();
		assertEquals(260, spider.y, 0);
		assertEquals(5, spider.yspeed, 0);
	}

	@Test
	public void bestScoreKeepsTheHighestRunWhileTheAppLives() {
		world.distance = 900;
		world.life_count = -1;
		player.frames(2);
		player.tap(230, 245);
		world = player.game().world;
		world.distance = 100;
		world.life_count = -1;
		player.frames(2);
		// A tolerance of 2 covers the frames that move distance past the set value. best must keep
		// the first run's 900, not the later 100.
		assertEquals(100, player.game().score, 2);
		assertEquals(900, EagleWorld.best_score, 2);
	}
}
