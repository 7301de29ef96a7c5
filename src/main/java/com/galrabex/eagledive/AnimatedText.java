/*
 * Floating text that grows by 0.35 in size and loses 5 alpha on each update, and flags itself to
 * disappear once alpha reaches zero.
 */
package com.galrabex.eagledive;

import android.graphics.Paint;
import android.graphics.Typeface;

public class AnimatedText {
	 double x,y;
	 String text;
	 int alpha;
	 boolean disappear;
	 float textsize;
	 Paint paint;
	 Typeface type;
	 public AnimatedText(double x, double y, String text, Typeface type, float textsize,int alpha) {
		 this.x = x;
		 this.y = y;
		 this.text= text;
		 this.textsize = textsize;
		 this.alpha = alpha;
		 paint = new Paint();
		 paint.setTypeface(type);
		 paint.setAntiAlias(true);
		 paint.setStyle(Paint.Style.FILL);
		 paint.setTextAlign(Paint.Align.LEFT);
		 paint.setTextSize(textsize);
		 paint.setARGB(255, 255, 255, 0);
		 disappear = false;
	 }
	 public void update() {
		 textsize +=0.35f;
		 alpha -=5;
		 paint.setTextSize(textsize);
		 paint.setAlpha(alpha);
		 // With a starting alpha of 100, the twentieth update reaches 0 and sets the flag. The
		 // text is not removed here.
		 if(alpha<= 0)
		 {
			 disappear = true;
		 }
	 }
}
