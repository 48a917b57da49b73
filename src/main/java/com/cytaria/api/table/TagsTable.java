/*
 * Holds one tag record of five string fields and converts it to and from a flat org.json object
 * keyed by the field names, with toString printing the toJson form. getInstance creates one shared
 * object on its first call and stores it in the public field instance.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class TagsTable {

	public static TagsTable instance = null;

	public static TagsTable getInstance() {
		if (instance == null) {
			instance = new TagsTable();
		}
		return instance;
	}


	public String cate_id;
	public String id;
	public String name;
	public String ordid;
	public String status;
	
	public TagsTable() {

	}

	public TagsTable(JSONObject data) {
		this.fromJson(data);
	}

	/**
	 * ordid, status and cate_id are kept as strings even when the JSON holds numbers, so 3 becomes
	 * "3", and callers must compare or parse them as text. Missing keys give "".
	 */
	public TagsTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("cate_id") != null) {
			this.cate_id = json.optString("cate_id");
		}
		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}
		if (json.optString("name") != null) {
			this.name = json.optString("name");
		}
		if (json.optString("ordid") != null) {
			this.ordid = json.optString("ordid");
		}
		if (json.optString("status") != null) {
			this.status = json.optString("status");
		}
		return this;
	}

	/**
	 * Keys are written only for non-null fields.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (this.cate_id != null) {
				json.put("cate_id", this.cate_id);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.name != null) {
				json.put("name", this.name);
			}
			if (this.ordid != null) {
				json.put("ordid", this.ordid);
			}
			if (this.status != null) {
				json.put("status", this.status);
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
