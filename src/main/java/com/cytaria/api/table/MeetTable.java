/*
 * Carries one JSON record with twenty-two keys as public String fields. fromJson copies the keys
 * into the fields, toJson copies the non-null fields into a new JSONObject, and toString prints
 * that object. getInstance returns one shared object that is created on first call, and any
 * fromJson on it changes what every holder sees.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetTable {

	/**
	 * Every field is text, including numeric JSON values, because fromJson reads each one through
	 * optString.
	 */
	public String abst;

	public String add_time;

	public String address;

	public String admin_id;

	public String admin_name;

	public String bar_id;

	public String bimg;

	public String etime;

	public String favs;

	public String id;

	public String img;

	public String info;

	public String is_favs;

	public String is_hots;

	public String nums;

	public String orders;

	public String ordid;

	public String price;

	public String status;

	public String stime;

	public String tag;

	public String title;

	/**
	 * Public and static, so it is shared process-wide; getInstance fills it only while it is null.
	 */
	public static MeetTable instance;

	/**
	 * Creates the object on the first call and returns the same one after that.
	 */
	public static MeetTable getInstance() {
		if (null == instance) {
			instance = new MeetTable();
		}
		return instance;
	}

	public MeetTable() {

	}

	/**
	 * Ignores what fromJson returns, so a null json leaves all twenty-two fields null, and other
	 * input fills every field.
	 */
	public MeetTable(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Reads each of the twenty-two keys with optString, which gives "" for an absent key and the
	 * text of a number, so {"id":3,"price":9.5} sets id to "3", price to "9.5" and the other
	 * twenty fields to "". Calling it again on the same object overwrites every field, including
	 * with "" for keys the new record lacks. Returns this for chaining, or null for null json
	 * without touching the fields.
	 */
	public MeetTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("abst") != null) {
			this.abst = json.optString("abst");
		}

		if (json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}

		if (json.optString("address") != null) {
			this.address = json.optString("address");
		}

		if (json.optString("admin_id") != null) {
			this.admin_id = json.optString("admin_id");
		}

		if (json.optString("admin_name") != null) {
			this.admin_name = json.optString("admin_name");
		}

		if (json.optString("bar_id") != null) {
			this.bar_id = json.optString("bar_id");
		}

		if (json.optString("bimg") != null) {
			this.bimg = json.optString("bimg");
		}

		if (json.optString("etime") != null) {
			this.etime = json.optString("etime");
		}

		if (json.optString("favs") != null) {
			this.favs = json.optString("favs");
		}

		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}

		if (json.optString("img") != null) {
			this.img = json.optString("img");
		}

		if (json.optString("info") != null) {
			this.info = json.optString("info");
		}

		if (json.optString("is_favs") != null) {
			this.is_favs = json.optString("is_favs");
		}

		if (json.optString("is_hots") != null) {
			this.is_hots = json.optString("is_hots");
		}

		if (json.optString("nums") != null) {
			this.nums = json.optString("nums");
		}

		if (json.optString("orders") != null) {
			this.orders = json.optString("orders");
		}

		if (json.optString("ordid") != null) {
			this.ordid = json.optString("ordid");
		}

		if (json.optString("price") != null) {
			this.price = json.optString("price");
		}

		if (json.optString("status") != null) {
			this.status = json.optString("status");
		}

		if (json.optString("stime") != null) {
			this.stime = json.optString("stime");
		}

		if (json.optString("tag") != null) {
			this.tag = json.optString("tag");
		}

		if (json.optString("title") != null) {
			this.title = json.optString("title");
		}

		return this;
	}

	/**
	 * Adds a key only for a non-null field, so a new object gives {} and an object filled by
	 * fromJson gives all twenty-two keys, each as a string, for example "price":"9.5".
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.abst != null) {
				json.put("abst", this.abst);
			}
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			if (this.address != null) {
				json.put("address", this.address);
			}
			if (this.admin_id != null) {
				json.put("admin_id", this.admin_id);
			}
			if (this.admin_name != null) {
				json.put("admin_name", this.admin_name);
			}
			if (this.bar_id != null) {
				json.put("bar_id", this.bar_id);
			}
			if (this.bimg != null) {
				json.put("bimg", this.bimg);
			}
			if (this.etime != null) {
				json.put("etime", this.etime);
			}
			if (this.favs != null) {
				json.put("favs", this.favs);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.img != null) {
				json.put("img", this.img);
			}
			if (this.info != null) {
				json.put("info", this.info);
			}
			if (this.is_favs != null) {
				json.put("is_favs", this.is_favs);
			}
			if (this.is_hots != null) {
				json.put("is_hots", this.is_hots);
			}
			if (this.nums != null) {
				json.put("nums", this.nums);
			}
			if (this.orders != null) {
				json.put("orders", this.orders);
			}
			if (this.ordid != null) {
				json.put("ordid", this.ordid);
			}
			if (this.price != null) {
				json.put("price", this.price);
			}
			if (this.status != null) {
				json.put("status", this.status);
			}
			if (this.stime != null) {
				json.put("stime", this.stime);
			}
			if (this.tag != null) {
				json.put("tag", this.tag);
			}
			if (this.title != null) {
				json.put("title", this.title);
			}
		} catch (JSONException e) {
			// Prints the error and keeps going, so the caller receives whatever keys were added
			// before the failure.
			e.printStackTrace();
		}

		return json;
	}

	/**
	 * Builds a fresh JSONObject through toJson on each call and returns its compact text.
	 */
	@Override
	public String toString() {
		return toJson().toString();
	}

}
