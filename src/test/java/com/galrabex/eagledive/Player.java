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
	}

	/** Runs n frames of 16 ms. */
	void frames(int n) {
		for (int i = 0; i < n; i++)
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	/** A touch at game coordinates, then one frame. */
	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f,
				y * view.getHeight() / 320f, 0));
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

	/** The colour at game coordinates in the frame that the view shows. */
	int pixel(int x, int y) {
		Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(shown));
		return shown.getPixel(x * view.getWidth() / 480, y * view.getHeight() / 320);
	}

	static boolean playing(Music music) {
		return ReflectionHelpers.<MediaPlayer>getField(music, "mediaPlayer").isPlaying();
	}

	int soundsPlayed() {
		SoundPool pool = ReflectionHelpers.getField(activity.getAudio(), "soundPool");
		return ReflectionHelpers.<List<?>>getField(Shadow.extract(pool), "playedSounds").size();
	}
}
