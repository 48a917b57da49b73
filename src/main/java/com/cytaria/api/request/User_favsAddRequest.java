/*
 * Wraps the single favs_uid string of a request. fromJson reads it from a JSONObject, and toJson
 * writes it back when it is non-null. toString returns that JSON text.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsAddRequest
{

	public static User_favsAddRequest instance = null;

	public static User_favsAddRequest getInstance()
	{
		if (instance == null)
		{
			instance = new User_favsAddRequest();
		}
		return instance;
	}

	public String favs_uid;

	public User_favsAddRequest(JSONObject json)
	{
		fromJson(json);
	}

	public User_favsAddRequest()
	{

	}

	public User_favsAddRequest fromJson(JSONObject json)
	{
		if (json == null)
			return null;

		if (json.optString("favs_uid") != null)
		{
			favs_uid = json.optString("favs_uid");
		}
		return this;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			// A null favs_uid leaves the key out entirely, giving an empty object rather than a
			// null entry.
			if (favs_uid != null)
			{
				json.put("favs_uid", favs_uid);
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
