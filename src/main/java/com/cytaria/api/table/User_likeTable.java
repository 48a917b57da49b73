/*
 * Holds a four-field string record linking uid and like_uid and converts it to and from org.json
 * objects, with getInstance sharing one static object.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类名: User_likeTable </p>
 */

public class User_likeTable {

	public static User_likeTable instance = null;

	public static User_likeTable getInstance() {
		if (instance == null) {
			instance = new User_likeTable();
		}
		return instance;
	}
	
	/**
	 * Delegates to fromJson; a null jobj leaves all four fields null.
	 */
	public User_likeTable(JSONObject jobj) {
		fromJson(jobj);
	}
	
	public User_likeTable(){
	}

	public String add_time;
	public String id;
	public String like_uid;/*被点赞用户id*/
	public String uid;/*用户id*/

	/**
	 * Returns this, or null when jobj is null; absent keys become empty strings.
	 */
	public User_likeTable fromJson(JSONObject jobj) {
		if (jobj == null)
			return null;
		if (jobj.optString("add_time") != null) {
			this.add_time = jobj.optString("add_time");
		}
		if (jobj.optString("id") != null) {
			this.id = jobj.optString("id");
		}
		if (jobj.optString("like_uid") != null) {
			this.like_uid = jobj.optString("like_uid");
		}
		if (jobj.optString("uid") != null) {
			this.uid = jobj.optString("uid");
		}
		return this;
	}

	/**
	 * Writes each non-null field under its own name; a JSONException is caught below, so it does
	 * not reach the caller.
	 */
	public JSONObject toJson() {
		JSONObject jobj = new JSONObject();
		try {

			if (add_time != null) {
				jobj.put("add_time", this.add_time);
			}
			if (id != null) {
				jobj.put("id", this.id);
			}
			if (like_uid != null) {
				jobj.put("like_uid", this.like_uid);
			}
			if (uid != null) {
				jobj.put("uid", this.uid);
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
