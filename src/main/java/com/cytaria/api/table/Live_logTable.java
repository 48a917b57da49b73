/*
 * Stores one JSON record with six keys as String fields. The record is read through fromJson or
 * the JSON constructor, written back through toJson or toString, and can be shared through the
 * lazily created getInstance object.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Live_logTable {

	public String add_time;

	public String etime;

	public String id;

	public String live_time;

	public String stime;

	public String uid;

	public static Live_logTable instance;

	public static Live_logTable getInstance() {
		if (null == instance) {
			instance = new Live_logTable();
		}
		return instance;
	}

	public Live_logTable() {

	}

	/**
	 * fromJson's result is discarded, so a null argument yields an object with all six fields
	 * null.
	 */
	public Live_logTable(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Assigns all six fields, because optString returns "" for a missing key:
	 * {"stime":"100","etime":"160"} keeps those two values and sets add_time, id, live_time and
	 * uid to "". No value is computed from the times. Returns this, or null for null input.
	 */
	public Live_logTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}

		if (json.optString("etime") != null) {
			this.etime = json.optString("etime");
		}

		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}

		if (json.optString("live_time") != null) {
			this.live_time = json.optString("live_time");
		}

		if (json.optString("stime") != null) {
			this.stime = json.optString("stime");
		}

		if (json.optString("uid") != null) {
			this.uid = json.optString("uid");
		}

		return this;
	}

	/**
	 * Puts every non-null field into a new object, so after fromJson all six keys appear, even
	 * those that were missing from the input.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			if (this.etime != null) {
				json.put("etime", this.etime);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.live_time != null) {
				json.put("live_time", this.live_time);
			}
			if (this.stime != null) {
				json.put("stime", this.stime);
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
		return toJson().toString();
	}

}
