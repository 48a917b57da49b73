/*
 * Maps a JSON coin record of thirteen string keys, including money and the pays_ group, onto
 * public fields and back. The JSONObject constructor runs fromJson, toJson writes each non-null
 * field under its own key in the same order, toString prints that JSON, and getInstance returns
 * one lazily created shared instance.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * user_cointable
 */
public class User_coinTable {
	// ----------------------------------------------------------
	// inner data
	public String add_time;
	public String coin;
	public String id;
	/**
	 * money, coin and pays_price are kept as text exactly as optString rendered them, so a JSON
	 * number 9.5 arrives as "9.5"; callers parse before doing arithmetic.
	 */
	public String money;
	public String pays;
	public String pays_data;
	public String pays_price;
	public String pays_sn;
	public String pays_status;
	public String pays_time;
	public String status;
	public String uid;
	public String uname;

	/**
	 * Shared object for getInstance; public and non-final, so callers can replace it, and filling
	 * it via fromJson changes it for every holder.
	 */
	public static User_coinTable instance;

	public static User_coinTable getInstance() {
		if (instance == null) {
			instance = new User_coinTable();
		}
		return instance;
	}

	public User_coinTable() {
	}

	public User_coinTable(JSONObject obj) {
		fromJson(obj);
	}

	/**
	 * Null input returns null and keeps current values; otherwise all thirteen fields are
	 * assigned, absent keys becoming empty strings, and this is returned.
	 */
	public User_coinTable fromJson(JSONObject obj) {
		if (obj == null) {
			return null;
		}

		if (obj.optString("add_time") != null) {
			this.add_time = obj.optString("add_time");
		}
		if (obj.optString("coin") != null) {
			this.coin = obj.optString("coin");
		}
		if (obj.optString("id") != null) {
			this.id = obj.optString("id");
		}
		if (obj.optString("money") != null) {
			this.money = obj.optString("money");
		}
		if (obj.optString("pays") != null) {
			this.pays = obj.optString("pays");
		}
		if (obj.optString("pays_data") != null) {
			this.pays_data = obj.optString("pays_data");
		}
		if (obj.optString("pays_price") != null) {
			this.pays_price = obj.optString("pays_price");
		}
		if (obj.optString("pays_sn") != null) {
			this.pays_sn = obj.optString("pays_sn");
		}
		if (obj.optString("pays_status") != null) {
			this.pays_status = obj.optString("pays_status");
		}
		if (obj.optString("pays_time") != null) {
			this.pays_time = obj.optString("pays_time");
		}
		if (obj.optString("status") != null) {
			this.status = obj.optString("status");
		}
		if (obj.optString("uid") != null) {
			this.uid = obj.optString("uid");
		}
		if (obj.optString("uname") != null) {
			this.uname = obj.optString("uname");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			if (this.add_time != null) {
				obj.put("add_time", this.add_time);
			}
			if (this.coin != null) {
				obj.put("coin", this.coin);
			}
			if (this.id != null) {
				obj.put("id", this.id);
			}
			if (this.money != null) {
				obj.put("money", this.money);
			}
			if (this.pays != null) {
				obj.put("pays", this.pays);
			}
			if (this.pays_data != null) {
				obj.put("pays_data", this.pays_data);
			}
			if (this.pays_price != null) {
				obj.put("pays_price", this.pays_price);
			}
			if (this.pays_sn != null) {
				obj.put("pays_sn", this.pays_sn);
			}
			if (this.pays_status != null) {
				obj.put("pays_status", this.pays_status);
			}
			if (this.pays_time != null) {
				obj.put("pays_time", this.pays_time);
			}
			if (this.status != null) {
				obj.put("status", this.status);
			}
			if (this.uid != null) {
				obj.put("uid", this.uid);
			}
			if (this.uname != null) {
				obj.put("uname", this.uname);
			}
		} catch (JSONException e) {
			// Errors from put are printed and the partly built object is returned.
			e.printStackTrace();
		}

		return obj;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}
}
