// Stand-in for the Umeng social SDK (share and social sign-in): the service's settings.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

    /** No platform app signs in here, so no handler takes a sign-in result: always null. */
    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }
}
