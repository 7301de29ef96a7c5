/*
 * A background layer that moves along x by its speed on each update.
 */
package com.galrabex.eagledive;

public class Back {
	double x, y;
	Speed speed;

	public Back(double x, double y, double s) {
		this.x = x;
		this.y = y;
		speed = new Speed(s);

	}

	public void update() {
		x += speed.xv * speed.xDirection;
	}

}
