/*
 * Collects fixed values: two error codes, three stream format codes, the SDK app id and account
 * type, and a set of LOCAL_ key name strings.
 */
package com.cytaria.bo.activity.avsdk;

import com.cytaria.btc.SDKHelper;

public class DemoConstants {
    public static final int DEMO_ERROR_BASE = -99999999;
    /**
     * The null-pointer code is one above the base error code.
     */
    public static final int DEMO_ERROR_NULL_POINTER = -99999998;
    
    public static final int RTMP = 5;
    public static final int HLS = 2;
    public static final int FLV = 1;


    /**
     * The app id and account type come from SDKHelper, so they are changed there rather than here.
     */
    public static final int APPID = SDKHelper.appid;
    public static final String ACCOUNTTYPE = SDKHelper.type;
    public static final String LOCAL_DATA = "local_data";
    public static final String LOCAL_ENV = "Env";
    public static final String LOCAL_PHONE = "phonenumber";
    public static final String LOCAL_USERNAME ="username";
    public static final String LOCAL_SEX = "sex";
    public static final String LOCAL_USERSIG = "Usersig";
    public static final String LOCAL_CONSTELLATION = "UserConstellation";
    public static final String LOCAL_ADDR = "UserAddr";
    public static final String LOCAL_SIGNATURE = "UserSignature";
    public static final String LOCAL_PRAISECOUNT = "PraiseCount";
    public static final String LOCAL_HEAD_IMAGE_PATH = "HeadImagePath";

}
