/*
 * Maps one JSON record with add_time, id, trend_id and uid keys onto public string fields and
 * back. The JSONObject constructor or fromJson fills the fields, toJson rebuilds an object holding
 * only the non-null ones, and toString prints that object; getInstance hands out one lazily
 * created shared instance.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * trend_liketable
 */
public class Trend_likeTable {
	// ----------------------------------------------------------
	// inner data
	public String add_time;
	public String id;
	public String trend_id;
	public String uid;

	public static Trend_likeTable instance;

	public static Trend_likeTable getInstance() {
		if (instance == null) {
			instance = new Trend_likeTable();
		}
		return instance;
	}

	public Trend_likeTable() {
	}

	public Trend_likeTable(JSONObject obj) {
		fromJson(obj);
	}

	/**
	 * Reads every key with optString, which turns numbers into text and yields an empty string for
	 * an absent key, so {"id":5} sets id to "5" and the other three fields to empty strings.
	 */
	public Trend_likeTable fromJson(JSONObject obj) {
		if (obj == null) {
			return null;
		}

		if (obj.optString("add_time") != null) {
			this.add_time = obj.optString("add_time");
		}
		if (obj.optString("id") != null) {
			this.id = obj.optString("id");
		}
		if (obj.optString("trend_id") != null) {
			this.trend_id = obj.optString("trend_id");
		}
		if (obj.optString("uid") != null) {
			this.uid = obj.optString("uid");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			if (this.add_time != null) {
				obj.put("add_time", this.add_time);
			}
			if (this.id != null) {
				obj.put("id", this.id);
			}
			if (this.trend_id != null) {
				obj.put("trend_id", this.trend_id);
			}
			if (this.uid != null) {
				obj.put("uid", this.uid);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return obj;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}
}
