/*
 * Carries a single picked bitmap, set by setBitmap and read back by getBitmap.
 */
package com.cytaria.tframework.utils;

import android.graphics.Bitmap;

/**
 * One picture picked for upload.
 */
public class ImageItem {

	private Bitmap bitmap;

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
