/*
 * Holds a record of eight string fields, among them vers, url, remark and admin details, and
 * converts it to and from org.json objects. fromJson and the JSON constructor fill the public
 * fields, and toJson and toString read them back. getInstance hands out one shared object kept in
 * a static field.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类名: VersTable </p>
 */

public class VersTable {

	public static VersTable instance = null;

	public static VersTable getInstance() {
		if (instance == null) {
			instance = new VersTable();
		}
		return instance;
	}
	
	/**
	 * Calls fromJson; given null, the new object keeps all eight fields null.
	 */
	public VersTable(JSONObject jobj) {
		fromJson(jobj);
	}
	
	public VersTable(){
	}

	public String add_time;
	public String admin_id;
	public String admin_name;
	public String id;
	public String name;
	public String remark;/*更新说明*/
	public String url;/*更新包下载地址*/
	public String vers;/*APP版本*/

	public VersTable fromJson(JSONObject jobj) {
		if (jobj == null)
			return null;
		if (jobj.optString("add_time") != null) {
			this.add_time = jobj.optString("add_time");
		}
		if (jobj.optString("admin_id") != null) {
			this.admin_id = jobj.optString("admin_id");
		}
		if (jobj.optString("admin_name") != null) {
			this.admin_name = jobj.optString("admin_name");
		}
		if (jobj.optString("id") != null) {
			this.id = jobj.optString("id");
		}
		if (jobj.optString("name") != null) {
			this.name = jobj.optString("name");
		}
		if (jobj.optString("remark") != null) {
			this.remark = jobj.optString("remark");
		}
		if (jobj.optString("url") != null) {
			this.url = jobj.optString("url");
		}
		if (jobj.optString("vers") != null) {
			this.vers = jobj.optString("vers");
		}
		return this;
	}

	/**
	 * Starts from an empty JSONObject and adds a key only for a non-null field, so after fromJson
	 * on a non-null object all eight keys are present.
	 */
	public JSONObject toJson() {
		JSONObject jobj = new JSONObject();
		try {

			if (add_time != null) {
				jobj.put("add_time", this.add_time);
			}
			if (admin_id != null) {
				jobj.put("admin_id", this.admin_id);
			}
			if (admin_name != null) {
				jobj.put("admin_name", this.admin_name);
			}
			if (id != null) {
				jobj.put("id", this.id);
			}
			if (name != null) {
				jobj.put("name", this.name);
			}
			if (remark != null) {
				jobj.put("remark", this.remark);
			}
			if (url != null) {
				jobj.put("url", this.url);
			}
			if (vers != null) {
				jobj.put("vers", this.vers);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jobj;
	}

	/**
	 * Renders toJson as compact JSON text.
	 */
	@Override
	public String toString() {
		return toJson().toString();
	}

}
