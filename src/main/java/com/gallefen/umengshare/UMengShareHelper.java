/*
 * Wraps a social sharing SDK for one Android activity: the constructor registers QQ, QZone, WeChat
 * and WeChat moments handlers, and share fills per-platform content before opening the SDK's share
 * panel. getInstance keeps one helper and rebuilds it when a different activity is passed, so
 * handler registration repeats for each new activity. The share controller is an instance field
 * taken from a factory under a fixed descriptor, and share sets all content on it before opening
 * the panel.
 */
package com.gallefen.umengshare;

import android.app.Activity;

import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.TencentWbShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class UMengShareHelper {
    
    /**
     * 构造函数
     */
    public UMengShareHelper(final Activity activity){
        
        // The activity is stored first because share later needs it for the image and the panel;
        // the mController field initializer has already run before this body.
        this.activity = activity;
        
        //参数1为当前Activity，参数2为开发者在QQ互联申请的APP ID，参数3为开发者在QQ互联申请的APP kEY. qq
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(activity, 
        		AppConfig.QQ_APP_ID, AppConfig.QQ_APP_KEY);
        // Each handler takes part in sharing only once addToSocialSDK is called on it, which
        // happens here for all four.
        qqSsoHandler.addToSocialSDK();
        
      //参数1为当前Activity，参数2为开发者在QQ互联申请的APP ID，参数3为开发者在QQ互联申请的APP kEY.  qzone
        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(activity, 
        		AppConfig.QQ_APP_ID, AppConfig.QQ_APP_KEY);
        qZoneSsoHandler.addToSocialSDK();
      
        //参数1为当前Activity，参数2为开发者在微信开放平台注册的APPID，参数3为开发者在微信开放平台注册的appSecret 微信
        UMWXHandler wxHandler = new UMWXHandler(activity, AppConfig.WX_APP_ID, AppConfig.WX_APP_KEY);
        wxHandler.addToSocialSDK();
      
        // 参数1为当前Activity，参数2为开发者在微信开放平台注册的APPID，参数3为开发者在微信开放平台注册的appSecret 微信朋友圈
        UMWXHandler wxCircleHandler = new UMWXHandler(activity, AppConfig.WX_APP_ID, AppConfig.WX_APP_KEY);
        // Both WeChat handlers use the same id and key; setToCircle(true) is what marks this
        // second one as the moments target rather than chat.
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();

    }
    
    /**
     * 单例
     */
    public static UMengShareHelper instance;
    
    /**
     * Each helper asks the factory for a controller under the same descriptor string, and share
     * puts all its content on this controller.
     */
    final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
    
    
    
    
    private Activity activity;
    
    /**
     * 获取单例
     */
    public static UMengShareHelper getInstance(final Activity activity){
        // The helper is built, and the handlers registered, on the first call and again whenever
        // a different activity is passed, so images and the share panel use the caller's
        // activity.
        if(instance == null || instance.activity != activity){
            instance = new UMengShareHelper(activity);
        }
        
        return instance;
    }
    
    
    /**
     * One UMImage, built from imgUrl with the stored activity, is reused for every platform, and
     * each content object is handed to the controller through setShareMedia before openShare is
     * called.
     */
    public void share(String title, String content, String url, String imgUrl){
    	UMImage image = new UMImage(activity,imgUrl);
    						
    	// 微信
    	WeiXinShareContent weixinContent = new WeiXinShareContent();
		weixinContent.setShareContent(content);
		weixinContent.setTitle(title);
		weixinContent.setTargetUrl(url);
		weixinContent.setShareImage(image);
		mController.setShareMedia(weixinContent);

		// 微信朋友圈
		CircleShareContent circleMedia = new CircleShareContent();
		circleMedia.setShareContent(content);
		circleMedia.setTitle(title);
		circleMedia.setShareImage(image);
		circleMedia.setTargetUrl(url);
		mController.setShareMedia(circleMedia);
        
    	//腾讯微博
		TencentWbShareContent tencentWbShareContent = new TencentWbShareContent();
    	tencentWbShareContent.setShareContent(content);
    	tencentWbShareContent.setTitle(title);
    	tencentWbShareContent.setShareImage(image);
    	tencentWbShareContent.setTargetUrl(url);
    	mController.setShareMedia(tencentWbShareContent);
    	
    	// qq
    	QQShareContent qqShareContent = new QQShareContent();
		qqShareContent.setShareContent(content);
		qqShareContent.setTitle(title);
		qqShareContent.setShareImage(image);
		qqShareContent.setTargetUrl(url);
		mController.setShareMedia(qqShareContent);


		//新浪微博
		SinaShareContent sinaShareContent = new SinaShareContent();
		sinaShareContent.setShareContent(content);
		sinaShareContent.setTitle(title);
    	sinaShareContent.setTargetUrl(url);
    	mController.setShareMedia(sinaShareContent);
    	
    	// These controller-wide settings are applied after all platform-specific media, just
    	// before the panel opens on the stored activity.
    	mController.setEntityName(title);
        //设置分享内容
        mController.setShareContent(content);
        //设置分享图片
        mController.setShareImage(image);
        mController.setAppWebSite(url);
        
        //弹出分享面板
        mController.openShare(activity,false);

    }
    
    
    
}
