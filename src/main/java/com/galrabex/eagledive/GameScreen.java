/*
 * Runs one level of play around an EagleWorld built for that level. It turns touches into
 * climbing, pause, home and replay actions, advances the world in fixed time steps, and draws the
 * background, HUD, coins and characters each frame. Holding a finger down makes the bird climb
 * with growing speed, and lifting it starts a slow fall. Running out of lives, or the end of the
 * blast animation, sets tryagain; reaching the distance target on level 1 sets level_complete.
 * Either flag freezes the world and shows a results panel whose button moves to a state that
 * replaces this screen.
 */
package com.galrabex.eagledive;

import android.graphics.Paint;
import android.graphics.RectF;

import com.galrabex.framework.Game;
import com.galrabex.framework.Graphics;
import com.galrabex.framework.Input;
import com.galrabex.framework.Screen;

import java.util.List;

public class GameScreen extends Screen{
	/**
	 * Set by the results-panel button. update dispatches on it, and only Running advances the
	 * world.
	 */
	enum GameState {
		Running,
		GameOver,
		LevelComplete
		}
	GameState state = GameState.Running;
	EagleWorld world;
	/**
	 * Seconds per step: tick_update paces world logic, and tick_current and tick_blast pace the
	 * frames of the two effect animations.
	 */
	static float tick_blast = 0.06f, tick_current = 0.04f, tick_update = 0.02f ;
	/**
	 * Per-frame copies of the world's 17 upper and 17 lower obstacles, refreshed in present before
	 * drawing.
	 */
	Cloud[] obstaclesup = new Cloud[17];
	Cloud[] obstaclesdown = new Cloud[17];
	/**
	 * Frame index shared by the current and blast animations. It goes back to 0 whenever either
	 * animation finishes.
	 */
	int coll=0;
	/**
	 * tickTime accumulates time for the effect animations, and tickTime1 accumulates time for
	 * world logic steps.
	 */
	float tickTime = 0, tickTime1 = 0;
	/**
	 * Static, so the music setting is shared by every GameScreen instance, including replays and
	 * later levels.
	 */
	static boolean music = true;
	/**
	 * tryagain and level_complete stop the run and bring up the results panel. touched records a
	 * held finger, and pause blocks world updates.
	 */
	boolean tryagain = false,level_complete = false, touched = false, pause= false;
	Bird bird;
	
	/**
	 * carry_forward is the score handed in from the previous screen. It is added to the shown
	 * distance and to the final score.
	 */
	int score,level,carry_forward;

	/**
	 * Keeps a direct reference to the world's bird so touch handling can replace its speed. carry
	 * is the score passed by updatenextLevel, or the same carry again on replay.
	 */
	public GameScreen(Game game, int level, int carry) {
		super(game);
		world = new EagleWorld(level);
		bird = world.bird;
		
		this.level = level;
		carry_forward = carry;
		// When music is on, both tracks start looping at full volume.
		if(music){	
			Assets.bgmusic.setLooping(true);
			Assets.bgmusic.setVolume(1.0f);
			Assets.bgmusic.play();
			}
		if(music){
			Assets.normalmusic.setLooping(true);
		 	Assets.normalmusic.setVolume(1.0f);
		 	Assets.normalmusic.play();
	 	}
			score = 0;
	}
	 
