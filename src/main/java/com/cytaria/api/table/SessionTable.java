/*
 * Holds one session record of four string fields and converts it to and from a flat org.json
 * object whose keys equal the field names; toString prints the JSON form. getInstance creates one
 * shared object on its first call and keeps it in the public field instance.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionTable {

	public static SessionTable instance = null;

	public static SessionTable getInstance() {
		if (instance == null) {
			instance = new SessionTable();
		}
		return instance;
	}


	public String id;
	public String session_data;
	public String session_expire;
	public String session_id;
	
	public SessionTable() {

	}

	/**
	 * fromJson's null return is ignored here, so a null argument leaves every field null.
	 */
	public SessionTable(JSONObject data) {
		this.fromJson(data);
	}

	/**
	 * Numbers and booleans arrive as their text, so a session_expire of 3600 becomes "3600".
	 * Missing keys become "".
	 */
	public SessionTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}
		if (json.optString("session_data") != null) {
			this.session_data = json.optString("session_data");
		}
		if (json.optString("session_expire") != null) {
			this.session_expire = json.optString("session_expire");
		}
		if (json.optString("session_id") != null) {
			this.session_id = json.optString("session_id");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.session_data != null) {
				json.put("session_data", this.session_data);
			}
			if (this.session_expire != null) {
				json.put("session_expire", this.session_expire);
			}
			if (this.session_id != null) {
				json.put("session_id", this.session_id);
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
