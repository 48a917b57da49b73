package com.cytaria.tframework.view.iosdialog.wheel.wheelview;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The size in pixels of the screen an activity shows on.
 */
public class ScreenInfo {

	private final int width;
	private final int height;

	public ScreenInfo(Activity activity) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		width = dm.widthPixels;
		height = dm.heightPixels;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
