/*
 * Wraps a Canvas around the frame buffer bitmap. Pixmaps are decoded from asset files as ARGB_8888
 * bitmaps, and each draw call goes straight onto that canvas. What screens draw therefore stays in
 * the buffer until the render view shows it. The draw methods cast their Pixmap to AndroidPixmap,
 * so they need one that carries a bitmap.
 */
package com.galrabex.framework.impl;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.galrabex.framework.Graphics;
import com.galrabex.framework.Pixmap;

import java.io.IOException;
import java.io.InputStream;

public class AndroidGraphics implements Graphics {
	private final AssetManager assets;
	private final Canvas canvas;

	public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.canvas = new Canvas(frameBuffer);
	}

	@Override
	public Pixmap newPixmap(String fileName, PixmapFormat format) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// ARGB8888 is the one format.
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		try (InputStream in = assets.open(fileName)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			// decodeStream returns null instead of throwing when the bytes are not an image.
			// Raising an IOException here sends that case through the same RuntimeException, with
			// the file name, as a missing asset.
			if (bitmap == null)
				throw new IOException("not an image");
			return new AndroidPixmap(bitmap);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load pixmap from asset '" + fileName + "'", e);
		}
	}

	@Override
	public Typeface newTypeface(String fileName) {
		return Typeface.createFromAsset(assets, fileName);
	}

	@Override
	public void drawPixmap(Pixmap pixmap, int x, int y) {
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, x, y, null);
	}

	@Override
	public void drawPixmapRect(Pixmap pixmap, RectF dst) {
		canvas.drawBitmap(((AndroidPixmap) pixmap).bitmap, null, dst, null);
	}

	@Override
	public void drawText(String text, double x, double y, Paint paint) {
		canvas.drawText(text, (float) x, (float) y, paint);
	}
}
