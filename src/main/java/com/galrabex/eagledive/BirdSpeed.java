/*
 * Vertical velocity, acceleration and sign. DIRECTION_UP is -1, so a positive velocity decreases
 * y.
 */
package com.galrabex.eagledive;

public class BirdSpeed {
	double yv, ya;
	int ydirection;
	public static final int DIRECTION_UP = -1;

	public BirdSpeed(double yv, double ya, int direction) {
		this.yv = yv;
		this.ya = ya;
		this.ydirection = direction;
	}
}
