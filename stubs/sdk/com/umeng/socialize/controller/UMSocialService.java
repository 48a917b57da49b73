// Stand-in for the Umeng social SDK (share and social sign-in), which no registry here serves. The
// share and sign-in service is not rebuilt: this plain stand-in lets the app run. Nothing is shared
// (a share answers a code other than 200), no one signs in (a sign-in answers onError), and the
// share panel does not open.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.BaseShareContent;
import com.umeng.socialize.media.UMImage;

public class UMSocialService {

    /** The code a share or info request answers here: not sent. */
    public static final int NOT_SENT = 40000;

    private final SocializeConfig config = new SocializeConfig();

    UMSocialService() {
    }

    public void setShareContent(String content) {
    }

    public void setEntityName(String name) {
    }

    public void setAppWebSite(String url) {
    }

    public void setShareImage(UMImage image) {
    }

    public void setShareMedia(BaseShareContent media) {
    }

    public void openShare(Activity activity, boolean forceLogin) {
    }

    public void postShare(Context context, SHARE_MEDIA platform, SocializeListeners.SnsPostListener listener) {
        listener.onStart();
        listener.onComplete(platform, NOT_SENT, new SocializeEntity());
    }

    public void getPlatformInfo(Context context, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener) {
        listener.onStart();
        listener.onComplete(NOT_SENT, null);
    }

    /** Signs in with a platform's account: here it always reports that it could not. */
    public void authorize(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
        listener.onStart(platform);
        listener.onError(new SocializeException("sign-in service not available"), platform);
    }

    public SocializeConfig getConfig() {
        return config;
    }
}
