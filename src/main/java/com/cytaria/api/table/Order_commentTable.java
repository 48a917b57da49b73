/*
 * Holds one comment record with string fields, a list of image records and a nested user, and maps
 * it to and from an org.json object. fromJson fills the strings with optString, turns each element
 * of the img_list array into an Order_comment_imgTable through that class's fromJson, and wraps
 * the user object in a UserTable. toJson reverses this by calling toJson on each image and on the
 * user. getInstance creates one shared object on its first call and keeps returning it.
 */
package com.cytaria.api.table;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Order_commentTable {

	public static Order_commentTable instance = null;

	public static Order_commentTable getInstance() {
		if (instance == null) {
			instance = new Order_commentTable();
		}
		return instance;
	}


	public String add_time;
	public String bar_id;
	public String content;
	public String id;
	public ArrayList<Order_comment_imgTable> img_list;
	public String order_id;
	public String rate;
	public String uid;
	public UserTable user;
	
	/**
	 * The list is created here and in the other constructor, so fromJson and toJson can use it
	 * without a null check.
	 */
	public Order_commentTable() {
		img_list = new ArrayList<Order_comment_imgTable>();
	}

	public Order_commentTable(JSONObject data) {
		img_list = new ArrayList<Order_comment_imgTable>();
		this.fromJson(data);
	}

	public Order_commentTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}
		if (json.optString("bar_id") != null) {
			this.bar_id = json.optString("bar_id");
		}
		if (json.optString("content") != null) {
			this.content = json.optString("content");
		}
		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}
		try {
			// optJSONArray returns null when the key is missing or is not an array, and the list
			// is then left as it was. Items are appended, so calling fromJson twice on one object
			// doubles the list. If an element is not an object, getJSONObject throws, the catch
			// ends the loop, and images read before it stay in the list.
			JSONArray img_listArray = json.optJSONArray("img_list");
			if (img_listArray != null) {
				for (int i = 0; i < img_listArray.length(); i++) {
					JSONObject itemJSONObject = img_listArray.getJSONObject(i);
					Order_comment_imgTable itemData = new Order_comment_imgTable();
					itemData.fromJson(itemJSONObject);
					this.img_list.add(itemData);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (json.optString("order_id") != null) {
			this.order_id = json.optString("order_id");
		}
		if (json.optString("rate") != null) {
			this.rate = json.optString("rate");
		}
		if (json.optString("uid") != null) {
			this.uid = json.optString("uid");
		}
		// A new UserTable is always assigned, built from null when "user" is absent or is not an
		// object, so user is non-null after this call.
		this.user = new UserTable(json.optJSONObject("user"));
		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			if (this.bar_id != null) {
				json.put("bar_id", this.bar_id);
			}
			if (this.content != null) {
				json.put("content", this.content);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			// img_list is written even when empty, as [], while the string fields are skipped when
			// null.
			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < this.img_list.size(); i++) {
				Order_comment_imgTable itemData = this.img_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			json.put("img_list", itemJSONArray);
			if (this.order_id != null) {
				json.put("order_id", this.order_id);
			}
			if (this.rate != null) {
				json.put("rate", this.rate);
			}
			if (this.uid != null) {
				json.put("uid", this.uid);
			}
			if (this.user != null) {
				json.put("user", this.user.toJson());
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
