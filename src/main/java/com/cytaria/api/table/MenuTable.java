/*
 * Holds one JSON record with ten keys as String fields. fromJson fills the fields from a
 * JSONObject, toJson and toString rebuild JSON from the non-null fields, and getInstance returns
 * one shared object that is created on first call. Values are kept as text, and nothing links one
 * record to another.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class MenuTable {

	public String action_name;

	public String data;

	public String display;

	public String id;

	public String module_name;

	public String name;

	public String often;

	public String ordid;

	public String pid;

	public String remark;

	/**
	 * Shared object behind getInstance; it is public, so it can be set directly.
	 */
	public static MenuTable instance;

	public static MenuTable getInstance() {
		if (null == instance) {
			instance = new MenuTable();
		}
		return instance;
	}

	public MenuTable() {

	}

	/**
	 * A null json leaves every field null, because the return value of fromJson is ignored here.
	 */
	public MenuTable(JSONObject json) {
		fromJson(json);
	}

	/**
	 * Reads the ten keys with optString, so numbers become text and absent keys become "":
	 * {"id":4,"pid":0} gives id "4", pid "0" and the other eight fields "". Returns this, or null
	 * for null input.
	 */
	public MenuTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("action_name") != null) {
			this.action_name = json.optString("action_name");
		}

		if (json.optString("data") != null) {
			this.data = json.optString("data");
		}

		if (json.optString("display") != null) {
			this.display = json.optString("display");
		}

		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}

		if (json.optString("module_name") != null) {
			this.module_name = json.optString("module_name");
		}

		if (json.optString("name") != null) {
			this.name = json.optString("name");
		}

		if (json.optString("often") != null) {
			this.often = json.optString("often");
		}

		if (json.optString("ordid") != null) {
			this.ordid = json.optString("ordid");
		}

		if (json.optString("pid") != null) {
			this.pid = json.optString("pid");
		}

		if (json.optString("remark") != null) {
			this.remark = json.optString("remark");
		}

		return this;
	}

	/**
	 * Writes a key for each non-null field, so a filled object yields ten string-valued keys, for
	 * example "pid":"0", even when the input held numbers or lacked the key. Errors are printed,
	 * not thrown.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			if (this.action_name != null) {
				json.put("action_name", this.action_name);
			}
			if (this.data != null) {
				json.put("data", this.data);
			}
			if (this.display != null) {
				json.put("display", this.display);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.module_name != null) {
				json.put("module_name", this.module_name);
			}
			if (this.name != null) {
				json.put("name", this.name);
			}
			if (this.often != null) {
				json.put("often", this.often);
			}
			if (this.ordid != null) {
				json.put("ordid", this.ordid);
			}
			if (this.pid != null) {
				json.put("pid", this.pid);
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
		return toJson().toString();
	}

}
