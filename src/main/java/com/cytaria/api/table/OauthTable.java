/*
 * Holds one record of eight string fields and converts it to and from a flat org.json object whose
 * keys match the field names. fromJson copies each key into its field, toJson writes back the
 * non-null fields, and toString prints that JSON as text. getInstance creates one object on its
 * first call and then keeps returning it from the public static field instance.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class OauthTable {

	public static OauthTable instance = null;

	public static OauthTable getInstance() {
		if (instance == null) {
			instance = new OauthTable();
		}
		return instance;
	}


	public String author;
	public String code;
	public String config;
	public String desc;
	public String id;
	public String name;
	public String ordid;
	public String status;
	
	public OauthTable() {

	}

	public OauthTable(JSONObject data) {
		this.fromJson(data);
	}

	/**
	 * optString yields the empty string for a missing key, so after this call every field holds a
	 * string, and a key absent from the input gives "" rather than null. A null argument returns
	 * null and changes nothing.
	 */
	public OauthTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("author") != null) {
			this.author = json.optString("author");
		}
		if (json.optString("code") != null) {
			this.code = json.optString("code");
		}
		if (json.optString("config") != null) {
			this.config = json.optString("config");
		}
		if (json.optString("desc") != null) {
			this.desc = json.optString("desc");
		}
		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}
		if (json.optString("name") != null) {
			this.name = json.optString("name");
		}
		if (json.optString("ordid") != null) {
			this.ordid = json.optString("ordid");
		}
		if (json.optString("status") != null) {
			this.status = json.optString("status");
		}
		return this;
	}

	/**
	 * A null field is left out rather than written as JSON null; an object filled by fromJson has
	 * no null fields, so all eight keys appear.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (this.author != null) {
				json.put("author", this.author);
			}
			if (this.code != null) {
				json.put("code", this.code);
			}
			if (this.config != null) {
				json.put("config", this.config);
			}
			if (this.desc != null) {
				json.put("desc", this.desc);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.name != null) {
				json.put("name", this.name);
			}
			if (this.ordid != null) {
				json.put("ordid", this.ordid);
			}
			if (this.status != null) {
				json.put("status", this.status);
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
