package com.galrabex.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

/**
 * Shows the frame buffer scaled to the view, and runs the frame loop on the main thread: each
 * frame the current screen takes its touches, updates and draws into the frame buffer.
 */
public class AndroidRenderView extends View implements Runnable {
	/**
	 * About 60 frames a second.
	 */
	static final long FRAME_MILLIS = 16;
	private final AndroidGame game;
	private final Bitmap frameBuffer;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Rect dst = new Rect();
	private long lastTime;

	public AndroidRenderView(AndroidGame game, Bitmap frameBuffer) {
		super(game);
		this.game = game;
		this.frameBuffer = frameBuffer;
	}

	public void resume() {
		lastTime = SystemClock.uptimeMillis();
		handler.post(this);
	}

	public void pause() {
		handler.removeCallbacks(this);
	}

	@Override
	public void run() {
		long now = SystemClock.uptimeMillis();
		float deltaTime = (now - lastTime) / 1000f;
		lastTime = now;
		game.screen.updateTouch();
		game.screen.update(deltaTime);
		game.screen.present(deltaTime);
		invalidate();
		handler.postAtTime(this, now + FRAME_MILLIS);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		dst.set(0, 0, getWidth(), getHeight());
		canvas.drawBitmap(frameBuffer, null, dst, null);
	}
}