	@Override
	public void updateTouch() {
		
		// Touches are handled in the order the input list returns them.
		List<Input.TouchEvent> touchevents = game.getInput().getTouchEvents();
		 int len = touchevents.size();
		 for(int i = 0; i < len; i++){
			 Input.TouchEvent event = touchevents.get(i);
			// touch down
			if(event.type == Input.TouchEvent.TOUCH_DOWN){
				 // This 45x45 box matches the replay or next-level button drawn at 208,223. It
				 // changes state only once a results flag is set.
				 if(event.x >=208 && event.x < 208 +45 && event.y >=223 && event.y < 268){
					 if(tryagain)
					 {
						 state = GameState.GameOver;
					 }
					 if(level_complete)
					 {
						 state= GameState.LevelComplete;
					 }
	
				 }
				 else if(event.x >=379 && event.x <379+45 && event.y >=5 && event.y <5+45)
				 {
					 // The 45x45 box at 379,5 is the pause and play toggle drawn by drawUI.
					 // Pausing stops both tracks, and resuming plays them again when music is on.
					 if(!pause)
						{
							pause = true;
							if(music)
							{
								Assets.bgmusic.stop();
								Assets.normalmusic.stop();	
							}
						}	
						else
						{
							pause = false;
							if(music)
							{
								Assets.bgmusic.play();
								Assets.normalmusic.play();
							}
						}
				 }
				 else if(event.x >=431 && event.x <431+45 && event.y >=5 && event.y <5+45)
				 {
					 	// The box at 431,5 is the home button. It stops both tracks and switches
					 	// to the main menu.
					 	Assets.bgmusic.stop();
						Assets.normalmusic.stop();
						game.setScreen(new MainMenuScreen(game));
				 }
				 
				 else if(!touched && !pause){
					 
						 // A press anywhere else starts a climb: upward direction, velocity 0.8,
						 // growing by 0.6 with each Bird.updateTouch call. touched stops further
						 // presses from restarting the climb until a release.
						 bird.bspeed = new BirdSpeed(0.8, 0.6, BirdSpeed.DIRECTION_UP);
						 touched = true;
				 	} 
				 
				 }
			
			
			 
			 // touch up
			 if(event.type == Input.TouchEvent.TOUCH_UP)
			 {
			 // A release outside all three buttons switches the bird to a downward fall with
			 // velocity 0 and acceleration 0.1. After three updateTouch calls the velocity is 0.3
			 // and y has grown by 0.1+0.2+0.3 = 0.6.
			 if(!(event.x >=208 && event.x < 208 +45 && event.y >=223 && event.y < 268) && 
						!(event.x >=379 && event.x <379+45 && event.y >=5 && event.y <5+45) &&
						!(event.x >=431 && event.x <431+45 && event.y >=5 && event.y <5+45) )
			 	{
				 	
				 	// Skipped while paused, so a release during a pause leaves touched and the
				 	// climb speed as they were.
				 	if(touched && !pause){
				 	bird.bspeed = new BirdSpeed(0.0, 0.1, 1);
			    	 touched = false;
				 	}
			 	}
			 }
			 	
		 }	
	}

	@Override
	public void update(float deltaTime) {
		// Only one state holds at a time. Each of the two non-running states builds a replacement
		// screen.
		if(state == GameState.Running)
			updateRunning(deltaTime);
		if(state == GameState.GameOver)
			updateGameOver();
		if(state == GameState.LevelComplete)
			updatenextLevel();
	}
	/**
	 * The checks run in order: lost lives first, then level 1 reaching distance 5000. The world
	 * advances only when neither flag is set, no blast is showing and the game is not paused.
	 */
	private void updateRunning(float deltaTime) {
		 if(world.life_count < 0)
			 tryagain = true;
		 else if(world.distance >= 5000 && level == 1)
			 level_complete = true;
		 else if(!world.touch_blast && !pause && !tryagain && !level_complete){
			 // Background scrolling, bird movement and spawning run once per frame with the frame
			 // time.
			 world.updateBack(deltaTime);
			 	
			world.updateTouch(deltaTime,touched);
			world.generator(deltaTime);
			
			// Collision checks and world updates run in fixed 0.02 s steps. A 0.05 s frame gives
			// two steps and carries 0.01 s over to the next frame.
			tickTime1 += deltaTime;
			while (tickTime1 > tick_update) {
				tickTime1 -= tick_update;

				world.checkCollision();
				world.update(touched);

			}

			 // Characters are updated once per frame, after the fixed steps.
			 world.updateChar(deltaTime);
		 }
	}
	
