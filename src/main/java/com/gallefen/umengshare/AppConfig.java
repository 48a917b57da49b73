package com.gallefen.umengshare;

/**
 * The app ids and keys the share and sign-in platforms gave this app. None is set here.
 */
public class AppConfig {

    /** QQ互联 APP ID */
    public static final String QQ_APP_ID = "";
    /** QQ互联 APP KEY */
    public static final String QQ_APP_KEY = "";
    /** 微信开放平台 APPID */
    public static final String WX_APP_ID = "";
    /** 微信开放平台 appSecret */
    public static final String WX_APP_KEY = "";
}
