package com.gallefen.umengshare;

import android.content.Context;

/**
 * Starts usage statistics. No analytics service is part of this build, so start() records
 * nothing.
 */
public class UMengAnalyticsHelper {

    private static UMengAnalyticsHelper instance;

    private UMengAnalyticsHelper(Context context) {
    }

    public static UMengAnalyticsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UMengAnalyticsHelper(context);
        }
        return instance;
    }

    public void start() {
    }
}
