/*
 * Maps a record with four string fields and two nested UserTable objects to and from org.json
 * objects. fromJson copies the strings and wraps the "favs_user" and "user" sub-objects in new
 * UserTable instances. toJson reverses this, asking each nested object for its own JSON.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类名: User_favsTable </p>
 */

public class User_favsTable {

	public static User_favsTable instance = null;

	public static User_favsTable getInstance() {
		if (instance == null) {
			instance = new User_favsTable();
		}
		return instance;
	}
	
	public User_favsTable(JSONObject jobj) {
		fromJson(jobj);
	}
	
	public User_favsTable(){
	}

	public String add_time;
	public String favs_uid;/*被收藏人id*/
	public UserTable favs_user;
	public String id;
	public String uid;/*收藏人id*/
	public UserTable user;

	public User_favsTable fromJson(JSONObject jobj) {
		if (jobj == null)
			return null;
		if (jobj.optString("add_time") != null) {
			this.add_time = jobj.optString("add_time");
		}
		if (jobj.optString("favs_uid") != null) {
			this.favs_uid = jobj.optString("favs_uid");
		}
		// Runs whenever jobj is non-null: if "favs_user" is missing or not an object,
		// optJSONObject returns null and that null goes to the UserTable constructor.
		this.favs_user = new UserTable(jobj.optJSONObject("favs_user"));
		if (jobj.optString("id") != null) {
			this.id = jobj.optString("id");
		}
		if (jobj.optString("uid") != null) {
			this.uid = jobj.optString("uid");
		}
		this.user = new UserTable(jobj.optJSONObject("user"));
		return this;
	}

	public JSONObject toJson() {
		JSONObject jobj = new JSONObject();
		try {

			if (add_time != null) {
				jobj.put("add_time", this.add_time);
			}
			if (favs_uid != null) {
				jobj.put("favs_uid", this.favs_uid);
			}
			// After fromJson both nested fields are set, so their keys are written too.
			if (favs_user != null) {
				jobj.put("favs_user", this.favs_user.toJson());
			}
			if (id != null) {
				jobj.put("id", this.id);
			}
			if (uid != null) {
				jobj.put("uid", this.uid);
			}
			if (user != null) {
				jobj.put("user", this.user.toJson());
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
