/*
 * Converts a record of five string fields, among them token and platform, to and from org.json
 * objects. The JSON constructor and fromJson fill the public fields, while toJson and toString
 * read them back out. getInstance keeps one shared object in a static field.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类名: User_device_tokensTable </p>
 */

public class User_device_tokensTable {

	public static User_device_tokensTable instance = null;

	/**
	 * Builds the object with the no-argument constructor on the first call and returns that same
	 * object afterwards, unless code reassigns the public instance field.
	 */
	public static User_device_tokensTable getInstance() {
		if (instance == null) {
			instance = new User_device_tokensTable();
		}
		return instance;
	}
	
	public User_device_tokensTable(JSONObject jobj) {
		fromJson(jobj);
	}
	
	public User_device_tokensTable(){
	}

	public String token;
	public String uid;
	public String last_time;
	public String platform;/*设备平台*/
	public String id;

	/**
	 * Returns this for chaining, or null when jobj is null, leaving the fields as they were.
	 */
	public User_device_tokensTable fromJson(JSONObject jobj) {
		if (jobj == null)
			return null;
		if (jobj.optString("token") != null) {
			this.token = jobj.optString("token");
		}
		if (jobj.optString("uid") != null) {
			this.uid = jobj.optString("uid");
		}
		if (jobj.optString("last_time") != null) {
			this.last_time = jobj.optString("last_time");
		}
		if (jobj.optString("platform") != null) {
			this.platform = jobj.optString("platform");
		}
		if (jobj.optString("id") != null) {
			this.id = jobj.optString("id");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject jobj = new JSONObject();
		try {

			if (token != null) {
				jobj.put("token", this.token);
			}
			if (uid != null) {
				jobj.put("uid", this.uid);
			}
			if (last_time != null) {
				jobj.put("last_time", this.last_time);
			}
			if (platform != null) {
				jobj.put("platform", this.platform);
			}
			if (id != null) {
				jobj.put("id", this.id);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jobj;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}

}
