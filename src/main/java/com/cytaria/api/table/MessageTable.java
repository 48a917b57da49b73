/*
 * Converts a nine-key JSON record to public String fields and back. The record enters through
 * fromJson or the JSON constructor and leaves through toJson or toString, and getInstance offers
 * one shared object that is created lazily.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageTable {

	public String add_time;

	public String from_uid;

	public String from_uname;

	public String id;

	public String info;

	public String status;

	public String title;

	public String to_uid;

	public String to_uname;

	/**
	 * Shared instance; getInstance creates it only while it is null.
	 */
	public static MessageTable instance;

	public static MessageTable getInstance() {
		if (null == instance) {
			instance = new MessageTable();
		}
		return instance;
	}

	public MessageTable() {

	}

	/**
	 * Passes json to fromJson and drops its result, so null input leaves all nine fields null.
	 */
	public MessageTable(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Assigns all nine fields through optString, which yields "" for a missing key and the text of
	 * a number: {"from_uid":1,"to_uid":2} sets from_uid "1", to_uid "2" and the other seven fields
	 * "". Returns this, or null when json is null.
	 */
	public MessageTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}

		if (json.optString("from_uid") != null) {
			this.from_uid = json.optString("from_uid");
		}

		if (json.optString("from_uname") != null) {
			this.from_uname = json.optString("from_uname");
		}

		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}

		if (json.optString("info") != null) {
			this.info = json.optString("info");
		}

		if (json.optString("status") != null) {
			this.status = json.optString("status");
		}

		if (json.optString("title") != null) {
			this.title = json.optString("title");
		}

		if (json.optString("to_uid") != null) {
			this.to_uid = json.optString("to_uid");
		}

		if (json.optString("to_uname") != null) {
			this.to_uname = json.optString("to_uname");
		}

		return this;
	}

	/**
	 * Only non-null fields are written, so an object filled by fromJson writes all nine keys as
	 * strings, and a new object writes none. A JSONException is printed, and the partial object is
	 * returned.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			if (this.from_uid != null) {
				json.put("from_uid", this.from_uid);
			}
			if (this.from_uname != null) {
				json.put("from_uname", this.from_uname);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.info != null) {
				json.put("info", this.info);
			}
			if (this.status != null) {
				json.put("status", this.status);
			}
			if (this.title != null) {
				json.put("title", this.title);
			}
			if (this.to_uid != null) {
				json.put("to_uid", this.to_uid);
			}
			if (this.to_uname != null) {
				json.put("to_uname", this.to_uname);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return json;
	}

	/**
	 * Serialises a fresh toJson result on every call.
	 */
	@Override
	public String toString() {
		return toJson().toString();
	}

}
