package com.cytaria.tframework.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * What the app keeps between runs: the first-run flag, the session token, the IM usersig and the
 * device UUID used for guest sign-in.
 */
public class SharedPrefsUtil {

	private static final String PREFS = "tframework";
	private static final String KEY_FIRST_RUN = "first_run";
	private static final String KEY_SESSION = "session";
	private static final String KEY_USERSIG = "usersig";
	private static final String KEY_UUID = "uuid";

	private static SharedPrefsUtil instance;

	private final Context context;
	private final SharedPreferences prefs;

	private SharedPrefsUtil(Context context) {
		this.context = context;
		this.prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
	}

	public static SharedPrefsUtil getInstance(Context context) {
		Context app = context.getApplicationContext();
		if (instance == null || instance.context != app) {
			instance = new SharedPrefsUtil(app);
		}
		return instance;
	}

	/**
	 * True until the first run is marked done (the welcome screen does).
	 */
	public boolean getIsFirstRun() {
		return prefs.getBoolean(KEY_FIRST_RUN, true);
	}

	public void setIsFirstRun(boolean firstRun) {
		prefs.edit().putBoolean(KEY_FIRST_RUN, firstRun).commit();
	}

	/**
	 * null until a session is stored.
	 */
	public String getSession() {
		return prefs.getString(KEY_SESSION, null);
	}

	public void setSession(String session) {
		prefs.edit().putString(KEY_SESSION, session).commit();
	}

	public String getUsersig() {
		return prefs.getString(KEY_USERSIG, null);
	}

	public void setUserSig(String userSig) {
		prefs.edit().putString(KEY_USERSIG, userSig).commit();
	}

	/**
	 * Creates the device UUID once; later calls keep it.
	 */
	public void setUUID() {
		if (prefs.getString(KEY_UUID, null) == null) {
			prefs.edit().putString(KEY_UUID, UUID.randomUUID().toString()).commit();
		}
	}

	public String getUUID() {
		return prefs.getString(KEY_UUID, null);
	}
}
