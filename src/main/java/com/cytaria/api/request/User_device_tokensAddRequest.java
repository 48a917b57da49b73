/*
 * Carries the platform and token strings of a request. fromJson copies them in from a JSONObject,
 * and toJson copies them out, leaving out null fields. toString returns the JSON text, and
 * getInstance a lazily made shared object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_device_tokensAddRequest
{

	public static User_device_tokensAddRequest instance = null;

	public static User_device_tokensAddRequest getInstance()
	{
		if (instance == null)
		{
			instance = new User_device_tokensAddRequest();
		}
		return instance;
	}

	public String platform;
	public String token;

	/**
	 * Delegates to fromJson and ignores its result, so a null argument leaves both fields null.
	 */
	public User_device_tokensAddRequest(JSONObject json)
	{
		fromJson(json);
	}

	public User_device_tokensAddRequest()
	{

	}

	public User_device_tokensAddRequest fromJson(JSONObject json)
	{
		if (json == null)
			return null;

		if (json.optString("platform") != null)
		{
			platform = json.optString("platform");
		}
		if (json.optString("token") != null)
		{
			token = json.optString("token");
		}
		return this;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			if (platform != null)
			{
				json.put("platform", platform);
			}
			if (token != null)
			{
				json.put("token", token);
			}

		}
		catch (JSONException e)
		{
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String toString()
	{
		return toJson().toString();
	}
}
