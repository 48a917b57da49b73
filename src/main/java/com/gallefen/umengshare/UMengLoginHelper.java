package com.gallefen.umengshare;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

/**
 * Signs a user in with a QQ, Sina Weibo or WeChat account. The QQ and WeChat handlers are
 * registered once, when the helper is built.
 */
public class UMengLoginHelper {

    /**
     * 单例
     */
    public static UMengLoginHelper instance;

    public final UMSocialService umSocialService = UMServiceFactory.getUMSocialService("com.umeng.login");

    private Activity activity;

    private UMengLoginHelper(final Activity activity) {
        this.activity = activity;

        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(activity,
                AppConfig.QQ_APP_ID, AppConfig.QQ_APP_KEY);
        qqSsoHandler.addToSocialSDK();

        UMWXHandler wxHandler = new UMWXHandler(activity, AppConfig.WX_APP_ID, AppConfig.WX_APP_KEY);
        wxHandler.addToSocialSDK();
    }

    /**
     * 获取单例. The sign-in runs from the activity of the latest call.
     */
    public static UMengLoginHelper getInstance(final Activity activity) {
        if (instance == null) {
            instance = new UMengLoginHelper(activity);
        }
        instance.activity = activity;
        return instance;
    }

    /**
     * Signs in with the platform's account; the listener gets the outcome.
     */
    public void login(SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener) {
        umSocialService.authorize(activity, platform, listener);
    }
}
