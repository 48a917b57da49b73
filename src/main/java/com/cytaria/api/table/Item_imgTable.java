/*
 * Holds one JSON record with five keys in String fields. fromJson reads the record into this
 * object and returns it, toJson and toString write the fields back out, and getInstance shares one
 * object that is created lazily.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_imgTable {

	public String add_time;

	public String id;

	public String img;

	public String item_id;

	public String status;

	public static Item_imgTable instance;

	public static Item_imgTable getInstance() {
		if (null == instance) {
			instance = new Item_imgTable();
		}
		return instance;
	}

	public Item_imgTable() {

	}

	public Item_imgTable(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Sets all five fields, because optString gives "" for an absent key: {"img":"a.png"} leaves
	 * img as "a.png" and add_time, id, item_id and status as "". A null json returns null and
	 * changes nothing.
	 */
	public Item_imgTable fromJson(JSONObject json) {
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

		if (json.optString("item_id") != null) {
			this.item_id = json.optString("item_id");
		}

		if (json.optString("status") != null) {
			this.status = json.optString("status");
		}

		return this;
	}

	/**
	 * Only non-null fields become keys, so the output holds all five keys after fromJson and none
	 * on a new object. A JSONException is printed rather than thrown.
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
			if (this.item_id != null) {
				json.put("item_id", this.item_id);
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
		return toJson().toString();
	}

}
