/*
 * The player sprite. update loops the animation frame through 0 to 12, and updateTouch adds the
 * acceleration to the velocity before moving y by the signed velocity.
 */
package com.galrabex.eagledive;

public class Bird {
	double x, y, width, height;
	int currentFrame;
	BirdSpeed bspeed;

	public Bird(double x, double y, double width, double height, BirdSpeed speed) {
		this.x = x;
		this.y = y;
		currentFrame = 0;
		this.width = width;
		this.height = height;
		this.bspeed = speed;

	}

	public void update() {
		currentFrame++;
		if (currentFrame > 12) {
			currentFrame = 0;
		}
	}

	public void updateTouch() {
		bspeed.yv = bspeed.yv + bspeed.ya;
		y = y + (bspeed.yv * bspeed.ydirection);
	}
}
