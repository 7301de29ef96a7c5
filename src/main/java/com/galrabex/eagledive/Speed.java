/*
 * Holds a horizontal speed magnitude with its direction fixed leftward.
 */
package com.galrabex.eagledive;

public class Speed {
	public static final int DIRECTION_LEFT = -1;

	int xDirection;
	double xv;

	public Speed(double x) {
		xDirection = DIRECTION_LEFT;
		xv = x;

	}

}
