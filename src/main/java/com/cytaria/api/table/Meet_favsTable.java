/*
 * Converts a five-key JSON record to String fields and back. fromJson reads the record, toJson and
 * toString write the non-null fields, and getInstance keeps one shared object that is created
 * lazily.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Meet_favsTable {

	public String add_time;

	public String id;

	public String meet_id;

	public String uid;

	public String uname;

	public static Meet_favsTable instance;

	public static Meet_favsTable getInstance() {
		if (null == instance) {
			instance = new Meet_favsTable();
		}
		return instance;
	}

	public Meet_favsTable() {

	}

	public Meet_favsTable(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Sets every field, with "" for any absent key, so {"meet_id":7,"uid":2} gives meet_id "7",
	 * uid "2", and add_time, id and uname "". A null json returns null.
	 */
	public Meet_favsTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}

		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}

		if (json.optString("meet_id") != null) {
			this.meet_id = json.optString("meet_id");
		}

		if (json.optString("uid") != null) {
			this.uid = json.optString("uid");
		}

		if (json.optString("uname") != null) {
			this.uname = json.optString("uname");
		}

		return this;
	}

	/**
	 * After fromJson all five keys are written, while a new object produces {}. A JSONException is
	 * printed, and the object built so far is returned.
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
			if (this.meet_id != null) {
				json.put("meet_id", this.meet_id);
			}
			if (this.uid != null) {
				json.put("uid", this.uid);
			}
			if (this.uname != null) {
				json.put("uname", this.uname);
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