	@Override
	public void present(float deltaTime) {
		 	// Copies the world's current obstacle references before drawing reads them.
		 	for(int i = 0; i < 17; i++)
		 	{
		 		obstaclesup[i] = world.obstaclesup[i];
		 		obstaclesdown[i] = world.obstaclesdown[i];
		 	}
		 	
			// Draw order sets the layering: background first, then the HUD, coins, and finally
			// characters and the results panel on top.
			drawBackground();
			drawUI();
			drawCoin();
			drawCharacter(deltaTime);
	}

	/**
	 * The level chooses the scenery. Level 1 draws rocks and clouds, and level 2 draws leaves,
	 * grass and lower obstacles chosen by type.
	 */
	private void drawBackground() {
		Graphics g = game.getGraphics();
		 Back back1 = world.back1;	
		 Back back2 = world.back2;	
		 Back back3 = world.back3;	
		 Back back4 = world.back4;
		 int i;
		 switch(level)
		 {
		 case 1:
		Cloud cloud1 = world.cloud1;
		Cloud cloud2 = world.cloud2;	
		Cloud cloud3 = world.cloud3;
		
		g.drawPixmap(Assets.background, 0, 0);
		
		// Each back layer is drawn as a 480x320 rectangle at its position: tree1 on back3 and
		// back4 first, then tree2 on back1 and back2 in front.
		RectF back3_rect = new RectF((float) back3.x, (float) back3.y, (float) back3.x + 480, (float) back3.y + 320);
		g.drawPixmapRect(Assets.tree1, back3_rect);
		
		RectF back4_rect = new RectF((float) back4.x, (float) back4.y, (float) back4.x + 480, (float) back4.y + 320);
		g.drawPixmapRect(Assets.tree1, back4_rect);
		
		
		RectF back1_rect = new RectF((float) back1.x, (float) back1.y, (float) back1.x + 480, (float) back1.y + 320);
		g.drawPixmapRect(Assets.tree2, back1_rect);
		
		RectF back2_rect = new RectF((float) back2.x, (float) back2.y, (float) back2.x + 480, (float) back2.y + 320);
		g.drawPixmapRect(Assets.tree2, back2_rect);
		
		
		RectF cloud1_rect = new RectF((float) cloud1.x, (float) cloud1.y, (float) (cloud1.x + cloud1.width), (float) (cloud1.y + cloud1.height));
		g.drawPixmapRect(Assets.cloud1, cloud1_rect);
		
		RectF cloud2_rect = new RectF((float) cloud2.x, (float) cloud2.y, (float) (cloud2.x + cloud2.width), (float) (cloud2.y + cloud2.height));
		g.drawPixmapRect(Assets.cloud2, cloud2_rect);
		
		RectF cloud3_rect = new RectF((float) cloud3.x, (float) cloud3.y, (float) (cloud3.x + cloud3.width), (float) (cloud3.y + cloud3.height));
		g.drawPixmapRect(Assets.cloud3, cloud3_rect);
		
		// Upper obstacles use the flipped rock image and lower ones the upright rock.
		for( i = 0; i < 17; i++) {
			RectF obstaclesup_rect = new RectF((float) obstaclesup[i].x, (float) obstaclesup[i].y, (float) (obstaclesup[i].x + obstaclesup[i].width), (float) (obstaclesup[i].y + obstaclesup[i].height));
			g.drawPixmapRect(Assets.rockflip, obstaclesup_rect);
			
			RectF obstaclesdown_rect = new RectF((float) obstaclesdown[i].x, (float) obstaclesdown[i].y, (float) (obstaclesdown[i].x + obstaclesdown[i].width), (float) (obstaclesdown[i].y + obstaclesdown[i].height));
			g.drawPixmapRect(Assets.rock, obstaclesdown_rect);						
		}
		break;
		case 2:
			Cloud leaves = world.leaves;
			Cloud grass = world.grass, grass1 = world.grass1;
			g.drawPixmap(Assets.background_2, 0, 0);
			
			RectF back3_rect_2 = new RectF((float) back3.x, (float) back3.y, (float) back3.x + 480, (float) back3.y + 320);
			g.drawPixmapRect(Assets.tree1_2, back3_rect_2);
			
			RectF back4_rect_2 = new RectF((float) back4.x, (float) back4.y, (float) back4.x + 480, (float) back4.y + 320);
			g.drawPixmapRect(Assets.tree1_2, back4_rect_2);
			
			RectF back1_rect_2 = new RectF((float) back1.x, (float) back1.y, (float) back1.x + 480, (float) back1.y + 320);
			g.drawPixmapRect(Assets.tree2_2, back1_rect_2);
			
			RectF back2_rect_2 = new RectF((float) back2.x, (float) back2.y, (float) back2.x + 480, (float) back2.y + 320);
			g.drawPixmapRect(Assets.tree2_2, back2_rect_2);

			
			for( i = 0; i < 17; i++) {
				RectF obstaclesup_rect = new RectF((float) obstaclesup[i].x, (float) obstaclesup[i].y, (float) (obstaclesup[i].x + obstaclesup[i].width), (float) (obstaclesup[i].y + obstaclesup[i].height));
				g.drawPixmapRect(Assets.poison_leaves, obstaclesup_rect);
				
				RectF obstaclesdown_rect = new RectF((float) obstaclesdown[i].x, (float) obstaclesdown[i].y, (float) (obstaclesdown[i].x + obstaclesdown[i].width), (float) (obstaclesdown[i].y + obstaclesdown[i].height));
				
				// Lower obstacle types 1 to 4 pick coral, mushroom, coral_1 or mushroom_1. Any
				// other type draws nothing.
				if(obstaclesdown[i].type== 1)
					g.drawPixmapRect(Assets.coral, obstaclesdown_rect);
				if(obstaclesdown[i].type == 2)
					g.drawPixmapRect(Assets.mushroom, obstaclesdown_rect);
				if(obstaclesdown[i].type == 3)
					g.drawPixmapRect(Assets.coral_1, obstaclesdown_rect);
				if(obstaclesdown[i].type == 4)
					g.drawPixmapRect(Assets.mushroom_1, obstaclesdown_rect);		
			}
			
			// Leaves and grass are drawn after the obstacles, so they appear in front of them.
			RectF leaves_rect = new RectF((float) leaves.x, (float) leaves.y, (float) (leaves.x + leaves.width), (float) (leaves.y + leaves.height));
			g.drawPixmapRect(Assets.leaves, leaves_rect);
			
			RectF grass_rect = new RectF((float) grass.x, (float) grass.y, (float) (grass.x + grass.width), (float) (grass.y + grass.height));
			g.drawPixmapRect(Assets.grass, grass_rect);
			
			RectF grass1_rect = new RectF((float) grass1.x, (float) grass1.y, (float) (grass1.x + grass1.width), (float) (grass1.y + grass1.height));
			g.drawPixmapRect(Assets.grass, grass1_rect);
			
			break;
		 }
	}
	
