/*
 * Holds the decoded bitmap that AndroidGraphics draws for a pixmap.
 */
package com.galrabex.framework.impl;

import android.graphics.Bitmap;

import com.galrabex.framework.Pixmap;

public class AndroidPixmap implements Pixmap {
	final Bitmap bitmap;

	public AndroidPixmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
