/*
 * Stores one admin action log entry (who acted, when, from which IP, what was done, and a remark)
 * in public string fields. The entry is converted to and from an org.json JSONObject under
 * matching keys. getInstance returns a single lazily created object that all callers share.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Admin_logTable
{

	public static Admin_logTable instance;

	public static Admin_logTable getInstance()
	{
		if (instance == null)
		{
			instance = new Admin_logTable();
		}
		return instance;
	}

	/** 日志动作 **/
	public String actions;
	/** 管理员id **/
	public String admin_id;
	/** 管理员名称 **/
	public String admin_name;
	/** 时间 **/
	public String admin_time;
	/** ID **/
	public String id;
	/** ip **/
	public String ip;
	/** 备注 **/
	public String remark;

	public Admin_logTable()
	{
	}

	public Admin_logTable(JSONObject json)
	{
		fromJson(json);
	}

	/**
	 * Copies all seven keys into the fields and returns this; null input returns null and changes
	 * nothing.
	 */
	public Admin_logTable fromJson(JSONObject json)
	{
		if (json == null)
		{
			return null;
		}
		// The check never fails, because optString gives a default for absent keys. A parsed entry
		// therefore has no null fields, and a numeric admin_id of 5 becomes "5".
		if (json.optString("actions") != null)
		{
			this.actions = json.optString("actions");
		}
		if (json.optString("admin_id") != null)
		{
			this.admin_id = json.optString("admin_id");
		}
		if (json.optString("admin_name") != null)
		{
			this.admin_name = json.optString("admin_name");
		}
		if (json.optString("admin_time") != null)
		{
			this.admin_time = json.optString("admin_time");
		}
		if (json.optString("id") != null)
		{
			this.id = json.optString("id");
		}
		if (json.optString("ip") != null)
		{
			this.ip = json.optString("ip");
		}
		if (json.optString("remark") != null)
		{
			this.remark = json.optString("remark");
		}
		return this;
	}

	/**
	 * Writes each non-null field under its own name. A put failure is printed and the partial
	 * object is returned.
	 */
	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			if (this.actions != null)
			{
				json.put("actions", this.actions);
			}
			if (this.admin_id != null)
			{
				json.put("admin_id", this.admin_id);
			}
			if (this.admin_name != null)
			{
				json.put("admin_name", this.admin_name);
			}
			if (this.admin_time != null)
			{
				json.put("admin_time", this.admin_time);
			}
			if (this.id != null)
			{
				json.put("id", this.id);
			}
			if (this.ip != null)
			{
				json.put("ip", this.ip);
			}
			if (this.remark != null)
			{
				json.put("remark", this.remark);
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
