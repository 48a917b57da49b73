// Stand-in for the Umeng social SDK (share and social sign-in): the WeChat handler (see
// UMSsoHandler).
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.sso.UMSsoHandler;

public class UMWXHandler extends UMSsoHandler {

    public UMWXHandler(Context context, String appId, String appSecret) {
    }

    /** true: share to WeChat Moments rather than a chat. */
    public void setToCircle(boolean toCircle) {
    }
}
