package com.cytaria.tframework;

import android.app.Application;

/**
 * Base Application of the framework. The running instance is kept so code without a Context of
 * its own (controllers) can reach the application context.
 */
public class TFrameworkApp extends Application {

	private static TFrameworkApp mInstance;

	public static TFrameworkApp getInstance() {
		return mInstance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;
	}
}
