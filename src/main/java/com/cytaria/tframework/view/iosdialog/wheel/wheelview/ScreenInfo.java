package com.cytaria.tframework.view.iosdialog.wheel.wheelview;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * The height in pixels of the screen an activity shows on.
 */
public class ScreenInfo {

	private final int height;

	public ScreenInfo(Activity activity) {
		DisplayMetrics dm = activity.getResources().getDisplayMetrics();
		height = dm.heightPixels;
	}

	public int getHeight() {
		return height;
	}
}
