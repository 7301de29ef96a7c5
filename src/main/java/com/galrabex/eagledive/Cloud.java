/*
 * A sized object drifting along x by its speed. Its type chooses which image GameScreen draws for
 * a lower obstacle.
 */
package com.galrabex.eagledive;

public class Cloud {
	double x,y,width,height;
	Speed speed;
	int type;
	public Cloud(double x, double y, double width, double height, double s, int type) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.speed = new Speed(s);
		this.type = type;
		
	}
	
	public void update() {
		x += speed.xv * speed.xDirection;
	}

	
}
