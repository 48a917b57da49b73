/*
 * Holds the paging parameters of a request as a PageParamsData. fromJson builds it from the nested
 * pageParams object, and toJson writes it back through PageParamsData's own toJson. toString
 * returns the resulting JSON text.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_blockListsRequest
{

	public static User_blockListsRequest instance = null;

	public static User_blockListsRequest getInstance()
	{
		if (instance == null)
		{
			instance = new User_blockListsRequest();
		}
		return instance;
	}

	public PageParamsData pageParams;

	public User_blockListsRequest(JSONObject json)
	{
		fromJson(json);
	}

	public User_blockListsRequest()
	{

	}

	public User_blockListsRequest fromJson(JSONObject json)
	{
		if (json == null)
			return null;

		// A new PageParamsData is made on every non-null input, even when the key is absent and
		// optJSONObject gives null.
		pageParams = new PageParamsData(json.optJSONObject("pageParams"));
		return this;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			if (pageParams != null)
			{
				json.put("pageParams", pageParams.toJson());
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
