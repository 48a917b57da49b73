/*
 * Models a request with no parameters. fromJson reads nothing, and toJson always returns a new
 * empty JSONObject, so toString yields the text of an empty JSON object.
 */
package com.cytaria.api.request;

import org.json.JSONObject;

public class User_coin_applyAdd_detailRequest
{

	public static User_coin_applyAdd_detailRequest instance = null;

	public static User_coin_applyAdd_detailRequest getInstance()
	{
		if (instance == null)
		{
			instance = new User_coin_applyAdd_detailRequest();
		}
		return instance;
	}

	public User_coin_applyAdd_detailRequest(JSONObject json)
	{
		fromJson(json);
	}

	public User_coin_applyAdd_detailRequest()
	{

	}

	public User_coin_applyAdd_detailRequest fromJson(JSONObject json)
	{
		// Null still returns null, while any other input returns this unchanged.
		if (json == null)
			return null;

		return this;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		return json;
	}

	@Override
	public String toString()
	{
		return toJson().toString();
	}
}
