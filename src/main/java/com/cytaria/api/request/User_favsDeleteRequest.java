/*
 * Wraps the single favs_uid string of a request. fromJson and toJson move it between a public
 * field and a JSONObject, and toString returns the JSON text.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsDeleteRequest
{

	public static User_favsDeleteRequest instance = null;

	public static User_favsDeleteRequest getInstance()
	{
		if (instance == null)
		{
			instance = new User_favsDeleteRequest();
		}
		return instance;
	}

	public String favs_uid;

	public User_favsDeleteRequest(JSONObject json)
	{
		fromJson(json);
	}

	public User_favsDeleteRequest()
	{

	}

	public User_favsDeleteRequest fromJson(JSONObject json)
	{
		// A null input returns null and keeps any earlier favs_uid. Otherwise the method returns
		// this, so calls can be chained.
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
