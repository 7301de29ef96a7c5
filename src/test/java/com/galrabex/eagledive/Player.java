package com.galrabex.eagledive;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.galrabex.framework.Music;
import com.galrabex.framework.Screen;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plays EagleDiveActivity as Robolectric builds it: touches go to its view, time passes through its
 * own frame loop, and what comes out is read from its screen and from the frame it shows.
 */
class Player {
	final ActivityController<EagleDiveActivity> controller;
	final EagleDiveActivity activity;
	final View view;

	Player() {
		// Tells Robolectric's media player what the asset files hold.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(EagleDiveActivity.class).setup();
		activity = controller.get();
		view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// A call that a device's media player refuses in its state throws, as on a device.
		for (Music music : new Music[] { Assets.bgmusic, Assets.normalmusic })
			Shadow.<ShadowMediaPlayer>extract(player(music))
					.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
	}

	/** Runs n frames of 16 ms. */
	void frames(int n) {
		for (int i = 0; i < n; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	/** A touch at game coordinates, then one frame. */
	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
		frames(1);
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	Screen screen() {
		return ReflectionHelpers.getField(activity, "screen");
	}

	GameScreen game() {
		return (GameScreen) screen();
	}

	/** Starts level 1 from the main menu, with no rock column near the eagle for a while. */
	GameScreen startLevel() {
		tap(240, 222);
		clearWay();
		return game();
	}

	void clearWay() {
		EagleWorld world = game().world;
		for (int i = 0; i < 17; i++) {
			world.obstaclesup[i].x = 2000 + i * 30;
			world.obstaclesdown[i].x = 2000 + i * 120;
		}
	}

	/** The frame that the view shows; the view is 480x320, as the game space. */
	Bitmap shown() {
		Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shown));
		return shown;
	}

	int pixel(int x, int y) {
		return shown().getPixel(x, y);
	}

	/** Whether the frame shows the colour anywhere in the rectangle, as text drawn in it does. */
	boolean shows(int color, int left, int top, int right, int bottom) {
		Bitmap shown = shown();
		for (int x = left; x < right; x++)
			for (int y = top; y < bottom; y++)
				if (shown.getPixel(x, y) == color)
					return true;
		return false;
	}

	/** Ends level 1 at distance 5000 and takes the next-level button. */
	GameScreen nextLevel() {
		game().world.distance = 4999;
		frames(3);
		tap(230, 245);
		clearWay();
		return game();
	}

	/** Puts a column of rock on the eagle. */
	void crash() {
		EagleWorld world = game().world;
		world.obstaclesdown[0].x = world.bird.x + 20;
		world.obstaclesdown[0].y = world.bird.y;
	}

	static MediaPlayer player(Music music) {
		return ReflectionHelpers.getField(music, "mediaPlayer");
	}

	static boolean playing(Music music) {
		return player(music).isPlaying();
	}

	int soundsPlayed() {
		SoundPool pool = ReflectionHelpers.getField(activity.getAudio(), "soundPool");
		return ReflectionHelpers.<List<?>>getField(Shadow.extract(pool), "playedSounds").size();
	}
}
