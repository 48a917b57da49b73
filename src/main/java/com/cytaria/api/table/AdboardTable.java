/*
 * Carries one ad slot (board) record, with its size, template, type and status, as public strings.
 * It converts that record to and from an org.json JSONObject under keys named like the fields.
 * getInstance lazily creates one object that all callers share.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class AdboardTable
{

	public static AdboardTable instance;

	public static AdboardTable getInstance()
	{
		if (instance == null)
		{
			instance = new AdboardTable();
		}
		return instance;
	}

	/** 版位描述 **/
	public String description;
	/** 高度 **/
	public String height;
	/** 版位ID **/
	public String id;
	/** 版位名称 **/
	public String name;
	/** 状态 **/
	public String status;
	/** 模板 **/
	public String tpl;
	/** 类型 **/
	public String type;
	/** 宽度 **/
	public String width;

	public AdboardTable()
	{
	}

	/**
	 * Delegates to fromJson; a null argument leaves all eight fields null.
	 */
	public AdboardTable(JSONObject json)
	{
		fromJson(json);
	}

	public AdboardTable fromJson(JSONObject json)
	{
		if (json == null)
		{
			return null;
		}
		// optString cannot yield null, so every field is assigned; an absent key replaces the old
		// value with the default. A width of 300 given as a number is kept as "300".
		if (json.optString("description") != null)
		{
			this.description = json.optString("description");
		}
		if (json.optString("height") != null)
		{
			this.height = json.optString("height");
		}
		if (json.optString("id") != null)
		{
			this.id = json.optString("id");
		}
		if (json.optString("name") != null)
		{
			this.name = json.optString("name");
		}
		if (json.optString("status") != null)
		{
			this.status = json.optString("status");
		}
		if (json.optString("tpl") != null)
		{
			this.tpl = json.optString("tpl");
		}
		if (json.optString("type") != null)
		{
			this.type = json.optString("type");
		}
		if (json.optString("width") != null)
		{
			this.width = json.optString("width");
		}
		return this;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			// Adds only the non-null fields. If a put throws, the object built so far is returned.
			if (this.description != null)
			{
				json.put("description", this.description);
			}
			if (this.height != null)
			{
				json.put("height", this.height);
			}
			if (this.id != null)
			{
				json.put("id", this.id);
			}
			if (this.name != null)
			{
				json.put("name", this.name);
			}
			if (this.status != null)
			{
				json.put("status", this.status);
			}
			if (this.tpl != null)
			{
				json.put("tpl", this.tpl);
			}
			if (this.type != null)
			{
				json.put("type", this.type);
			}
			if (this.width != null)
			{
				json.put("width", this.width);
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
