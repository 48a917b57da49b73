package com.cytaria.tframework.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps copies of picked pictures as JPEG files in the app's cache (Res.init must run first).
 */
public class FileUtil {

	/**
	 * Writes bm to cache/photos/ under the file name of name (its last path segment). A null
	 * bitmap writes nothing.
	 */
	public static void saveBitmap(Bitmap bm, String name) {
		if (bm == null) {
			return;
		}
		File dir = new File(Res.context.getCacheDir(), "photos");
		dir.mkdirs();
		File f = new File(dir, new File(name).getName());
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(f);
			bm.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
