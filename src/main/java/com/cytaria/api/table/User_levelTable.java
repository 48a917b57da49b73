/*
 * Converts a record of seven string fields, among them min, max and ordid, to and from org.json
 * objects. Data enters through fromJson or the JSON constructor and leaves through toJson, and
 * toString renders toJson as text. getInstance keeps one shared object in a static field.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类名: User_levelTable </p>
 */

public class User_levelTable {

	public static User_levelTable instance = null;

	public static User_levelTable getInstance() {
		if (instance == null) {
			instance = new User_levelTable();
		}
		return instance;
	}
	
	public User_levelTable(JSONObject jobj) {
		fromJson(jobj);
	}
	
	public User_levelTable(){
	}

	public String id;/*自增主键*/
	public String img;/*等级图标*/
	/**
	 * Kept as a string like every field here, so a JSON number 500 arrives as "500" and must be
	 * parsed before any numeric comparison with min.
	 */
	public String max;/*此级别最大积分*/
	public String min;/*此级别最小积分*/
	public String ordid;/*排序id*/
	public String status;/*状态*/
	public String title;/*等级名称*/

	public User_levelTable fromJson(JSONObject jobj) {
		if (jobj == null)
			return null;
		if (jobj.optString("id") != null) {
			this.id = jobj.optString("id");
		}
		if (jobj.optString("img") != null) {
			this.img = jobj.optString("img");
		}
		if (jobj.optString("max") != null) {
			this.max = jobj.optString("max");
		}
		if (jobj.optString("min") != null) {
			this.min = jobj.optString("min");
		}
		if (jobj.optString("ordid") != null) {
			this.ordid = jobj.optString("ordid");
		}
		if (jobj.optString("status") != null) {
			this.status = jobj.optString("status");
		}
		if (jobj.optString("title") != null) {
			this.title = jobj.optString("title");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject jobj = new JSONObject();
		try {

			if (id != null) {
				jobj.put("id", this.id);
			}
			if (img != null) {
				jobj.put("img", this.img);
			}
			if (max != null) {
				jobj.put("max", this.max);
			}
			if (min != null) {
				jobj.put("min", this.min);
			}
			if (ordid != null) {
				jobj.put("ordid", this.ordid);
			}
			if (status != null) {
				jobj.put("status", this.status);
			}
			if (title != null) {
				jobj.put("title", this.title);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jobj;
	}

	/**
	 * Prints toJson in compact form, for example {"id":"3"} when id is the only non-null field.
	 */
	@Override
	public String toString() {
		return toJson().toString();
	}

}
