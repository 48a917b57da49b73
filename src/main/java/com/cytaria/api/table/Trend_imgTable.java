/*
 * Holds one image record of four string fields and converts it to and from a flat org.json object.
 * TrendTable builds one per element of its img_list array. getInstance creates one shared object
 * on its first call.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_imgTable {

	public static Trend_imgTable instance = null;

	public static Trend_imgTable getInstance() {
		if (instance == null) {
			instance = new Trend_imgTable();
		}
		return instance;
	}


	public String add_time;
	public String id;
	public String img;
	public String trend_id;
	
	public Trend_imgTable() {

	}

	public Trend_imgTable(JSONObject data) {
		this.fromJson(data);
	}

	/**
	 * Fields are overwritten in place and this same object is returned, so calls can be chained.
	 * Missing keys give "".
	 */
	public Trend_imgTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}
		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}
		if (json.optString("img") != null) {
			this.img = json.optString("img");
		}
		if (json.optString("trend_id") != null) {
			this.trend_id = json.optString("trend_id");
		}
		return this;
	}

	/**
	 * Only non-null fields become keys, so a freshly constructed object serializes to {}.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.img != null) {
				json.put("img", this.img);
			}
			if (this.trend_id != null) {
				json.put("trend_id", this.trend_id);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String toString() {
		return this.toJson().toString();
	}

}
