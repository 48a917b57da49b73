/*
 * Wraps the single block_uid string of a request body. fromJson reads it from a JSONObject, toJson
 * writes it back only when it is non-null, and toString returns that JSON text.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_blockAddRequest
{

	public static User_blockAddRequest instance = null;

	public static User_blockAddRequest getInstance()
	{
		if (instance == null)
		{
			instance = new User_blockAddRequest();
		}
		return instance;
	}

	public String block_uid;

	public User_blockAddRequest(JSONObject json)
	{
		fromJson(json);
	}

	public User_blockAddRequest()
	{

	}

	public User_blockAddRequest fromJson(JSONObject json)
	{
		if (json == null)
			return null;

		if (json.optString("block_uid") != null)
		{
			block_uid = json.optString("block_uid");
		}
		return this;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			if (block_uid != null)
			{
				json.put("block_uid", block_uid);
			}

		}
		catch (JSONException e)
		{
			// If put fails, the error is printed and the object built so far is returned, so
			// callers never see the exception.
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
