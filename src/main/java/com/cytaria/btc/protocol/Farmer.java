/*
 * Fills a farmer profile from JSON keys that differ from the field names, such as uid, mname,
 * shop_title and areas; toJson produces an empty object.
 */
package com.cytaria.btc.protocol;

import org.json.JSONObject;

public class Farmer {

	/**
	 * 农夫Id
	 */
	public int id;

	public int userId;

	/**
	 * 被当前用户follow的id
	 * <p>
	 * 如果未follow的话，值为 0
	 * </p>
	 */
	public int followerId;

	/**
	 * 农夫头像
	 */
	public String image;

	/**
	 * 农夫姓名
	 */
	public String name;

	/**
	 * 农庄名称
	 */
	public String farmName;

	/**
	 * 有机热重
	 */
	public double organicContent;

	/**
	 * 产量
	 */
	public double yield;

	public String yieldUnit;

	/**
	 * 地址
	 */
	public String address;

	public String pname;

	public void fromJson(JSONObject json) {
		if (json != null) {
			id = json.optInt("id");
			userId = json.optInt("uid");
			followerId = json.optInt("follow_uid");
			// Unlike the other strings, a missing img gives null instead of an empty string.
			image = json.optString("img", null);
			name = json.optString("mname");
			farmName = json.optString("shop_title");
			// Missing keys give 0 for the ints, so followerId is 0 when follow_uid is absent, and
			// NaN for the doubles.
			organicContent = json.optDouble("organic");
			yield = json.optDouble("areas");
			yieldUnit = json.optString("unit_areas");
			address = json.optString("address");
			pname = json.optString("pname");
		}
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		return json;
	}
}
