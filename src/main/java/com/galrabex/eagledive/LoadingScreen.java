/*
 * Loads the game's images, font, music tracks and sound effects into static fields of Assets in
 * one pass, then switches the game to MainMenuScreen. All of the work happens inside a single
 * update call: each loader runs in turn and setScreen comes last, so the next screen is built only
 * after every assignment here has run. The Game passed to the constructor supplies the Graphics
 * and Audio objects that create each asset. Input, drawing and the lifecycle hooks are empty,
 * because the screen has nothing to show or handle during its one update.
 */
package com.galrabex.eagledive;

import com.galrabex.framework.Game;
import com.galrabex.framework.Graphics;
import com.galrabex.framework.Screen;

/**
 * A Screen whose only real work is the loading sequence in update; it keeps no fields of its own.
 */
public class LoadingScreen extends Screen {

	/**
	 * The Game handed to super is what update later uses to reach graphics, audio and the screen
	 * switch.
	 */
	public LoadingScreen(Game game) {
		super(game);

	}

	/**
	 * No touch handling, because the screen is replaced at the end of its first update and has no
	 * state for input to change.
	 */
	@Override
	public void updateTouch() {

	}

	/**
	 * Loading blocks: every newPixmap, newTypeface, newMusic and newSound call finishes before the
	 * next starts, so the frame that calls this lasts as long as the whole load. deltaTime is
	 * ignored because the work does not depend on elapsed time.
	 */
	@Override
	public void update(float deltaTime) {
		// One Graphics reference serves every pixmap and the typeface; audio objects are fetched
		// from game separately at each audio call.
		Graphics g = game.getGraphics();
		// Each pixmap passes the format on its own call, so changing ARGB8888 on one line affects
		// only that asset.
		Assets.mainscreen = g.newPixmap("misc/front.jpg",
				Graphics.PixmapFormat.ARGB8888);
		Assets.background = g.newPixmap("BG/BG01.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.tree1 = g.newPixmap("BG/Tree 01.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.tree2 = g.newPixmap("BG/Tree 02.png",
				Graphics.PixmapFormat.ARGB8888);

		// A second set of background layers fills the fields ending in _2, matching background,
		// tree1 and tree2 above.
		Assets.background_2 = g.newPixmap("BG_2/BG.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.tree1_2 = g.newPixmap("BG_2/Tree Back.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.tree2_2 = g.newPixmap("BG_2/Tree Front.png",
				Graphics.PixmapFormat.ARGB8888);
		// Single-image scenery; each path string is passed unchanged, so its spaces and capital
		// letters are part of the name that has to match the asset.
		Assets.cloud1 = g.newPixmap("misc/cloud01.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.cloud2 = g.newPixmap("misc/cloud02.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.cloud3 = g.newPixmap("misc/cloud03.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.rock = g.newPixmap("misc/rock.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.rockflip = g.newPixmap("misc/rockflip.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coral = g.newPixmap("misc/Coral 1.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coral_1 = g.newPixmap("misc/Coral 2.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.mushroom = g.newPixmap("misc/mushroom.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.mushroom_1 = g.newPixmap("misc/mushroom 2.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.poison_leaves = g.newPixmap("misc/Poision Ivy.png",
				Graphics.PixmapFormat.ARGB8888);

		// Full-screen overlays and the life counter image are loaded once, in the same way as the
		// scenery.
		Assets.gameover = g.newPixmap("misc/Fatty Fly Game Over.png",
				Graphics.PixmapFormat.ARGB8888);

		Assets.level_complete = g.newPixmap("misc/Level Completed.png",
				Graphics.PixmapFormat.ARGB8888);

		Assets.life_counter = g.newPixmap("misc/Life Indicater copy.png",
				Graphics.PixmapFormat.ARGB8888);

		// Button images whose field names differ from their file names (home uses UP Button,
		// next_level uses Right Button), so search by field when replacing one.
		Assets.pause = g.newPixmap("Button/Pouse Button.png",
				Graphics.PixmapFormat.ARGB8888);

		Assets.play = g.newPixmap("Button/Play-Resume Button.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.home = g.newPixmap("Button/UP Button.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.next_level = g.newPixmap("Button/Right Button.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.music_off = g.newPixmap("Button/Music Off.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.music_on = g.newPixmap("Button/Music ON.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.replay = g.newPixmap("Button/Replay Button.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.grass = g.newPixmap("misc/Grass.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.leaves = g.newPixmap("misc/Leves.png",
				Graphics.PixmapFormat.ARGB8888);

		// Animation frames fill arrays index by index: file number N goes to index N-1, so
		// Bird0001.png lands in bird[0] and Bird0013.png in bird[12]. Every index must lie within
		// the length Assets gives the array, or the assignment throws
		// ArrayIndexOutOfBoundsException, so adding a frame means enlarging that array too.
		Assets.bird[0] = g.newPixmap("BirdFly/Bird0001.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.bird[1] = g.newPixmap("BirdFly/Bird0002.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.bird[2] = g.newPixmap("BirdFly/Bird0003.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.bird[3] = g.newPixmap("BirdFly/Bird0004.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.bird[4] = g.newPixmap("BirdFly/Bird0005.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.bird[5] = g.newPixmap("BirdFly/Bird0006.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.bird[6] = g.newPixmap("BirdFly/Bird0007.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.bird[7] = g.newPixmap("BirdFly/Bird0008.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.bird[8] = g.newPixmap("BirdFly/Bird0009.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.bird[9] = g.newPixmap("BirdFly/Bird0010.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.bird[10] = g.newPixmap("BirdFly/Bird0011.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.bird[11] = g.newPixmap("BirdFly/Bird0012.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.bird[12] = g.newPixmap("BirdFly/Bird0013.png",
				Graphics.PixmapFormat.ARGB8888);
		// Spider frames 0001 to 0010 go to spider[0] through spider[9], ten entries in all.
		Assets.spider[0] = g.newPixmap("spider2/spider20001.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.spider[1] = g.newPixmap("spider2/spider20002.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.spider[2] = g.newPixmap("spider2/spider20003.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.spider[3] = g.newPixmap("spider2/spider20004.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.spider[4] = g.newPixmap("spider2/spider20005.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.spider[5] = g.newPixmap("spider2/spider20006.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.spider[6] = g.newPixmap("spider2/spider20007.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.spider[7] = g.newPixmap("spider2/spider20008.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.spider[8] = g.newPixmap("spider2/spider20009.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.spider[9] = g.newPixmap("spider2/spider20010.png",
				Graphics.PixmapFormat.ARGB8888);
		// Eight frames fill current[0] through current[7].
		Assets.current[0] = g.newPixmap("Bird Current/Bird Current0001.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.current[1] = g.newPixmap("Bird Current/Bird Current0002.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.current[2] = g.newPixmap("Bird Current/Bird Current0003.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.current[3] = g.newPixmap("Bird Current/Bird Current0004.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.current[4] = g.newPixmap("Bird Current/Bird Current0005.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.current[5] = g.newPixmap("Bird Current/Bird Current0006.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.current[6] = g.newPixmap("Bird Current/Bird Current0007.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.current[7] = g.newPixmap("Bird Current/Bird Current0008.png",
				Graphics.PixmapFormat.ARGB8888);

		// Nine frames fill blast[0] through blast[8].
		Assets.blast[0] = g.newPixmap("Bird Blast/Bird Blast0001.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.blast[1] = g.newPixmap("Bird Blast/Bird Blast0002.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.blast[2] = g.newPixmap("Bird Blast/Bird Blast0003.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.blast[3] = g.newPixmap("Bird Blast/Bird Blast0004.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.blast[4] = g.newPixmap("Bird Blast/Bird Blast0005.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.blast[5] = g.newPixmap("Bird Blast/Bird Blast0006.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.blast[6] = g.newPixmap("Bird Blast/Bird Blast0007.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.blast[7] = g.newPixmap("Bird Blast/Bird Blast0008.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.blast[8] = g.newPixmap("Bird Blast/Bird Blast0009.png",
				Graphics.PixmapFormat.ARGB8888);

		// Each coin colour gets ten frames in its own array. The file names differ by colour:
		// silver uses Animations, bronze uses Animationb and gold uses Animation, so both the
		// folder and the name must match.
		Assets.coin_silver[0] = g.newPixmap(
				"Coins/Silver/Coin Animations0001.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_silver[1] = g.newPixmap(
				"Coins/Silver/Coin Animations0002.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_silver[2] = g.newPixmap(
				"Coins/Silver/Coin Animations0003.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_silver[3] = g.newPixmap(
				"Coins/Silver/Coin Animations0004.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_silver[4] = g.newPixmap(
				"Coins/Silver/Coin Animations0005.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_silver[5] = g.newPixmap(
				"Coins/Silver/Coin Animations0006.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_silver[6] = g.newPixmap(
				"Coins/Silver/Coin Animations0007.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_silver[7] = g.newPixmap(
				"Coins/Silver/Coin Animations0008.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_silver[8] = g.newPixmap(
				"Coins/Silver/Coin Animations0009.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_silver[9] = g.newPixmap(
				"Coins/Silver/Coin Animations0010.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_bronze[0] = g.newPixmap(
				"Coins/Bronze/Coin Animationb0001.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_bronze[1] = g.newPixmap(
				"Coins/Bronze/Coin Animationb0002.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_bronze[2] = g.newPixmap(
				"Coins/Bronze/Coin Animationb0003.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_bronze[3] = g.newPixmap(
				"Coins/Bronze/Coin Animationb0004.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_bronze[4] = g.newPixmap(
				"Coins/Bronze/Coin Animationb0005.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_bronze[5] = g.newPixmap(
				"Coins/Bronze/Coin Animationb0006.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_bronze[6] = g.newPixmap(
				"Coins/Bronze/Coin Animationb0007.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_bronze[7] = g.newPixmap(
				"Coins/Bronze/Coin Animationb0008.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_bronze[8] = g.newPixmap(
				"Coins/Bronze/Coin Animationb0009.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_bronze[9] = g.newPixmap(
				"Coins/Bronze/Coin Animationb0010.png",
				Graphics.PixmapFormat.ARGB8888);
		// Gold frames follow the same ten-index layout as silver and bronze.
		Assets.coin_gold[0] = g.newPixmap("Coins/Golden/Coin Animation0001.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_gold[1] = g.newPixmap("Coins/Golden/Coin Animation0002.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_gold[2] = g.newPixmap("Coins/Golden/Coin Animation0003.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_gold[3] = g.newPixmap("Coins/Golden/Coin Animation0004.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_gold[4] = g.newPixmap("Coins/Golden/Coin Animation0005.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_gold[5] = g.newPixmap("Coins/Golden/Coin Animation0006.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_gold[6] = g.newPixmap("Coins/Golden/Coin Animation0007.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_gold[7] = g.newPixmap("Coins/Golden/Coin Animation0008.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_gold[8] = g.newPixmap("Coins/Golden/Coin Animation0009.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.coin_gold[9] = g.newPixmap("Coins/Golden/Coin Animation0010.png",
				Graphics.PixmapFormat.ARGB8888);
		// Ten life_flower frames, indices 0 to 9.
		Assets.life_flower[0] = g.newPixmap("Life/life0001.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.life_flower[1] = g.newPixmap("Life/life0002.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.life_flower[2] = g.newPixmap("Life/life0003.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.life_flower[3] = g.newPixmap("Life/life0004.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.life_flower[4] = g.newPixmap("Life/life0005.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.life_flower[5] = g.newPixmap("Life/life0006.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.life_flower[6] = g.newPixmap("Life/life0007.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.life_flower[7] = g.newPixmap("Life/life0008.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.life_flower[8] = g.newPixmap("Life/life0009.png",
				Graphics.PixmapFormat.ARGB8888);
		Assets.life_flower[9] = g.newPixmap("Life/life0010.png",
				Graphics.PixmapFormat.ARGB8888);

		// The font is created through Graphics like the pixmaps and stored in Assets.type.
		Assets.type = g.newTypeface("misc/airstrip.ttf");

		// Long tracks are created with newMusic and short effects with newSound; moving an asset
		// between the two means changing both the call and the Assets field it is assigned to.
		Assets.bgmusic = game.getAudio().newMusic("sounds/Fatty Music.mp3");
		// An .mp3 and a .wav both go through newMusic, so the call is chosen by the asset's role,
		// not by its file type.
		Assets.normalmusic = game.getAudio().newMusic(
				"sounds/Fatty Normal Sound.wav");
		Assets.hit = game.getAudio().newSound("sounds/Hit 2.wav");
		Assets.spiderhit = game.getAudio().newSound("sounds/Spider Hit.wav");
		Assets.bonus = game.getAudio().newSound("sounds/BonusPoints.wav");

		// Switching screens comes last so MainMenuScreen is constructed only after every Assets
		// field above is assigned. Moving this line earlier would create it while some of those
		// fields are still unset.
		game.setScreen(new MainMenuScreen(game));

	}

	/**
	 * Draws nothing, so there is no progress display while update runs.
	 */
	@Override
	public void present(float deltaTime) {

	}

	/**
	 * Nothing to pause or resume, because the screen keeps no timers or state between calls.
	 */
	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	/**
	 * Nothing to release here, because every loaded asset is stored in Assets rather than in this
	 * screen.
	 */
	@Override
	public void dispose() {

	}
}
