package com.galrabex.framework;

import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * Loads images and fonts from the assets and draws into the 480x320 frame buffer.
 */
public interface Graphics {
	public static enum PixmapFormat {
		ARGB8888
	}

	public Pixmap newPixmap(String fileName, PixmapFormat format);

	public Typeface newTypeface(String fileName);

	public void drawPixmap(Pixmap pixmap, int x, int y);

	/**
	 * Draws the whole pixmap scaled into dst.
	 */
	public void drawPixmapRect(Pixmap pixmap, RectF dst);

	public void drawText(String text, double x, double y, Paint paint);
}
