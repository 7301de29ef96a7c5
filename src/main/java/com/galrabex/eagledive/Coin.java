/*
 * A collectible with a kind, a hit flag and a looping animation. update cycles currentFrame
 * through 0 to 9, and updatePosition separately moves the coin along x by its speed.
 */
package com.galrabex.eagledive;

public class Coin {
	double x,y,width,height;
	int type;
	boolean hit;
	int currentFrame;
	Speed speed;
	public Coin(double x, double y, double width, double height, int t, double sp) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.type = t;
		currentFrame = 0;
		this.speed = new Speed(sp);
		hit = false;
	}
	
	public void update() {
		currentFrame ++;
		if(currentFrame > 9) {
			currentFrame = 0;
		}
	}
	public void updatePosition() {
		x = x + (speed.xv *speed.xDirection);
	}

}
