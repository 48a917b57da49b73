/*
 * Carries the keyid and type strings of one request. fromJson fills them from a JSONObject, and
 * toJson turns them back into one, leaving out null fields. toString gives that JSON text, and
 * getInstance returns one shared object made on its first call.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_bindCallbackRequest
{

	public static User_bindCallbackRequest instance = null;

	public static User_bindCallbackRequest getInstance()
	{
		if (instance == null)
		{
			instance = new User_bindCallbackRequest();
		}
		return instance;
	}

	public String keyid;
	public String type;

	public User_bindCallbackRequest(JSONObject json)
	{
		fromJson(json);
	}

	public User_bindCallbackRequest()
	{

	}

	public User_bindCallbackRequest fromJson(JSONObject json)
	{
		// On a null input the fields keep their current values, and null is returned instead of
		// this.
		if (json == null)
			return null;

		if (json.optString("keyid") != null)
		{
			keyid = json.optString("keyid");
		}
		if (json.optString("type") != null)
		{
			type = json.optString("type");
		}
		return this;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			if (keyid != null)
			{
				json.put("keyid", keyid);
			}
			if (type != null)
			{
				json.put("type", type);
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
