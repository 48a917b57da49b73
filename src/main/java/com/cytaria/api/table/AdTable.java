/*
 * Holds one ad record as public string fields and converts it to and from an org.json JSONObject,
 * using each field's own name as its key. fromJson copies every listed key into the matching field
 * and returns the same object so calls can chain. toJson builds a fresh object from the fields
 * that are not null, and toString prints that JSON text. getInstance lazily creates one shared
 * object, and any fields set on it are seen by every caller that uses it.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class AdTable
{

	public static AdTable instance;

	/**
	 * Creates the shared object on the first call and returns that same object on later calls;
	 * because the instance field is public, callers can also replace it directly.
	 */
	public static AdTable getInstance()
	{
		if (instance == null)
		{
			instance = new AdTable();
		}
		return instance;
	}

	/** 添加时间 **/
	public String add_time;
	/** 版位ID **/
	public String board_id;
	/** 点击数 **/
	public String clicks;
	/** 内容 **/
	public String content;
	/** 描述 **/
	public String desc;
	/** 到期时间 **/
	public String end_time;
	public String extimg;
	public String extval;
	/** 广告ID **/
	public String id;
	/** 广告名称 **/
	public String name;
	/** 排序 **/
	public String ordid;
	/** 开始时间 **/
	public String start_time;
	/** 状态 **/
	public String status;
	/** 类型 **/
	public String type;
	/** 广告地址 **/
	public String url;

	public AdTable()
	{
	}

	/**
	 * Fills the fields through fromJson. A null argument leaves every field null, because the null
	 * that fromJson returns is ignored here.
	 */
	public AdTable(JSONObject json)
	{
		fromJson(json);
	}

	public AdTable fromJson(JSONObject json)
	{
		if (json == null)
		{
			return null;
		}
		// optString never returns null: an absent key gives a default value. So every assignment
		// below runs, and a key missing from the input overwrites the field. A JSON number such as
		// 12 is stored as the text "12".
		if (json.optString("add_time") != null)
		{
			this.add_time = json.optString("add_time");
		}
		if (json.optString("board_id") != null)
		{
			this.board_id = json.optString("board_id");
		}
		if (json.optString("clicks") != null)
		{
			this.clicks = json.optString("clicks");
		}
		if (json.optString("content") != null)
		{
			this.content = json.optString("content");
		}
		if (json.optString("desc") != null)
		{
			this.desc = json.optString("desc");
		}
		if (json.optString("end_time") != null)
		{
			this.end_time = json.optString("end_time");
		}
		if (json.optString("extimg") != null)
		{
			this.extimg = json.optString("extimg");
		}
		if (json.optString("extval") != null)
		{
			this.extval = json.optString("extval");
		}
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
		if (json.optString("start_time") != null)
		{
			this.start_time = json.optString("start_time");
		}
		if (json.optString("status") != null)
		{
			this.status = json.optString("status");
		}
		if (json.optString("type") != null)
		{
			this.type = json.optString("type");
		}
		if (json.optString("url") != null)
		{
			this.url = json.optString("url");
		}
		return this;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		// Only fields that are not null become keys, so a freshly constructed AdTable gives an
		// empty object, while one filled by fromJson emits all fifteen keys.
		try
		{
			if (this.add_time != null)
			{
				json.put("add_time", this.add_time);
			}
			if (this.board_id != null)
			{
				json.put("board_id", this.board_id);
			}
			if (this.clicks != null)
			{
				json.put("clicks", this.clicks);
			}
			if (this.content != null)
			{
				json.put("content", this.content);
			}
			if (this.desc != null)
			{
				json.put("desc", this.desc);
			}
			if (this.end_time != null)
			{
				json.put("end_time", this.end_time);
			}
			if (this.extimg != null)
			{
				json.put("extimg", this.extimg);
			}
			if (this.extval != null)
			{
				json.put("extval", this.extval);
			}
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
			if (this.start_time != null)
			{
				json.put("start_time", this.start_time);
			}
			if (this.status != null)
			{
				json.put("status", this.status);
			}
			if (this.type != null)
			{
				json.put("type", this.type);
			}
			if (this.url != null)
			{
				json.put("url", this.url);
			}
		}
		catch (JSONException e)
		{
			// If put throws, the keys after it are skipped and the partly filled object is still
			// returned.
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
