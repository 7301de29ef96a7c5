/*
 * Moves a sprite left by its Speed each step, bounces it vertically between y 60 and 260, and
 * cycles an animation frame.
 */
package com.galrabex.eagledive;

public class Spider {

	double x, y, width, height, yspeed;
	int currentFrame;
	Speed speed;
	boolean hit;

	public Spider(double x, double y, double width, double height, double s, double yspeed) {
		this.x = x;
		this.y = y;

		currentFrame = 0;
		this.width = width;
		this.height = height;
		speed = new Speed(s);
		hit = false;
		this.yspeed = yspeed;

	}
	
	public void update() {
		currentFrame++;
		// Frames run 0 to 8; after 8 the counter wraps back to 0.
		if (currentFrame > 8)
			currentFrame = 0;

	}

	public void updatePosition() {

		x = x + (speed.xv * speed.xDirection);
		y = y -yspeed;
		// The position is clamped as well as the direction reversed, so a large yspeed cannot
		// carry the sprite past the bound.
		if (y<60) {
			yspeed =-yspeed;
			y=60;
		}
		if (y>260) {
			yspeed= -yspeed;
			y=260;
		}


	}
}
