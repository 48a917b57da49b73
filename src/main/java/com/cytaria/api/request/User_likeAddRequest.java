/*
 * Wraps the single like_uid string of a request. fromJson reads it from a JSONObject, and toJson
 * writes it back when it is non-null. toString returns that JSON text.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_likeAddRequest
{

	public static User_likeAddRequest instance = null;

	public static User_likeAddRequest getInstance()
	{
		if (instance == null)
		{
			instance = new User_likeAddRequest();
		}
		return instance;
	}

	public String like_uid;

	public User_likeAddRequest(JSONObject json)
	{
		fromJson(json);
	}

	public User_likeAddRequest()
	{

	}

	public User_likeAddRequest fromJson(JSONObject json)
	{
		if (json == null)
			return null;

		// A missing key makes optString return an empty string, so like_uid ends up empty rather
		// than null.
		if (json.optString("like_uid") != null)
		{
			like_uid = json.optString("like_uid");
		}
		return this;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			if (like_uid != null)
			{
				json.put("like_uid", like_uid);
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
