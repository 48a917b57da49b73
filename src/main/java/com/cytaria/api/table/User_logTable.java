/*
 * Converts a record of seven string fields, including data_type, data_id and data_content, to and
 * from org.json objects. The JSON constructor calls fromJson, which copies each key into the
 * public field of the same name. toJson writes the non-null fields back out and toString prints
 * that result.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类名: User_logTable </p>
 */

public class User_logTable {

	public static User_logTable instance = null;

	public static User_logTable getInstance() {
		if (instance == null) {
			instance = new User_logTable();
		}
		return instance;
	}
	
	public User_logTable(JSONObject jobj) {
		fromJson(jobj);
	}
	
	public User_logTable(){
	}

	public String add_time;
	public String data_content;/*数据变化简述*/
	/**
	 * Stored as text even when the JSON holds a number: a data_id of 42 becomes "42".
	 */
	public String data_id;/*数据的ID*/
	public String data_type;/*操作类型*/
	public String id;
	public String uid;/*操作用户UID*/
	public String uname;

	/**
	 * Returns this, or null for a null jobj without changing any field; each absent key turns its
	 * field into an empty string.
	 */
	public User_logTable fromJson(JSONObject jobj) {
		if (jobj == null)
			return null;
		if (jobj.optString("add_time") != null) {
			this.add_time = jobj.optString("add_time");
		}
		if (jobj.optString("data_content") != null) {
			this.data_content = jobj.optString("data_content");
		}
		if (jobj.optString("data_id") != null) {
			this.data_id = jobj.optString("data_id");
		}
		if (jobj.optString("data_type") != null) {
			this.data_type = jobj.optString("data_type");
		}
		if (jobj.optString("id") != null) {
			this.id = jobj.optString("id");
		}
		if (jobj.optString("uid") != null) {
			this.uid = jobj.optString("uid");
		}
		if (jobj.optString("uname") != null) {
			this.uname = jobj.optString("uname");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject jobj = new JSONObject();
		try {

			if (add_time != null) {
				jobj.put("add_time", this.add_time);
			}
			if (data_content != null) {
				jobj.put("data_content", this.data_content);
			}
			if (data_id != null) {
				jobj.put("data_id", this.data_id);
			}
			if (data_type != null) {
				jobj.put("data_type", this.data_type);
			}
			if (id != null) {
				jobj.put("id", this.id);
			}
			if (uid != null) {
				jobj.put("uid", this.uid);
			}
			if (uname != null) {
				jobj.put("uname", this.uname);
			}
		} catch (JSONException e) {
			// Only printed; the object built so far is returned.
			e.printStackTrace();
		}
		return jobj;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}

}
