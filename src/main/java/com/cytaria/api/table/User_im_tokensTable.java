/*
 * Carries a four-field string record (uid, add_time, id, token) between org.json objects and
 * public fields, with getInstance sharing one lazily built object.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类名: User_im_tokensTable </p>
 */

public class User_im_tokensTable {

	public static User_im_tokensTable instance = null;

	public static User_im_tokensTable getInstance() {
		if (instance == null) {
			instance = new User_im_tokensTable();
		}
		return instance;
	}
	
	public User_im_tokensTable(JSONObject jobj) {
		fromJson(jobj);
	}
	
	public User_im_tokensTable(){
	}

	public String uid;
	public String add_time;
	public String id;
	public String token;

	/**
	 * Each present value is stored as text, and each absent key becomes an empty string, since
	 * optString returns that for missing keys.
	 */
	public User_im_tokensTable fromJson(JSONObject jobj) {
		if (jobj == null)
			return null;
		if (jobj.optString("uid") != null) {
			this.uid = jobj.optString("uid");
		}
		if (jobj.optString("add_time") != null) {
			this.add_time = jobj.optString("add_time");
		}
		if (jobj.optString("id") != null) {
			this.id = jobj.optString("id");
		}
		if (jobj.optString("token") != null) {
			this.token = jobj.optString("token");
		}
		return this;
	}

	/**
	 * Skips null fields, so an object from the no-argument constructor gives {} while one filled
	 * by fromJson gives all four keys.
	 */
	public JSONObject toJson() {
		JSONObject jobj = new JSONObject();
		try {

			if (uid != null) {
				jobj.put("uid", this.uid);
			}
			if (add_time != null) {
				jobj.put("add_time", this.add_time);
			}
			if (id != null) {
				jobj.put("id", this.id);
			}
			if (token != null) {
				jobj.put("token", this.token);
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
