package com.cytaria.btc;

/**
 * The instant-messaging app id and account type this build signs users in with.
 */
public class SDKHelper {
	public static int appid = 0;
	public static String type = "0";
}