	/**
	 * Draws the bird unless a blast is showing, then every spider, then steps the current or blast
	 * effect. Once a results flag is set, it draws the results panel last.
	 */
	private void drawCharacter(float deltaTime) {
		Graphics g = game.getGraphics();
		List<Spider> spider_list = world.spider_list ;
		bird = world.bird;
		if(!world.touch_blast) {
				RectF bird_rect = new RectF((float) bird.x, (float) bird.y, (float) (bird.x + bird.width), (float) (bird.y + bird.height));
				// currentFrame indexes Assets.bird, so it must stay in 0 to 12, as Bird.update
				// keeps it.
				g.drawPixmapRect(Assets.bird[bird.currentFrame], bird_rect);
		}
		for(Spider spider : spider_list)
		{
			RectF spider_rect = new RectF((float) spider.x, (float) spider.y, (float) (spider.x + spider.width), (float) (spider.y + spider.height));
			g.drawPixmapRect(Assets.spider[spider.currentFrame], spider_rect);
		}
		
		if(world.touch_current){
			// Effect frames advance at tick_current. A 0.1 s frame draws two effect frames in one
			// call, the second over the first, and carries 0.02 s over.
			tickTime += deltaTime;
			while (tickTime > tick_current) {
				tickTime -= tick_current;
				
				// The 156x170 box is centred on the point 34,20 inside the bird, since 78 and 85
				// are half its width and height.
				RectF current_rect = new RectF((float) bird.x + 34 - 78, (float) bird.y + 20 - 85, (float) (bird.x + 34 - 78 + 156), (float) (bird.y + 20 - 85 + 170));
				g.drawPixmapRect(Assets.current[coll], current_rect);
				
				// The sound plays on frames 0 and 4. When coll reaches 7 it resets and
				// touch_current clears, so seven frames are shown.
				if((coll == 0 || coll == 4) && music)
				Assets.spiderhit.play(1.0f);			
				
				coll++;
				if (coll == 7) {
					coll = 0;
					world.touch_current = false;
				}
			}
			
		}
		
		// Blast frames 0 to 7 advance at tick_blast, with the hit sound on frames 0 and 6. After
		// the eighth frame tryagain ends the run.
		if(world.touch_blast && !tryagain){
			tickTime += deltaTime;
			while (tickTime > tick_blast) {
				tickTime -= tick_blast;
				RectF blast_rect = new RectF((float) bird.x + 34 - 78, (float) bird.y + 20 - 85, (float) (bird.x + 34 - 78 + 156), (float) (bird.y + 20 - 85 + 170));
				g.drawPixmapRect(Assets.blast[coll], blast_rect);
			
				if((coll == 0 || coll == 6) && music)
				Assets.hit.play(1.0f);		
				
				coll++;
				if (coll == 8) {
					coll = 0;
					tryagain = true;
				}
			}
		}
		// Runs on every frame while tryagain holds: it stops the music, recomputes the total from
		// distance, coin score and carried score, and raises the static best score when the total
		// beats it.
		if(tryagain)
		{
			if(music)
			{
				Assets.bgmusic.stop();
				Assets.normalmusic.stop();
			}
			score = world.distance + world.score_coin + carry_forward;
			if(score > EagleWorld.best_score)
				EagleWorld.best_score = score;
			RectF gameover_rect = new RectF(0, 0, 480, 320);
			g.drawPixmapRect(Assets.gameover, gameover_rect);
		
			// The same box that updateTouch tests for the replay button.
			RectF replay_rect = new RectF(208,	223, 253,	268);
			g.drawPixmapRect(Assets.replay, replay_rect);
			
			Paint paint = new Paint();
			paint.setTypeface(Assets.type);
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setTextAlign(Paint.Align.LEFT);
			paint.setTextSize(22);
			paint.setARGB(255, 255, 255, 0);
			// Coin count, total score and best score are drawn in one column, 30 pixels apart.
			g.drawText(world.count_coin+ "", 290, 142, paint);
		
			g.drawText(score+ "", 290, 172, paint);
			g.drawText(EagleWorld.best_score+ "", 290, 202, paint);
			
			}	
			
			// The same panel for a finished level, with the next-level button in the replay
			// position. The score computed here is what updatenextLevel carries forward.
			if(level_complete)
			{
				if(music){
					Assets.bgmusic.stop();
					Assets.normalmusic.stop();
					}
					score = world.distance + world.score_coin + carry_forward;
					if(score > EagleWorld.best_score)
						EagleWorld.best_score = score;
					RectF gameover_rect = new RectF(0, 0, 480, 320);
					g.drawPixmapRect(Assets.level_complete, gameover_rect);
				
					RectF replay_rect = new RectF(208,	223, 253,	268);
					g.drawPixmapRect(Assets.next_level, replay_rect);
					
					Paint paint = new Paint();
					paint.setTypeface(Assets.type);
					paint.setAntiAlias(true);
					paint.setStyle(Paint.Style.FILL);
					paint.setTextAlign(Paint.Align.LEFT);
					paint.setTextSize(22);
					paint.setARGB(255, 255, 255, 0);
					g.drawText(world.count_coin+ "", 290, 142, paint);
					g.drawText(score+ "", 290, 172, paint);
					g.drawText(EagleWorld.best_score+ "", 290, 202, paint);
					
					
			}
	}
	

