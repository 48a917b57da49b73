/*
 * Represents one role-to-menu link as two string fields and converts it to and from an org.json
 * JSONObject. There is no separate id, so the pair of menu_id and role_id is the whole record.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Admin_authTable
{

	public static Admin_authTable instance;

	public static Admin_authTable getInstance()
	{
		if (instance == null)
		{
			instance = new Admin_authTable();
		}
		return instance;
	}

	/** 菜单id **/
	public String menu_id;
	/** 角色id **/
	public String role_id;

	public Admin_authTable()
	{
	}

	public Admin_authTable(JSONObject json)
	{
		fromJson(json);
	}

	public Admin_authTable fromJson(JSONObject json)
	{
		if (json == null)
		{
			return null;
		}
		// Both fields are always assigned, because optString returns a non-null default when a key
		// is absent.
		if (json.optString("menu_id") != null)
		{
			this.menu_id = json.optString("menu_id");
		}
		if (json.optString("role_id") != null)
		{
			this.role_id = json.optString("role_id");
		}
		return this;
	}

	/**
	 * Emits zero, one or two keys, depending on which fields are not null.
	 */
	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			if (this.menu_id != null)
			{
				json.put("menu_id", this.menu_id);
			}
			if (this.role_id != null)
			{
				json.put("role_id", this.role_id);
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
