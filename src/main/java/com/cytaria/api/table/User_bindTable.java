/*
 * Maps a JSON binding record with add_time, id, info, keyid, status, type and uid keys onto public
 * strings and back. The JSONObject constructor runs fromJson, toJson writes back only non-null
 * fields in the same key order, toString prints that JSON, and getInstance returns one lazily
 * created shared instance.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * user_bindtable
 */
public class User_bindTable {
	// ----------------------------------------------------------
	// inner data
	public String add_time;
	public String id;
	public String info;
	public String keyid;
	public String status;
	public String type;
	public String uid;

	public static User_bindTable instance;

	public static User_bindTable getInstance() {
		if (instance == null) {
			instance = new User_bindTable();
		}
		return instance;
	}

	public User_bindTable() {
	}

	public User_bindTable(JSONObject obj) {
		fromJson(obj);
	}

	/**
	 * Assigns all seven fields on every non-null call, since optString returns an empty string for
	 * an absent key; {"uid":7} gives uid "7" and six empty strings, while null input returns null
	 * and changes nothing.
	 */
	public User_bindTable fromJson(JSONObject obj) {
		if (obj == null) {
			return null;
		}

		if (obj.optString("add_time") != null) {
			this.add_time = obj.optString("add_time");
		}
		if (obj.optString("id") != null) {
			this.id = obj.optString("id");
		}
		if (obj.optString("info") != null) {
			this.info = obj.optString("info");
		}
		if (obj.optString("keyid") != null) {
			this.keyid = obj.optString("keyid");
		}
		if (obj.optString("status") != null) {
			this.status = obj.optString("status");
		}
		if (obj.optString("type") != null) {
			this.type = obj.optString("type");
		}
		if (obj.optString("uid") != null) {
			this.uid = obj.optString("uid");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			if (this.add_time != null) {
				obj.put("add_time", this.add_time);
			}
			if (this.id != null) {
				obj.put("id", this.id);
			}
			if (this.info != null) {
				obj.put("info", this.info);
			}
			if (this.keyid != null) {
				obj.put("keyid", this.keyid);
			}
			if (this.status != null) {
				obj.put("status", this.status);
			}
			if (this.type != null) {
				obj.put("type", this.type);
			}
			if (this.uid != null) {
				obj.put("uid", this.uid);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return obj;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}
}
