package com.gallefen.umengshare;

import android.content.Context;

import com.umeng.message.PushAgent;

/**
 * Starts the push service, which gives the device the registration id read from PushAgent.
 */
public class UMengPushHelper {

    private static UMengPushHelper instance;

    private final Context context;

    private UMengPushHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static UMengPushHelper getInstance(Context context) {
        if (instance == null) {
            instance = new UMengPushHelper(context);
        }
        return instance;
    }

    public void start() {
        PushAgent.getInstance(context).enable();
    }
}