	/**
	 * Draws the HUD only while the run is active: distance including the carried score, the lives
	 * counter, the pause or play icon, the home button and any floating texts.
	 */
	private void drawUI() {
			Graphics g = game.getGraphics();
			Paint paint = new Paint();
			paint.setTypeface(Assets.type);
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setTextAlign(Paint.Align.LEFT);
			paint.setTextSize(20);
			paint.setARGB(255, 0, 0, 255);
			if(!tryagain && !level_complete){
				g.drawText("Dive Distance: "+ (world.distance + carry_forward), 150, 30, paint);
			
			RectF life_rect = new RectF(0, 1, 116, 45);
			g.drawPixmapRect(Assets.life_counter, life_rect);
	
			// A count below zero shows as 0.
			if(world.life_count < 0)
			g.drawText("X "+0,50,20,paint);
			else
			g.drawText("X "+ world.life_count,50,20,paint);
			
			if(!pause)
			{
				RectF pause_rect = new RectF(379, 5, 424, 50);
				g.drawPixmapRect(Assets.pause, pause_rect);	
			}
			if(pause)
			{
				RectF resume_rect = new RectF(379, 5, 424, 50);
				g.drawPixmapRect(Assets.play, resume_rect);	
			}
			
			RectF home_rect = new RectF(431, 5, 476, 50);
			g.drawPixmapRect(Assets.home, home_rect);
	
			
			// Each AnimatedText is drawn with its own paint, so its growing size and fading alpha
			// show on screen.
			List<AnimatedText> textList = world.text_list;
			for(AnimatedText text : textList) {
				
				g.drawText(text.text, text.x, text.y, text.paint);
				}
			}
			
	}
	
