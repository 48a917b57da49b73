// Stand-in for the Umeng social SDK (share and social sign-in): signs in through a platform's own
// app. No such app is here: adding one to the service changes nothing, and no result comes back.
package com.umeng.socialize.sso;

import android.content.Intent;

public class UMSsoHandler {

    public void addToSocialSDK() {
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
