/*
 * Carries the code, tele and tele_token strings of one request. fromJson reads them from a
 * JSONObject, and toJson writes back only the fields that are non-null. toString returns that JSON
 * text, and getInstance hands out one lazily created shared object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdate_teleRequest
{

	public static UserUpdate_teleRequest instance = null;

	public static UserUpdate_teleRequest getInstance()
	{
		if (instance == null)
		{
			instance = new UserUpdate_teleRequest();
		}
		return instance;
	}

	public String code;
	public String tele;
	public String tele_token;

	public UserUpdate_teleRequest(JSONObject json)
	{
		fromJson(json);
	}

	public UserUpdate_teleRequest()
	{

	}

	public UserUpdate_teleRequest fromJson(JSONObject json)
	{
		if (json == null)
			return null;

		// optString yields an empty string for a missing key, so a missing key stores an empty
		// string here, not null.
		if (json.optString("code") != null)
		{
			code = json.optString("code");
		}
		if (json.optString("tele") != null)
		{
			tele = json.optString("tele");
		}
		if (json.optString("tele_token") != null)
		{
			tele_token = json.optString("tele_token");
		}
		return this;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			if (code != null)
			{
				json.put("code", code);
			}
			if (tele != null)
			{
				json.put("tele", tele);
			}
			if (tele_token != null)
			{
				json.put("tele_token", tele_token);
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
