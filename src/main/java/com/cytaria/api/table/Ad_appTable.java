/*
 * Maps an ad record with twenty fields, covering links, categories, pricing, product and timing
 * data, to and from an org.json JSONObject, with each key equal to its field name. Data enters
 * through the JSONObject constructor or fromJson, sits in public string fields that callers may
 * read or change, and leaves through toJson or toString. getInstance hands out one lazily created
 * object, so its field values are shared state for everyone who calls it.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Ad_appTable
{

	public static Ad_appTable instance;

	/**
	 * Builds the object only when instance is still null. Every later call returns that same
	 * object until someone assigns the public field.
	 */
	public static Ad_appTable getInstance()
	{
		if (instance == null)
		{
			instance = new Ad_appTable();
		}
		return instance;
	}

	/** 广告链接类型 **/
	public String adclicktype;
	/** 创建时间 **/
	public String add_time;
	/** 应用类型 **/
	public String app_type;
	/** 版位ID **/
	public String board_id;
	/** 广告分类id **/
	public String cateid;
	/** 内容 **/
	public String content;
	/** 描述 **/
	public String desc;
	/** 结束时间 **/
	public String end_time;
	/** HTML **/
	public String html;
	/** ID **/
	public String id;
	/** 广告图片地址 **/
	public String img;
	/** 关键词 **/
	public String keywords;
	/** 广告名称 **/
	public String name;
	/** 数量 **/
	public String nums;
	/** 排序 **/
	public String ordid;
	/** 价格 **/
	public String price;
	/** 产品ID **/
	public String productid;
	/** 开始时间 **/
	public String start_time;
	/** 状态 **/
	public String status;
	/** 类型 **/
	public String type;

	public Ad_appTable()
	{
	}

	/**
	 * Delegates to fromJson. When the argument is null, nothing is copied and all twenty fields
	 * remain null.
	 */
	public Ad_appTable(JSONObject json)
	{
		fromJson(json);
	}

	/**
	 * Returns this after filling the fields, or null for null input without changing any field.
	 */
	public Ad_appTable fromJson(JSONObject json)
	{
		if (json == null)
		{
			return null;
		}
		// optString falls back to a non-null default, so none of these checks can fail. Each field
		// is therefore overwritten even when its key is absent. Numeric input becomes text: a
		// price of 9.5 is stored as "9.5".
		if (json.optString("adclicktype") != null)
		{
			this.adclicktype = json.optString("adclicktype");
		}
		if (json.optString("add_time") != null)
		{
			this.add_time = json.optString("add_time");
		}
		if (json.optString("app_type") != null)
		{
			this.app_type = json.optString("app_type");
		}
		if (json.optString("board_id") != null)
		{
			this.board_id = json.optString("board_id");
		}
		if (json.optString("cateid") != null)
		{
			this.cateid = json.optString("cateid");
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
		if (json.optString("html") != null)
		{
			this.html = json.optString("html");
		}
		if (json.optString("id") != null)
		{
			this.id = json.optString("id");
		}
		if (json.optString("img") != null)
		{
			this.img = json.optString("img");
		}
		if (json.optString("keywords") != null)
		{
			this.keywords = json.optString("keywords");
		}
		if (json.optString("name") != null)
		{
			this.name = json.optString("name");
		}
		if (json.optString("nums") != null)
		{
			this.nums = json.optString("nums");
		}
		if (json.optString("ordid") != null)
		{
			this.ordid = json.optString("ordid");
		}
		if (json.optString("price") != null)
		{
			this.price = json.optString("price");
		}
		if (json.optString("productid") != null)
		{
			this.productid = json.optString("productid");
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
		return this;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			// Values are written as JSON strings. A price read from the number 9.5 comes back out
			// as the string "9.5", not as a number.
			if (this.adclicktype != null)
			{
				json.put("adclicktype", this.adclicktype);
			}
			if (this.add_time != null)
			{
				json.put("add_time", this.add_time);
			}
			if (this.app_type != null)
			{
				json.put("app_type", this.app_type);
			}
			if (this.board_id != null)
			{
				json.put("board_id", this.board_id);
			}
			if (this.cateid != null)
			{
				json.put("cateid", this.cateid);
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
			if (this.html != null)
			{
				json.put("html", this.html);
			}
			if (this.id != null)
			{
				json.put("id", this.id);
			}
			if (this.img != null)
			{
				json.put("img", this.img);
			}
			if (this.keywords != null)
			{
				json.put("keywords", this.keywords);
			}
			if (this.name != null)
			{
				json.put("name", this.name);
			}
			if (this.nums != null)
			{
				json.put("nums", this.nums);
			}
			if (this.ordid != null)
			{
				json.put("ordid", this.ordid);
			}
			if (this.price != null)
			{
				json.put("price", this.price);
			}
			if (this.productid != null)
			{
				json.put("productid", this.productid);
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
		}
		catch (JSONException e)
		{
			// A put failure ends the filling early. The caller receives the keys added so far,
			// with no exception.
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String toString()
	{
		// Gives the JSON text of toJson, so printing or concatenating this object shows its
		// non-null fields as JSON.
		return toJson().toString();
	}

}
