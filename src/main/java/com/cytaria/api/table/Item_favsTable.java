/*
 * Converts one JSON record with seven text keys to public String fields and back. fromJson fills
 * the fields from a JSONObject, toJson builds a new JSONObject from whichever fields are non-null,
 * and toString prints that built object. getInstance hands out one shared object that is created
 * on first use.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_favsTable {

	public String add_time;

	public String id;

	public String item_favs;

	public String item_id;

	public String item_title;

	public String uid;

	public String uname;

	/**
	 * Shared object that getInstance returns and creates lazily; because the field is public, any
	 * caller can also replace it or set it to null.
	 */
	public static Item_favsTable instance;

	public static Item_favsTable getInstance() {
		if (null == instance) {
			instance = new Item_favsTable();
		}
		return instance;
	}

	public Item_favsTable() {

	}

	public Item_favsTable(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Copies all seven keys, since optString turns a missing key into an empty string and a number
	 * into its text: {"id":5} sets id to "5" and the other six fields to "". Returns this for
	 * chaining, or returns null for null input and leaves the fields unchanged.
	 */
	public Item_favsTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}

		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}

		if (json.optString("item_favs") != null) {
			this.item_favs = json.optString("item_favs");
		}

		if (json.optString("item_id") != null) {
			this.item_id = json.optString("item_id");
		}

		if (json.optString("item_title") != null) {
			this.item_title = json.optString("item_title");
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
	 * Skips null fields, so a new object yields {}, while an object filled by fromJson writes all
	 * seven keys. A JSONException is printed, and the object built up to that point is returned.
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
			if (this.item_favs != null) {
				json.put("item_favs", this.item_favs);
			}
			if (this.item_id != null) {
				json.put("item_id", this.item_id);
			}
			if (this.item_title != null) {
				json.put("item_title", this.item_title);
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
