/*
 * Holds one record linking a uid to a trend_id, with an id and an add_time, all as strings, and
 * converts it to and from a flat org.json object. getInstance creates one shared object on its
 * first call and stores it in the public field instance.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_favsTable {

	public static Trend_favsTable instance = null;

	public static Trend_favsTable getInstance() {
		if (instance == null) {
			instance = new Trend_favsTable();
		}
		return instance;
	}


	public String add_time;
	public String id;
	public String trend_id;
	public String uid;
	
	public Trend_favsTable() {

	}

	/**
	 * A null argument leaves all four fields null, because fromJson's return value is not used.
	 */
	public Trend_favsTable(JSONObject data) {
		this.fromJson(data);
	}

	/**
	 * optString turns a missing key into "" and a numeric id such as 42 into "42".
	 */
	public Trend_favsTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}
		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}
		if (json.optString("trend_id") != null) {
			this.trend_id = json.optString("trend_id");
		}
		if (json.optString("uid") != null) {
			this.uid = json.optString("uid");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.trend_id != null) {
				json.put("trend_id", this.trend_id);
			}
			if (this.uid != null) {
				json.put("uid", this.uid);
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
