// Stand-in for the Baidu push SDK, which no registry here serves: no push service is reached, so
// each call does nothing.
package com.baidu.android.pushservice;

import android.app.Activity;
import android.content.Context;

public class PushManager {

    public static void activityStarted(Activity activity) {
    }

    public static void activityStoped(Activity activity) {
    }

    public static void startWork(Context context, int loginType, String apiKey) {
    }
}
