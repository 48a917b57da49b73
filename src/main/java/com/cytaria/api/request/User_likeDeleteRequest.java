/*
 * Wraps the single like_uid string of a request. fromJson and toJson move it between a public
 * field and a JSONObject, and toString returns the JSON text.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_likeDeleteRequest
{

	public static User_likeDeleteRequest instance = null;

	/**
	 * The first call creates and stores the object, and later calls return that same stored
	 * object.
	 */
	public static User_likeDeleteRequest getInstance()
	{
		if (instance == null)
		{
			instance = new User_likeDeleteRequest();
		}
		return instance;
	}

	public String like_uid;

	public User_likeDeleteRequest(JSONObject json)
	{
		fromJson(json);
	}

	public User_likeDeleteRequest()
	{

	}

	public User_likeDeleteRequest fromJson(JSONObject json)
	{
		if (json == null)
			return null;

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

	/**
	 * toString goes through toJson, so a null like_uid prints as {}.
	 */
	@Override
	public String toString()
	{
		return toJson().toString();
	}
}
