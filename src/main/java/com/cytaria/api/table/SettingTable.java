/*
 * Holds one setting record of three string fields and maps it to and from a flat org.json object,
 * with toString giving that JSON as text. getInstance creates one shared object on its first call.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingTable {

	public static SettingTable instance = null;

	public static SettingTable getInstance() {
		if (instance == null) {
			instance = new SettingTable();
		}
		return instance;
	}


	public String data;
	public String name;
	public String remark;
	
	public SettingTable() {

	}

	public SettingTable(JSONObject data) {
		this.fromJson(data);
	}

	/**
	 * Each field takes optString's result, so a missing key gives "". A null argument returns null
	 * and changes nothing.
	 */
	public SettingTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("data") != null) {
			this.data = json.optString("data");
		}
		if (json.optString("name") != null) {
			this.name = json.optString("name");
		}
		if (json.optString("remark") != null) {
			this.remark = json.optString("remark");
		}
		return this;
	}

	/**
	 * Null fields are left out of the output, so only the keys that hold a value appear.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (this.data != null) {
				json.put("data", this.data);
			}
			if (this.name != null) {
				json.put("name", this.name);
			}
			if (this.remark != null) {
				json.put("remark", this.remark);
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
