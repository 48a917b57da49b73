/*
 * Holds one record of six string fields, including sdate and edate, and converts it to and from
 * org.json objects. fromJson and the JSON constructor write the public fields, and toJson and
 * toString read them. getInstance lends out one shared object kept in a static field.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类名: User_giftTable </p>
 */

public class User_giftTable {

	public static User_giftTable instance = null;

	public static User_giftTable getInstance() {
		if (instance == null) {
			instance = new User_giftTable();
		}
		return instance;
	}
	
	/**
	 * A null argument makes fromJson return early, so the result then has every field null.
	 */
	public User_giftTable(JSONObject jobj) {
		fromJson(jobj);
	}
	
	public User_giftTable(){
	}

	public String uid;
	public String add_time;
	public String edate;/*结束时间*/
	public String id;
	public String sdate;/*开始时间*/
	public String gift_id;

	public User_giftTable fromJson(JSONObject jobj) {
		if (jobj == null)
			return null;
		if (jobj.optString("uid") != null) {
			this.uid = jobj.optString("uid");
		}
		if (jobj.optString("add_time") != null) {
			this.add_time = jobj.optString("add_time");
		}
		if (jobj.optString("edate") != null) {
			this.edate = jobj.optString("edate");
		}
		if (jobj.optString("id") != null) {
			this.id = jobj.optString("id");
		}
		if (jobj.optString("sdate") != null) {
			this.sdate = jobj.optString("sdate");
		}
		if (jobj.optString("gift_id") != null) {
			this.gift_id = jobj.optString("gift_id");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject jobj = new JSONObject();
		try {

			if (uid != null) {
				jobj.put("uid", this.uid);
			}
			if (add_time != null) {
				jobj.put("add_time", this.add_time);
			}
			if (edate != null) {
				jobj.put("edate", this.edate);
			}
			if (id != null) {
				jobj.put("id", this.id);
			}
			if (sdate != null) {
				jobj.put("sdate", this.sdate);
			}
			if (gift_id != null) {
				jobj.put("gift_id", this.gift_id);
			}
		} catch (JSONException e) {
			// A failed put is only printed: keys added before it stay, and the partial object is
			// still returned.
			e.printStackTrace();
		}
		return jobj;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}

}
