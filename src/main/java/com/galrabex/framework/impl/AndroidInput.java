/*
 * Queues presses and releases from the game view as TouchEvents in frame-buffer coordinates. Once
 * per frame the current screen takes the queue through getTouchEvents, which hands over the filled
 * list and starts an empty one.
 */
package com.galrabex.framework.impl;

import android.view.MotionEvent;
import android.view.View;

import com.galrabex.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the view's presses and releases, scaled from the view's size into game space.
 */
public class AndroidInput implements Input, View.OnTouchListener {
	private final int width, height;
	private List<TouchEvent> touchEvents = new ArrayList<TouchEvent>();

	public AndroidInput(View view, int width, int height) {
		this.width = width;
		this.height = height;
		view.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		TouchEvent touch = new TouchEvent();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			touch.type = TouchEvent.TOUCH_DOWN;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		// A cancelled gesture counts as a release, so a screen reacts to it as it does to a lifted
		// finger.
		case MotionEvent.ACTION_CANCEL:
			touch.type = TouchEvent.TOUCH_UP;
			break;
		// Moves and other actions are dropped but still reported as handled.
		default:
			return true;
		}
		int index = event.getActionIndex();
		// Example: x 960 on a 1920-wide view gives 960 * 480 / 1920 = 240.
		touch.x = (int) (event.getX(index) * width / view.getWidth());
		touch.y = (int) (event.getY(index) * height / view.getHeight());
		touchEvents.add(touch);
		return true;
	}

	@Override
	public List<TouchEvent> getTouchEvents() {
		List<TouchEvent> events = touchEvents;
		touchEvents = new ArrayList<TouchEvent>();
		return events;
	}
}
