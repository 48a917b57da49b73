/*
 * Moves one record of six string fields between org.json objects and plain Java fields. Input
 * enters through the one-argument constructor or fromJson, which copy each key into the public
 * field of the same name. toJson goes the other way, building a fresh JSONObject from the non-null
 * fields, and toString prints that object. getInstance hands out a single lazily created object
 * kept in a static field.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类名: User_coin_applyTable </p>
 */

public class User_coin_applyTable {

	public static User_coin_applyTable instance = null;

	public static User_coin_applyTable getInstance() {
		if (instance == null) {
			instance = new User_coin_applyTable();
		}
		return instance;
	}
	
	public User_coin_applyTable(JSONObject jobj) {
		fromJson(jobj);
	}
	
	public User_coin_applyTable(){
	}

	public String coin;/*申请人民币*/
	public String status;/*状态*/
	public String uid;/*用户id*/
	public String uname;
	public String add_time;
	public String id;

	public User_coin_applyTable fromJson(JSONObject jobj) {
		if (jobj == null)
			return null;
		// optString yields an empty string for a missing key and the text of any other value, so a
		// JSON number 100 under "coin" is stored as "100".
		if (jobj.optString("coin") != null) {
			this.coin = jobj.optString("coin");
		}
		if (jobj.optString("status") != null) {
			this.status = jobj.optString("status");
		}
		if (jobj.optString("uid") != null) {
			this.uid = jobj.optString("uid");
		}
		if (jobj.optString("uname") != null) {
			this.uname = jobj.optString("uname");
		}
		if (jobj.optString("add_time") != null) {
			this.add_time = jobj.optString("add_time");
		}
		if (jobj.optString("id") != null) {
			this.id = jobj.optString("id");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject jobj = new JSONObject();
		try {

			if (coin != null) {
				jobj.put("coin", this.coin);
			}
			if (status != null) {
				jobj.put("status", this.status);
			}
			if (uid != null) {
				jobj.put("uid", this.uid);
			}
			if (uname != null) {
				jobj.put("uname", this.uname);
			}
			if (add_time != null) {
				jobj.put("add_time", this.add_time);
			}
			if (id != null) {
				jobj.put("id", this.id);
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