	/**
	 * Coins are hidden once the run ends. Types 1, 2 and 3 draw silver, bronze or gold, and any
	 * other type draws a life flower, each indexed by currentFrame 0 to 9.
	 */
	private void drawCoin() {
		if(!tryagain && !level_complete){
			Graphics g = game.getGraphics();
			
			List<Coin> coin_list = world.coin_list;
			for(Coin coin : coin_list) {
				RectF coinrect = new RectF((float) coin.x, (float) coin.y,(float)  (coin.x + coin.width), (float) (coin.y + coin.height));
				if(coin.type == 1)
					g.drawPixmapRect(Assets.coin_silver[coin.currentFrame], coinrect);	
				else if(coin.type == 2)
					g.drawPixmapRect(Assets.coin_bronze[coin.currentFrame], coinrect);
				else if(coin.type == 3)
					g.drawPixmapRect(Assets.coin_gold[coin.currentFrame], coinrect);
				else
					g.drawPixmapRect(Assets.life_flower[coin.currentFrame], coinrect);
				
				
			}
		}
	}

	/**
	 * The lifecycle hooks are empty, and the in-game pause flag changes only through the on-screen
	 * toggle.
	 */
	@Override
	public void pause() { }

	@Override
	public void resume() { }

	@Override
	public void dispose() { }
	
	/**
	 * Replays by building a fresh screen with the same level and the same carry.
	 */
	private void updateGameOver() {
		game.setScreen(new GameScreen(game,level,carry_forward));
	}
	
	/**
	 * Moves to the next level, passing the score shown on the completion panel as the new carry.
	 */
	private void updatenextLevel() {
		level = level + 1;
		game.setScreen(new GameScreen(game,level,score));
	}

}
