/*
 * Fills an advertisement from a JSON object whose keys differ from the field names, for example
 * desc, img, name, cateid and productid; toJson builds an object with no keys.
 */
package com.cytaria.btc.protocol;

import com.cytaria.tframework.utils.Utils;

import java.util.Date;

import org.json.JSONObject;

public class AdItem {
	public int id;
	/**
	 * 大图片url
	 */
	public String image;

	/**
	 * 广告标题
	 */
	public String title;

	/**
	 * 描述
	 */
	public String description;

	/**
	 * 被点击的广告链接关键字
	 */
	public String keywords;

	public String categoryId;
	public String productId;

	/**
	 * 广告类型
	 */
	public int adClickType;

	/**
	 * 广告开始时间
	 */
	public Date startTime;

	/**
	 * 广告结束时间
	 */
	public Date endTime;

	public String html;

	public void fromJson(JSONObject json) {
		if (json != null) {
			id = json.optInt("id");
			description = json.optString("desc");
			image = json.optString("img");
			title = json.optString("name");
			keywords = json.optString("keywords");
			categoryId = json.optString("cateid");
			productId = json.optString("productid");
			// A missing adclicktype becomes -1 rather than 0, so an absent type can be told apart
			// from a sent zero.
			adClickType = json.optInt("adclicktype", -1);
			// Both dates go through Utils.tryParseDate, which receives an empty string when the
			// key is absent.
			startTime = Utils.tryParseDate(json.optString("start_time"));
			endTime = Utils.tryParseDate(json.optString("end_time"));
			html = json.optString("html");
		}
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		return json;
	}
}
