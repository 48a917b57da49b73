/*
 * Holds one application record, including applicant name, account, phone, city, job, category,
 * title, abstract and status, as public string fields. It converts the record to and from an
 * org.json JSONObject under keys matching the field names. fromJson fills the fields and returns
 * this for chaining, toJson reads them back out, and toString renders that JSON. getInstance
 * returns one lazily created object, so values set on it are shared by every caller.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplyTable
{

	public static ApplyTable instance;

	/**
	 * Creates the object on first use and returns the same one afterwards, unless the public
	 * instance field has been reassigned.
	 */
	public static ApplyTable getInstance()
	{
		if (instance == null)
		{
			instance = new ApplyTable();
		}
		return instance;
	}

	/** 内容摘要 **/
	public String abst;
	/** 账号 **/
	public String account;
	/** 添加时间 **/
	public String add_time;
	/** 分类id **/
	public String cate_id;
	/** 所在地 **/
	public String city;
	/** 编号 **/
	public String id;
	/** 工作岗位 **/
	public String jobs;
	/** 姓名 **/
	public String name;
	/** 状态 **/
	public String status;
	/** 联系电话 **/
	public String tele;
	/** 标题 **/
	public String title;
	/** 用户id **/
	public String uid;
	/** 用户名 **/
	public String uname;
	public String years;

	public ApplyTable()
	{
	}

	/**
	 * Runs fromJson on the new object. Null input leaves all fourteen fields null.
	 */
	public ApplyTable(JSONObject json)
	{
		fromJson(json);
	}

	public ApplyTable fromJson(JSONObject json)
	{
		if (json == null)
		{
			return null;
		}
		// optString yields a default rather than null, so all fourteen fields, years included, are
		// assigned on every call. A uid given as the number 42 is stored as "42".
		if (json.optString("abst") != null)
		{
			this.abst = json.optString("abst");
		}
		if (json.optString("account") != null)
		{
			this.account = json.optString("account");
		}
		if (json.optString("add_time") != null)
		{
			this.add_time = json.optString("add_time");
		}
		if (json.optString("cate_id") != null)
		{
			this.cate_id = json.optString("cate_id");
		}
		if (json.optString("city") != null)
		{
			this.city = json.optString("city");
		}
		if (json.optString("id") != null)
		{
			this.id = json.optString("id");
		}
		if (json.optString("jobs") != null)
		{
			this.jobs = json.optString("jobs");
		}
		if (json.optString("name") != null)
		{
			this.name = json.optString("name");
		}
		if (json.optString("status") != null)
		{
			this.status = json.optString("status");
		}
		if (json.optString("tele") != null)
		{
			this.tele = json.optString("tele");
		}
		if (json.optString("title") != null)
		{
			this.title = json.optString("title");
		}
		if (json.optString("uid") != null)
		{
			this.uid = json.optString("uid");
		}
		if (json.optString("uname") != null)
		{
			this.uname = json.optString("uname");
		}
		if (json.optString("years") != null)
		{
			this.years = json.optString("years");
		}
		return this;
	}

	public JSONObject toJson()
	{
		JSONObject json = new JSONObject();
		try
		{
			// Skips null fields, so an object filled by fromJson emits all fourteen keys, while a
			// new empty one emits none.
			if (this.abst != null)
			{
				json.put("abst", this.abst);
			}
			if (this.account != null)
			{
				json.put("account", this.account);
			}
			if (this.add_time != null)
			{
				json.put("add_time", this.add_time);
			}
			if (this.cate_id != null)
			{
				json.put("cate_id", this.cate_id);
			}
			if (this.city != null)
			{
				json.put("city", this.city);
			}
			if (this.id != null)
			{
				json.put("id", this.id);
			}
			if (this.jobs != null)
			{
				json.put("jobs", this.jobs);
			}
			if (this.name != null)
			{
				json.put("name", this.name);
			}
			if (this.status != null)
			{
				json.put("status", this.status);
			}
			if (this.tele != null)
			{
				json.put("tele", this.tele);
			}
			if (this.title != null)
			{
				json.put("title", this.title);
			}
			if (this.uid != null)
			{
				json.put("uid", this.uid);
			}
			if (this.uname != null)
			{
				json.put("uname", this.uname);
			}
			if (this.years != null)
			{
				json.put("years", this.years);
			}
		}
		catch (JSONException e)
		{
			// A put failure leaves the later keys out, and the partial object is returned with no
			// exception.
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String toString()
	{
		// Delegates to toJson, so the text lists only the non-null fields.
		return toJson().toString();
	}

}
