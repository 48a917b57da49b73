package com.cytaria.tframework.utils;

import android.content.Context;

/**
 * Holds the application context for the picture helpers (FileUtil writes below its cache dir).
 */
public class Res {

	static Context context;

	public static void init(Context c) {
		context = c.getApplicationContext();
	}
}
