/*
 * Holds a favs_uid string and paging parameters for a list request. fromJson reads favs_uid and
 * the nested pageParams object. toJson writes each back only when it is non-null, using
 * PageParamsData's own toJson for the nested part.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsListsRequest
{

	public static User_favsListsRequest instance = null;

	public static User_favsListsRequest getInstance()
	{
		if (instance == null)
		{
			instance = new User_favsListsRequest();
		}
		return instance;
	}

	public String favs_uid;
	public PageParamsData pageParams;

	public User_favsListsRequest(JSONObject json)
	{
		fromJson(json);
	}

	public User_favsListsRequest()
	{

	}

	public User_favsListsRequest fromJson(JSONObject json)
	{
		if (json == null)
			return null;

		if (json.optString("favs_uid") != null)
		{
			favs_uid = json.optString("favs_uid");
		}
		// pageParams is replaced by a new object on each non-null input, so toJson emits the
		// pageParams key after any fromJson call.
		pageParams = new PageParamsData(json.optJSONObject("pageParams"));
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
