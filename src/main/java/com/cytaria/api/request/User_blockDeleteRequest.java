/*
 * Wraps the single block_uid string of a request body. fromJson and toJson move it between a
 * public field and a JSONObject, and toString returns the JSON text.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_blockDeleteRequest
{

	public static User_blockDeleteRequest instance = null;

	public static User_blockDeleteRequest getInstance()
	{
		if (instance == null)
		{
			instance = new User_blockDeleteRequest();
		}
		return instance;
	}

	public String block_uid;

	public User_blockDeleteRequest(JSONObject json)
	{
		fromJson(json);
	}

	public User_blockDeleteRequest()
	{

	}

	public User_blockDeleteRequest fromJson(JSONObject json)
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
