/*
 * Holds one admin user record (login name, email, role, status and last login time and IP) as
 * public strings. It moves that record between those fields and an org.json JSONObject in both
 * directions, with keys named like the fields. getInstance returns one lazily created object that
 * every caller shares.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminTable
{

	public static AdminTable instance;

	public static AdminTable getInstance()
	{
		if (instance == null)
		{
			instance = new AdminTable();
		}
		return instance;
	}

	/** 邮箱 **/
	public String email;
	/** 用户id **/
	public String id;
	/** 最后登录ip **/
	public String last_ip;
	/** 最后登录时间 **/
	public String last_time;
	/** 密码 **/
	public String password;
	/** 角色ID **/
	public String role_id;
	/** 状态 **/
	public String status;
	/** 用户名 **/
	public String username;

	public AdminTable()
	{
	}

	public AdminTable(JSONObject json)
	{
		fromJson(json);
	}

	/**
	 * Returns null for null input without changing fields; otherwise it assigns all eight fields
	 * and returns this.
	 */
	public AdminTable fromJson(JSONObject json)
	{
		if (json == null)
		{
			return null;
		}
		// optString returns a default instead of null for a missing key, so each field, password
		// included, is overwritten on every call.
		if (json.optString("email") != null)
		{
			this.email = json.optString("email");
		}
		if (json.optString("id") != null)
		{
			this.id = json.optString("id");
		}
		if (json.optString("last_ip") != null)
		{
			this.last_ip = json.optString("last_ip");
		}
		if (json.optString("last_time") != null)
		{
			this.last_time = json.optString("last_time");
		}
		if (json.optString("password") != null)
		{
			this.password = json.optString("password");
		}
		if (json.optString("role_id") != null)
		{
			this.role_id = json.optString("role_id");
		}
		if (json.optString("status") != null)
		{
			this.status = json.optString("status");
		}
		if (json.optString("username") != null)
		{
			this.username = json.optString("username");
		}
		return this;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			if (this.email != null)
			{
				json.put("email", this.email);
			}
			if (this.id != null)
			{
				json.put("id", this.id);
			}
			if (this.last_ip != null)
			{
				json.put("last_ip", this.last_ip);
			}
			if (this.last_time != null)
			{
				json.put("last_time", this.last_time);
			}
			// The password field is written like any other non-null field, so it appears in both
			// the toJson result and the toString text.
			if (this.password != null)
			{
				json.put("password", this.password);
			}
			if (this.role_id != null)
			{
				json.put("role_id", this.role_id);
			}
			if (this.status != null)
			{
				json.put("status", this.status);
			}
			if (this.username != null)
			{
				json.put("username", this.username);
			}
		}
		catch (JSONException e)
		{
			// A failed put stops the filling early, and the partly built object is still returned.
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
