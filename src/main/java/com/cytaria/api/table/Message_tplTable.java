/*
 * Stores a six-key JSON record as String fields and converts it back. fromJson reads the record,
 * toJson and toString write the non-null fields, and getInstance keeps one shared object created
 * lazily.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Message_tplTable {

	public String alias;

	public String content;

	public String id;

	public String is_sys;

	public String name;

	public String type;

	public static Message_tplTable instance;

	public static Message_tplTable getInstance() {
		if (null == instance) {
			instance = new Message_tplTable();
		}
		return instance;
	}

	public Message_tplTable() {

	}

	/**
	 * A null json leaves all six fields null.
	 */
	public Message_tplTable(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Copies each of the six keys with optString, giving "" for an absent key and text for numbers
	 * or booleans, so {"is_sys":1} sets is_sys to "1" and the rest to "". Returns this, or null
	 * for null input.
	 */
	public Message_tplTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("alias") != null) {
			this.alias = json.optString("alias");
		}

		if (json.optString("content") != null) {
			this.content = json.optString("content");
		}

		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}

		if (json.optString("is_sys") != null) {
			this.is_sys = json.optString("is_sys");
		}

		if (json.optString("name") != null) {
			this.name = json.optString("name");
		}

		if (json.optString("type") != null) {
			this.type = json.optString("type");
		}

		return this;
	}

	/**
	 * Skips null fields only, so empty strings left by fromJson still appear as keys. A
	 * JSONException is printed rather than rethrown.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.alias != null) {
				json.put("alias", this.alias);
			}
			if (this.content != null) {
				json.put("content", this.content);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.is_sys != null) {
				json.put("is_sys", this.is_sys);
			}
			if (this.name != null) {
				json.put("name", this.name);
			}
			if (this.type != null) {
				json.put("type", this.type);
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
