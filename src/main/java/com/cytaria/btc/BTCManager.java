package com.cytaria.btc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * App-wide settings read from the manifest.
 */
public class BTCManager {

	/**
	 * The push service key: the application's "api_key" meta-data, or "" when none is set.
	 */
	public static String getPushKey(Context context) {
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			if (ai.metaData != null && ai.metaData.getString("api_key") != null) {
				return ai.metaData.getString("api_key");
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "";
	}
}
