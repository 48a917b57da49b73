// Stand-in for the Umeng push SDK, which no registry here serves: no push service is reached, so
// the device never gets a registration id.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static final PushAgent instance = new PushAgent();

    public static PushAgent getInstance(Context context) {
        return instance;
    }

    /** Asks the push service for a registration id: there is none here. */
    public void enable() {
    }

    /** The id the push service gave this device: empty, since none did. */
    public String getRegistrationId() {
        return "";
    }
}
