/*
 * Holds one image record of four string fields and converts it to and from a flat org.json object.
 * Order_commentTable builds one per element of its img_list array. getInstance creates one shared
 * object on its first call.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_comment_imgTable {

	public static Order_comment_imgTable instance = null;

	public static Order_comment_imgTable getInstance() {
		if (instance == null) {
			instance = new Order_comment_imgTable();
		}
		return instance;
	}


	public String add_time;
	public String comment_id;
	public String id;
	public String img;
	
	public Order_comment_imgTable() {

	}

	public Order_comment_imgTable(JSONObject data) {
		this.fromJson(data);
	}

	/**
	 * Each missing key sets its field to the empty string through optString. A null argument
	 * returns null and leaves the fields as they were.
	 */
	public Order_comment_imgTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}
		if (json.optString("comment_id") != null) {
			this.comment_id = json.optString("comment_id");
		}
		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}
		if (json.optString("img") != null) {
			this.img = json.optString("img");
		}
		return this;
	}

	/**
	 * Null fields are skipped, so a freshly constructed object serializes to {}.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			if (this.comment_id != null) {
				json.put("comment_id", this.comment_id);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.img != null) {
				json.put("img", this.img);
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
