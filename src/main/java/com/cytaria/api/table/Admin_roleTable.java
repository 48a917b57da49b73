/*
 * Keeps one admin role (id, name, sort order, remark and status) as public strings and converts it
 * to and from an org.json JSONObject with keys named like the fields. getInstance supplies one
 * lazily created object that all callers share.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Admin_roleTable
{

	public static Admin_roleTable instance;

	public static Admin_roleTable getInstance()
	{
		if (instance == null)
		{
			instance = new Admin_roleTable();
		}
		return instance;
	}

	/** 角色id **/
	public String id;
	/** 角色名称 **/
	public String name;
	/** 排序 **/
	public String ordid;
	/** 备注 **/
	public String remark;
	/** 状态 **/
	public String status;

	public Admin_roleTable()
	{
	}

	public Admin_roleTable(JSONObject json)
	{
		fromJson(json);
	}

	public Admin_roleTable fromJson(JSONObject json)
	{
		if (json == null)
		{
			return null;
		}
		// optString returns a non-null default, so all five fields are set even when their keys
		// are missing.
		if (json.optString("id") != null)
		{
			this.id = json.optString("id");
		}
		if (json.optString("name") != null)
		{
			this.name = json.optString("name");
		}
		if (json.optString("ordid") != null)
		{
			this.ordid = json.optString("ordid");
		}
		if (json.optString("remark") != null)
		{
			this.remark = json.optString("remark");
		}
		if (json.optString("status") != null)
		{
			this.status = json.optString("status");
		}
		return this;
	}

	public JSONObject toJson()
	{
		// Starts empty and adds only non-null fields. If a put throws, the keys added so far are
		// kept and the object is returned.
		JSONObject json = new JSONObject();
		try
		{
			if (this.id != null)
			{
				json.put("id", this.id);
			}
			if (this.name != null)
			{
				json.put("name", this.name);
			}
			if (this.ordid != null)
			{
				json.put("ordid", this.ordid);
			}
			if (this.remark != null)
			{
				json.put("remark", this.remark);
			}
			if (this.status != null)
			{
				json.put("status", this.status);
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
