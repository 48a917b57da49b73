/*
 * Wraps the coin value of a request as a string. fromJson reads it from a JSONObject, and toJson
 * writes it back only when it is non-null. toString returns that JSON text.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class User_coin_applyAddRequest
{

	public static User_coin_applyAddRequest instance = null;

	public static User_coin_applyAddRequest getInstance()
	{
		if (instance == null)
		{
			instance = new User_coin_applyAddRequest();
		}
		return instance;
	}

	public String coin;

	public User_coin_applyAddRequest(JSONObject json)
	{
		fromJson(json);
	}

	public User_coin_applyAddRequest()
	{

	}

	public User_coin_applyAddRequest fromJson(JSONObject json)
	{
		if (json == null)
			return null;

		// optString returns an empty string for a missing key and the text form of a number, so
		// coin is never left null here.
		if (json.optString("coin") != null)
		{
			coin = json.optString("coin");
		}
		return this;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			if (coin != null)
			{
				json.put("coin", coin);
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
