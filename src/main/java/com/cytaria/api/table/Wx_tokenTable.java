/*
 * Holds a token record of three string fields, read from and written to org.json objects;
 * getInstance lazily creates one shared static instance that any caller can then fill through
 * fromJson.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Wx_tokenTable {
	public static Wx_tokenTable instance = null;
	public String id; // String ,
	public String intime; // String ,
	public String token; // String ,
	public static Wx_tokenTable getInstance()
	{
		if(instance==null)
		{
			instance = new Wx_tokenTable();
		}
		return instance;
	}
	
	public Wx_tokenTable() {
		super();
	}

	public Wx_tokenTable(JSONObject json) {
		super();
		this.fromJson(json);
	}

	public Wx_tokenTable fromJson(JSONObject json) {
		// A null input returns null and leaves the fields as they were.
		if (json == null) {
			return null;
		}

		// optString yields an empty string for an absent key, so these checks always pass and a
		// missing key sets the field to empty.
		if (json.optString("id") != null)
			id = json.optString("id");
		if (json.optString("intime") != null)
			intime = json.optString("intime");
		if (json.optString("token") != null)
			token = json.optString("token");

		return this;
	}

	public JSONObject toJson() {
		JSONObject jobj = new JSONObject();

		try {
			// Null fields are left out, so a field never set does not appear in the output.
			if (id != null)
				jobj.put("id", id);
			if (intime != null)
				jobj.put("intime", intime);
			if (token != null)
				jobj.put("token", token);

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
