/*
 * Holds and steps one run of a side-scrolling bird game: the bird, two pairs of scrolling
 * backgrounds, 17 upper and 17 lower obstacle pieces, level scenery, and lists of live coins,
 * spiders and floating texts. The constructor lays out level 1 or 2. After that, updateBack,
 * updateTouch, updateChar and generator turn deltaTime into fixed steps through their own
 * accumulators, while update and checkCollision do one step per call. checkCollision scrolls and
 * recycles the obstacles and tests them, the spiders and the coins against the bird's hitbox,
 * changing life_count, score_coin and the touch flags. update counts distance, prunes the lists
 * and, at set distances, raises xspeed, the sizes and the spawn rates that generator and the spawn
 * methods read.
 */
package com.galrabex.eagledive;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class EagleWorld {
	public BirdSpeed bspeed;
	public Bird bird;
	public Back back1, back2, back3, back4;
	/**
	 * Live objects: the spawn methods and checkCollision add to these lists, and update removes
	 * entries through iterators as they leave the screen, are collected or fade.
	 */
	public List<Coin> coin_list = new ArrayList<Coin>();
	public List<Spider> spider_list = new ArrayList<Spider>();
	public List<AnimatedText> text_list = new ArrayList<AnimatedText>();
	/**
	 * Each of the 17 slots in both arrays is filled by the level 1 or level 2 layout in the
	 * constructor.
	 */
	public Cloud[] obstaclesup = new Cloud[17];
	public Cloud[] obstaclesdown = new Cloud[17];
	public Cloud cloud1, cloud2, cloud3, grass, grass1, leaves;

	private Coin coin;
	private Spider spider;
	private AnimatedText text;

	/**
	 * Leftover time for updateBack, updateTouch, updateChar and the coin and spider timers in
	 * generator, carried between calls so no fraction of deltaTime is lost.
	 */
	float tickTime = 0, tickTime1 = 0, tickTime2 = 0, tickTime3 = 0, tickTime4 = 0;

	float tick_back = 0.1f, tick_char = 0.04f, tick_touch = 0.05f;
	float tick_gen_spider, tick_gen_coin;
	/**
	 * width and height size each new spider, and downrand scales the random vertical offset of
	 * recycled obstacles; update grows all three.
	 */
	double width = 35, height = 26, xspeed, downrand = 2;
	/**
	 * Both flags are only ever set to true in this class; nothing here clears them.
	 */
	boolean touch_blast = false, touch_current = false;

	/**
	 * spider_limit_2 is the nextInt bound in level 2 spider spawning, so it must stay positive
	 * there.
	 */
	int level, life_count = 3, spider_limit_2, distance = 0;
	/**
	 * counter counts generateCoin calls up to randomcounter; surprise_limit bounds the coin-kind
	 * roll, and 7 unlocks the extra-life coin.
	 */
	int randomcounter = 0, counter = 0, surprise_limit = 6;
	int score_coin = 0, count_coin = 0;
	static long best_score;

	public EagleWorld(int level) {
		this.level = level;
		bspeed = new BirdSpeed(0, 0.3, 1);
		bird = new Bird(120, 150, 68, 40, bspeed);
		back1 = new Back(0, 0, 1);
		back2 = new Back(480, 0, 1);
		back3 = new Back(0, 0, 0.5);
		back4 = new Back(478, 0, 0.5);
		switch (level) {
		case 1:
			xspeed = 2.5;
			tick_gen_spider = 2.8f;
			tick_gen_coin = 0.08f;
			cloud1 = new Cloud(100, 100, 30, 15, 2, 0);
			cloud2 = new Cloud(305, 90, 25, 10, 2, 0);
			cloud3 = new Cloud(520, 120, 20, 5, 2, 0);
			// Level 1 columns are 30 wide and laid edge to edge from x 480, so the 17 of them span
			// 510 px.
			for (int i = 0; i < 17; i++) {
				obstaclesup[i] = new Cloud(i * 30 + 480, -10, 30, 60, xspeed, 0);
				obstaclesdown[i] = new Cloud(i * 30 + 480, 280, 30, 90, xspeed, 0);
			}
			break;
		case 2:
			xspeed = 3.5;
			tick_gen_spider = 2.4f;
			tick_gen_coin = 0.06f;
			spider_limit_2 = 1;
			for (int i = 0; i < 17; i++) {
				obstaclesup[i] = new Cloud(i * 30 + 470, -10, 30, 60, xspeed, 0);
				// The four index groups together cover all 17 slots, so every lower piece exists
				// before checkCollision calls update on it.
				if (i == 0 || i == 2 || i == 4 || i == 6) {
					// Lower pieces sit 120 apart, so the row spans 17 × 120 = 2040 px; the type
					// picks the width (58, 73, 45 or 100).
					obstaclesdown[i] = new Cloud(i * 120 + 470, 280, 58, 81, xspeed, 1);
				}
				if (i == 1 || i == 3 || i == 5 || i == 7) {
					obstaclesdown[i] = new Cloud(i * 120 + 470, 280, 73, 81, xspeed, 2);
				}
				if (i == 8 || i == 10 || i == 12 || i == 14) {
					obstaclesdown[i] = new Cloud(i * 120 + 470, 280, 45, 81, xspeed, 3);
				}
				if (i == 9 || i == 11 || i == 13 || i == 15 || i == 16) {
					obstaclesdown[i] = new Cloud(i * 120 + 470, 280, 100, 81, xspeed, 4);
				}
			}
			// Two 480-wide grass strips placed end to end so one can refill the gap as the other
			// scrolls off.
			grass = new Cloud(0, 290, 480, 43, xspeed, 0);
			grass1 = new Cloud(480, 290, 480, 43, xspeed, 0);
			leaves = new Cloud(480, -10, 200, 61, xspeed, 0);
			break;
		}
	}

	/**
	 * Fixed-step loop: a deltaTime of 0.25 with tick_back 0.1 runs two steps and keeps 0.05 for
	 * the next call.
	 */
	public void updateBack(float deltaTime) {
		tickTime += deltaTime;
		while (tickTime > tick_back) {
			tickTime -= tick_back;
			back1.update();
			back2.update();
			// The int cast truncates toward zero, so any x strictly between -1 and 1 counts as 0
			// and puts the partner one screen width to the right.
			if ((int) back1.x == 0)
				back2.x = 480;
			if ((int) back2.x == 0)
				back1.x = 480;
			back3.update();
			back4.update();
			// The slower pair is realigned at 478 instead of 480.
			if ((int) back3.x == 0)
				back4.x = 478;
			if ((int) back4.x == 0)
				back3.x = 478;

			switch (level) {
			case 1:
				cloud1.update();
				cloud2.update();
				cloud3.update();
				if (cloud1.x <= -20) {
					Random rd = new Random();
					// randomInt is -1..2, so y moves between -10 and +20 from its start, the
					// width is 30..45 and the height 15..30.
					int randomInt = rd.nextInt(4) - 1;
					cloud1.x = 520;
					cloud1.y = 100 + randomInt * 10;
					cloud1.width = 35 + randomInt * 5;
					cloud1.height = 20 + randomInt * 5;
				}
				// Same recycle as cloud1 but around a different base y, so the three clouds keep
				// their vertical spread.
				if (cloud2.x <= -20) {
					Random rd = new Random();
					int randomInt = rd.nextInt(4) - 1;
					cloud2.x = 520;
					cloud2.y = 90 + randomInt * 10;
					cloud2.width = 35 + randomInt * 5;
					cloud2.height = 20 + randomInt * 5;
				}
				if (cloud3.x <= -20) {
					Random rd = new Random();
					int randomInt = rd.nextInt(4) - 1;
					cloud3.x = 520;
					cloud3.y = 120 + randomInt * 10;
					cloud3.width = 35 + randomInt * 5;
					cloud3.height = 20 + randomInt * 5;
				}
				break;
			}

		}
	}

	/**
	 * Steps only while touched; on release the leftover tickTime1 is kept, not cleared, and is
	 * used on the next touch.
	 */
	public void updateTouch(float deltaTime, boolean touched){
		if(touched){
			tickTime1 += deltaTime;
			while (tickTime1 > tick_touch) {
				tickTime1 -= tick_touch;
				bird.updateTouch();
			}
		}else 
			return;
	}
	
	/**
	 * Bird, spiders and coins all advance on the same 0.04 tick, so their motion stays in step.
	 */
	public void updateChar(float deltaTime) {
		tickTime2 += deltaTime;
		while (tickTime2 > tick_char) {
			tickTime2 -= tick_char;
			bird.update();
			for (Spider spider : spider_list) {
				spider.update();
			}
			for (Coin coin : coin_list) {
				coin.update();
			}
		}
	}

	public void checkCollision() {
		// The hitbox is inset 14 px left and right and 10 px top and bottom, so the 68 × 40 bird
		// collides as a 40 × 20 box.
		RectF bird_rect = new RectF((float) bird.x + 14, (float) bird.y + 10, (float) (bird.x + bird.width - 14), (float) (bird.y + bird.height - 10));
		RectF spider_rect;
		for (Spider spider : spider_list) {
			spider_rect = new RectF((float) spider.x, (float) spider.y, (float) (spider.x + spider.width), (float) (spider.y + spider.height));
			// RectF.intersect sets its receiver to the overlap, so spider_rect takes it and
			// bird_rect stays whole for the later tests.
			if (spider_rect.intersect(bird_rect)) {
				// Once touch_current is true, later spider overlaps cost no life until it is
				// cleared; spider.hit also stops one spider from counting twice.
				if (!touch_current && !spider.hit) {
					touch_current = true;
					life_count--;
					spider.hit = true;
				}
			}
		}
		for (Coin coin : coin_list) {
			if (!coin.hit) {
				RectF coin_rect = new RectF((float) coin.x, (float) coin.y,(float) (coin.x + coin.width), (float) (coin.y + coin.height));
				if (coin_rect.intersect(bird_rect)) {
					if(GameScreen.music)
						Assets.bonus.play(1);
					// Types 1, 2 and 3 score 50, 20 and 100 and show that value as a floating text
					// at the coin's lower-right corner.
					if (coin.type == 1){
						score_coin += 50;
						count_coin++;
						text = new AnimatedText(coin.x + coin.width, coin.y
								+ coin.height, "50", Assets.type, 20, 255);
						text_list.add(text);
					}	
					if (coin.type == 2){
						score_coin += 20;
						count_coin++;
						text = new AnimatedText(coin.x + coin.width, coin.y
								+ coin.height, "20", Assets.type, 20, 255);
						text_list.add(text);
					}	
					if (coin.type == 3){
						score_coin += 100;
						count_coin++;
						text = new AnimatedText(coin.x + coin.width, coin.y
								+ coin.height, "100", Assets.type, 20, 255);
						text_list.add(text);
					}	
					// A type-4 coin adds a life but no score and no text.
					if (coin.type == 4)
						life_count++;
					// Marking hit both skips this coin on later checks and makes update remove it.
					coin.hit = true;
				}
			}
		}

		switch (level) {
		case 1:
			for (int i = 0; i < 17; i++) {
				Random rd = new Random();
				// randomInt is 3..14 and is drawn on every pass, even when no piece wraps.
				int randomInt = rd.nextInt(12) + 3;
				obstaclesup[i].update();
				obstaclesdown[i].update();
				// Upper and lower columns start at the same x and speed, so they wrap together and
				// share randomInt; the gap between the upper bottom and the lower top is then
				// fixed per band: 230 below 500, 240 below 1000, 220 below 2000, then 210.
				if (distance < 500) {
					// Wrapping at -30 to 480 moves a column about 510 px, the row's full span, so
					// the spacing holds.
					if (obstaclesup[i].x <= -30) {
						obstaclesup[i].x = 480;
						obstaclesup[i].y = -10;
					}
					if (obstaclesdown[i].x <= -30) {
						obstaclesdown[i].x = 480;
						obstaclesdown[i].y = 280;
					}
				} else if (distance < 1000) {
					if (obstaclesup[i].x <= -30) {
						obstaclesup[i].x = 480;
						// With downrand 2.8 and randomInt 5: upper y = -66, bottom at 24, lower y
						// = 264, leaving a 240 px gap.
						obstaclesup[i].y = -80 + (downrand * randomInt);
						obstaclesup[i].height = 90;
					}
					if (obstaclesdown[i].x <= -30) {
						obstaclesdown[i].x = 480;
						obstaclesdown[i].y = 250 + (downrand * randomInt);
						obstaclesdown[i].height = 90;
					}
				} else if (distance >= 1000 && distance < 2000) {
					if (obstaclesup[i].x <= -30) {
						obstaclesup[i].x = 480;
						obstaclesup[i].y = -70 + (downrand * randomInt);
						obstaclesup[i].height = 90;
					}
					if (obstaclesdown[i].x <= -30) {
						obstaclesdown[i].x = 480;
						obstaclesdown[i].y = 240 + (downrand * randomInt);
						obstaclesdown[i].height = 90;
					}
				} else {
					if (obstaclesup[i].x <= -30) {
						obstaclesup[i].x = 480;
						obstaclesup[i].y = -65 + (downrand * randomInt);
						obstaclesup[i].height = 90;
					}
					if (obstaclesdown[i].x <= -30) {
						obstaclesdown[i].x = 480;
						obstaclesdown[i].y = 235 + (downrand * randomInt);
						obstaclesdown[i].height = 90;
					}
				}
				// Any overlap with an upper or lower piece sets touch_blast.
				if (obstaclesup[i] != null) {
					RectF obstaclesup_rect = new RectF((float) obstaclesup[i].x, (float) obstaclesup[i].y, (float) (obstaclesup[i].x + obstaclesup[i].width), (float) (obstaclesup[i].y + obstaclesup[i].height));
					if (bird_rect.intersect(obstaclesup_rect))
						touch_blast = true;
				}
				if (obstaclesdown[i] != null) {
					RectF obstaclesdown_rect = new RectF((float) obstaclesdown[i].x, (float) obstaclesdown[i].y, (float) (obstaclesdown[i].x + obstaclesdown[i].width), (float) (obstaclesdown[i].y + obstaclesdown[i].height));
					if (bird_rect.intersect(obstaclesdown_rect))
						touch_blast = true;
				}
			}
			break;
		case 2:
			// Level 2 uses a single Random for every draw in this pass, including the leaves'
			// reposition.
			Random rd = new Random();
			for (int i = 0; i < 17; i++) {
				int randomInt = rd.nextInt(12) + 3;
				obstaclesup[i].update();
				obstaclesdown[i].update();
				if (distance < 500) {
					if (obstaclesup[i].x <= -30) {
						obstaclesup[i].x = 480;
						obstaclesup[i].y = -10;
					}
					// Lower pieces wrap at -120 to 1920, about 2040 px, which matches the 120 px
					// spacing of the 17-piece row.
					if (obstaclesdown[i].x <= -120) {
						obstaclesdown[i].x = 1920;
						obstaclesdown[i].y = 280;
						// The roll is 1..8 and each pair of cases gives the same type, so each of
						// the four types has a 1-in-4 chance.
						switch (rd.nextInt(8) + 1) {
						case 1:
							obstaclesdown[i].type = 1;
							obstaclesdown[i].width = 58;
							break;
						case 2:
							obstaclesdown[i].type = 1;
							obstaclesdown[i].width = 58;
							break;
						case 3:
							obstaclesdown[i].type = 2;
							obstaclesdown[i].width = 73;
							break;
						case 4:
							obstaclesdown[i].type = 2;
							obstaclesdown[i].width = 73;
							break;
						case 5:
							obstaclesdown[i].type = 3;
							obstaclesdown[i].width = 45;
							break;
						case 6:
							obstaclesdown[i].type = 3;
							obstaclesdown[i].width = 45;
							break;
						case 7:
							obstaclesdown[i].type = 4;
							obstaclesdown[i].width = 100;
							break;
						case 8:
							obstaclesdown[i].type = 4;
							obstaclesdown[i].width = 100;
							break;
						}
					}
				} else if (distance < 2000) {
					if (obstaclesup[i].x <= -30) {
						obstaclesup[i].x = 480;
						obstaclesup[i].y = -80 + (downrand * randomInt);
						obstaclesup[i].height = 90;
					}
					if (obstaclesdown[i].x <= -120) {
						obstaclesdown[i].x = 1920;
						obstaclesdown[i].y = 250 + (downrand * randomInt);
						obstaclesdown[i].height = 90;
						switch (rd.nextInt(8) + 1) {
						case 1:
							obstaclesdown[i].type = 1;
							obstaclesdown[i].width = 58;
							break;
						case 2:
							obstaclesdown[i].type = 1;
							obstaclesdown[i].width = 58;
							break;
						case 3:
							obstaclesdown[i].type = 2;
							obstaclesdown[i].width = 73;
							break;
						case 4:
							obstaclesdown[i].type = 2;
							obstaclesdown[i].width = 73;
							break;
						case 5:
							obstaclesdown[i].type = 3;
							obstaclesdown[i].width = 45;
							break;
						case 6:
							obstaclesdown[i].type = 3;
							obstaclesdown[i].width = 45;
							break;
						case 7:
							obstaclesdown[i].type = 4;
							obstaclesdown[i].width = 100;
							break;
						case 8:
							obstaclesdown[i].type = 4;
							obstaclesdown[i].width = 100;
							break;
						}
					}
				} else if (distance >= 2000 && distance < 3000) {
					if (obstaclesup[i].x <= -30) {
						obstaclesup[i].x = 480;
						obstaclesup[i].y = -70 + (downrand * randomInt);
						obstaclesup[i].height = 90;
					}
					if (obstaclesdown[i].x <= -120) {
						obstaclesdown[i].x = 1920;
						obstaclesdown[i].y = 240 + (downrand * randomInt);
						obstaclesdown[i].height = 90;
						switch (rd.nextInt(8) + 1) {
						case 1:
							obstaclesdown[i].type = 1;
							obstaclesdown[i].width = 58;
							break;
						case 2:
							obstaclesdown[i].type = 1;
							obstaclesdown[i].width = 58;
							break;
						case 3:
							obstaclesdown[i].type = 2;
							obstaclesdown[i].width = 73;
							break;
						case 4:
							obstaclesdown[i].type = 2;
							obstaclesdown[i].width = 73;
							break;
						case 5:
							obstaclesdown[i].type = 3;
							obstaclesdown[i].width = 45;
							break;
						case 6:
							obstaclesdown[i].type = 3;
							obstaclesdown[i].width = 45;
							break;
						case 7:
							obstaclesdown[i].type = 4;
							obstaclesdown[i].width = 100;
							break;
						case 8:
							obstaclesdown[i].type = 4;
							obstaclesdown[i].width = 100;
							break;
						}
					}
				} else {
					if (obstaclesup[i].x <= -30) {
						obstaclesup[i].x = 480;
						obstaclesup[i].y = -65 + (downrand * randomInt);
						obstaclesup[i].height = 90;
					}
					if (obstaclesdown[i].x <= -120) {
						obstaclesdown[i].x = 1920;
						obstaclesdown[i].y = 230 + (downrand * randomInt);
						obstaclesdown[i].height = 90;
						switch (rd.nextInt(8) + 1) {
						case 1:
							obstaclesdown[i].type = 1;
							obstaclesdown[i].width = 58;
							break;
						case 2:
							obstaclesdown[i].type = 1;
							obstaclesdown[i].width = 58;
							break;
						case 3:
							obstaclesdown[i].type = 2;
							obstaclesdown[i].width = 73;
							break;
						case 4:
							obstaclesdown[i].type = 2;
							obstaclesdown[i].width = 73;
							break;
						case 5:
							obstaclesdown[i].type = 3;
							obstaclesdown[i].width = 45;
							break;
						case 6:
							obstaclesdown[i].type = 3;
							obstaclesdown[i].width = 45;
							break;
						case 7:
							obstaclesdown[i].type = 4;
							obstaclesdown[i].width = 100;
							break;
						case 8:
							obstaclesdown[i].type = 4;
							obstaclesdown[i].width = 100;
							break;
						}
					}
				}
				if (obstaclesup[i] != null) {
					RectF obstaclesup_rect = new RectF((float) obstaclesup[i].x, (float) obstaclesup[i].y, (float) (obstaclesup[i].x + obstaclesup[i].width), (float) (obstaclesup[i].y + obstaclesup[i].height));
					if (bird_rect.intersect(obstaclesup_rect))
						touch_blast = true;
				}
				if (obstaclesdown[i] != null) {
					RectF obstaclesdown_rect = new RectF((float) obstaclesdown[i].x, (float) obstaclesdown[i].y, (float) (obstaclesdown[i].x + obstaclesdown[i].width), (float) (obstaclesdown[i].y + obstaclesdown[i].height));
					if (bird_rect.intersect(obstaclesdown_rect))
						touch_blast = true;
				}
			}

			grass.update();
			grass1.update();
			// Same tiling as the backgrounds: whichever strip reaches x 0 puts the other at 480.
			if ((int) grass.x == 0)
				grass1.x = 480;
			if ((int) grass1.x == 0)
				grass.x = 480;
			leaves.update();
			// Once the 200-wide leaves are fully off the left edge, they return at x 500..800 in
			// steps of 20.
			if (leaves.x <= -200) {
				int randomInt = rd.nextInt(16) + 1;
				leaves.x = 480 + (20 * randomInt);
			}
			break;
		}
	}

	/**
	 * One step per call: distance counts calls to update, not elapsed time.
	 */
	public void update(boolean touched) {
		// When not touched, bird.updateTouch runs once per call here, outside any tick timer.
		if (!touched)
			bird.updateTouch();
		// Keeps the bird's y within -10..300.
		if (bird.y >= 300)
			bird.y = 300;
		if (bird.y <= -10)
			bird.y = -10;
		// Level 1 stops at 5000 and level 2 keeps counting, so distance passes 3000 exactly once
		// in both.
		if (level == 1) {
			if (distance >= 5000)
				distance = 5000;
			else
				distance++;
		}
		if (level == 2)
			distance++;

		// Removal goes through the iterator because removing from the list inside a for-each would
		// throw ConcurrentModificationException.
		Iterator<Coin> it = coin_list.iterator();
		while (it.hasNext()) {
			Coin coin = it.next();
			if (coin.x <= -30 || coin.hit) {
				it.remove();
			} else {
				coin.updatePosition();
			}
		}

		Iterator<Spider> it1 = spider_list.iterator();
		while (it1.hasNext()) {
			Spider spider = it1.next();
			if (spider.x <= -50) {
				it1.remove();
			} else {
				spider.updatePosition();
			}
		}

		Iterator<AnimatedText> it2 = text_list.iterator();
		while (it2.hasNext()) {
			AnimatedText text = it2.next();
			if (text.disappear) {
				it2.remove();
			} else {
				text.update();
			}
		}
		// One-time boost: tick_gen_spider becomes 1.4 in level 1 or 1.6 in level 2, and
		// tick_gen_coin drops by 0.03.
		if (distance == 3000) {
			if (level == 1) {
				tick_gen_spider /= 2;
			} else if (level == 2) {
				tick_gen_spider -= 0.8f;
				// With a limit of 3, level 2 can start spawning spider pairs.
				spider_limit_2 = 3;
			}
			tick_gen_coin -= 0.03f;
			surprise_limit = 7;
			xspeed += 1;
			text = new AnimatedText(bird.x + bird.width, bird.y + bird.height,
					"Speed Boosted", Assets.type, 20, 255);
			text_list.add(text);
			// Objects already alive get a new Speed at the raised xspeed; new spawns read xspeed
			// directly.
			for (Spider spider : spider_list) {
				spider.speed = new Speed(xspeed);
			}
			for (int i = 0; i < 17; i++) {
				obstaclesup[i].speed = new Speed(xspeed);
				obstaclesdown[i].speed = new Speed(xspeed);
			}
			for (Coin coin : coin_list) {
				coin.speed = new Speed(xspeed);
			}
			if (level == 2) {
				grass.speed = new Speed(xspeed);
				grass1.speed = new Speed(xspeed);
				leaves.speed = new Speed(xspeed);
			}
		}
		// distance is incremented before this test, so growth runs at 300, 600 and 900: width
		// 35→47, height 26→32, downrand 2→4.4, and live spiders grow as well.
		if (distance % 300 == 0 && distance < 1199) {
			width += 4;
			height += 2;
			for (Spider spider : spider_list) {
				spider.width += 4;
				spider.height += 2;
			}
			downrand += 0.8;
		}
	}

	/**
	 * Coins are paced from the start; spider spawning only begins at distance 1000.
	 */
	public void generator(float deltaTime) {
		tickTime3 += deltaTime;
		while (tickTime3 > tick_gen_coin) {
			tickTime3 -= tick_gen_coin;
			generateCoin();
		}
		if (distance >= 1000) {
			tickTime4 += deltaTime;
			while (tickTime4 > tick_gen_spider) {
				tickTime4 -= tick_gen_spider;
				generateSpider();
			}
		}
	}

	private void generateCoin() {
		int rad, rand;

		// A new wait of 5, 10, 15, 20 or 25 calls is drawn only after the previous coin has
		// spawned; 10 calls at a 0.08 tick is one coin per 0.8 of deltaTime.
		if (randomcounter == 0) {
			Random rd1 = new Random();
			int randomInt = rd1.nextInt(5);
			switch (randomInt) {
			case 0:
				randomcounter = 5;
				break;
			case 1:
				randomcounter = 10;
				break;
			case 2:
				randomcounter = 15;
				break;
			case 3:
				randomcounter = 20;
				break;
			case 4:
				randomcounter = 25;
				break;
			}
		}
		counter++;
		if (counter == randomcounter) {
			counter = 0;
			randomcounter = 0;
			Random rd = new Random();
			// With surprise_limit 6, types 1, 2 and 3 each get 2 of the 6 outcomes; at 7, outcome
			// 6 is the extra-life coin.
			rad = rd.nextInt(surprise_limit);
			// rand is 1..19, which puts a 30 × 30 coin's top at y 75..255.
			rand = rd.nextInt(19) + 1;
			switch (rad) {
			case 0:
				coin = new Coin(510, rand * 10 + 65, 30, 30, 1, xspeed);
				coin_list.add(coin);
				break;
			case 1:
				coin = new Coin(510, rand * 10 + 65, 30, 30, 2, xspeed);
				coin_list.add(coin);
				break;
			case 2:
				coin = new Coin(510, rand * 10 + 65, 30, 30, 3, xspeed);
				coin_list.add(coin);
				break;
			case 3:
				coin = new Coin(510, rand * 10 + 65, 30, 30, 1, xspeed);
				coin_list.add(coin);
				break;
			case 4:
				coin = new Coin(510, rand * 10 + 65, 30, 30, 2, xspeed);
				coin_list.add(coin);
				break;
			case 5:
				coin = new Coin(510, rand * 10 + 65, 30, 30, 3, xspeed);
				coin_list.add(coin);
				break;
			case 6:
				// nextInt(100) + 1 is 1..100, so the life coin appears in 70 of 100 rolls;
				// otherwise this turn spawns nothing.
				if (rd.nextInt(100) + 1 > 30) {
					// Starting 5 px higher and 10 px larger keeps the life coin centred where a 30
					// px coin would be.
					coin = new Coin(510, rand * 10 + 60, 40, 40, 4, xspeed);
					coin_list.add(coin);
				}
				break;
			}
		}
	}

	private void generateSpider() {
		int randomInt, rand, rand1;
		Random rd;
		switch (level) {
		case 1:
			rd = new Random();
			randomInt = rd.nextInt(19) + 1;
			// Level 1 places one spider at x 460 with top y 60..240.
			spider = new Spider(460, (randomInt * 10) + 50, width, height, xspeed, 0);
			spider_list.add(spider);
			break;
		case 2:
			Random rd1 = new Random();
			// randomInt1 is always 1 while spider_limit_2 is 1; after the boost it is 1, 2 or 3
			// with equal chance.
			int randomInt1 = rd1.nextInt(spider_limit_2) + 1;
			switch (randomInt1) {
			case 1:
				randomInt = rd1.nextInt(19) + 1;
				spider = new Spider(480, (randomInt * 10) + 50, width, height, xspeed, 1.5);
				spider_list.add(spider);
				break;
			case 2:
				rand1 = rd1.nextInt(19) + 1;
				// The first spider of a pair starts two spider widths further right, so the pair
				// does not start overlapping.
				spider = new Spider(480 + 2 * width, (rand1 * 10) + 50, width, height, xspeed, 0);
				spider_list.add(spider);
				rand = rd1.nextInt(19) + 1;
				spider = new Spider(480, (rand * 10) + 50, width, height, xspeed, -1.5);
				spider_list.add(spider);
				break;
			case 3:
				rand1 = rd1.nextInt(19) + 1;
				spider = new Spider(480 + 2 * width, (rand1 * 10) + 50, width, height, xspeed, 0);
				spider_list.add(spider);
				rand = rd1.nextInt(19) + 1;
				spider = new Spider(480, (rand * 10) + 50, width, height, xspeed, 1.5);
				spider_list.add(spider);
				break;
			}
			break;
		}
	}
}
