/*
 * Holds a twenty-seven-field record as public Strings and converts it to and from JSON. fromJson
 * reads every key with optString, toJson writes back the fields that are not null, and toString
 * renders that JSON as text. A shared instance is kept in a public static field and built on the
 * first getInstance call, while either constructor makes a separate object. Nothing is typed
 * beyond String: a numeric JSON age of 30 is stored and later written as "30".
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Baoming_clubTable {
	/**
	 * Public, so any caller can swap or clear the shared object; getInstance rebuilds it only when
	 * this is null.
	 */
	public static Baoming_clubTable instance;

	public String add_time;
	public String age;
	public String bank_addr;
	public String bank_id;
	public String bank_name;
	public String bank_subs;
	public String bank_title;
	public String cardid;
	public String club_addr;
	public String club_banner;
	public String club_img;
	public String club_info;
	public String club_title;
	public String comp_addr;
	public String comp_email;
	public String comp_no;
	public String comp_tele;
	public String comp_title;
	public String email;
	public String id;
	public String img;
	public String name;
	public String sex;
	public String status;
	public String tele;
	public String uid;
	public String uname;

	/**
	 * Later calls return the same object, so a fromJson call on it changes the data seen by every
	 * caller holding it.
	 */
	public static Baoming_clubTable getInstance() {
		if (instance == null) {
			instance = new Baoming_clubTable();
		}
		return instance;
	}

	public Baoming_clubTable() {

	}
	
   /**
    * fromJson's return value is ignored here, so passing null yields an object with every field
    * still null.
    */
   public Baoming_clubTable(JSONObject jobj) {
		fromJson(jobj);
	}
	/**
	 * For null input it returns null at once and the fields keep their old values. Otherwise
	 * optString returns "" for each missing key, so all twenty-seven fields are assigned on every
	 * call, and loading a record that lacks, say, email clears an earlier email to "". Returns
	 * this, so the call can be chained.
	 */
	public Baoming_clubTable fromJson(JSONObject jobj) {
		if(jobj == null ){
			 return null;
		}
		if (jobj.optString("add_time") != null) {
			this.add_time = jobj.optString("add_time");
		}
		if (jobj.optString("age") != null) {
			this.age = jobj.optString("age");
		}
		if (jobj.optString("bank_addr") != null) {
			this.bank_addr = jobj.optString("bank_addr");
		}
		if (jobj.optString("bank_id") != null) {
			this.bank_id = jobj.optString("bank_id");
		}
		if (jobj.optString("bank_name") != null) {
			this.bank_name = jobj.optString("bank_name");
		}
		if (jobj.optString("bank_subs") != null) {
			this.bank_subs = jobj.optString("bank_subs");
		}
		if (jobj.optString("bank_title") != null) {
			this.bank_title = jobj.optString("bank_title");
		}
		if (jobj.optString("cardid") != null) {
			this.cardid = jobj.optString("cardid");
		}
		if (jobj.optString("club_addr") != null) {
			this.club_addr = jobj.optString("club_addr");
		}
		if (jobj.optString("club_banner") != null) {
			this.club_banner = jobj.optString("club_banner");
		}
		if (jobj.optString("club_img") != null) {
			this.club_img = jobj.optString("club_img");
		}
		if (jobj.optString("club_info") != null) {
			this.club_info = jobj.optString("club_info");
		}
		if (jobj.optString("club_title") != null) {
			this.club_title = jobj.optString("club_title");
		}
		if (jobj.optString("comp_addr") != null) {
			this.comp_addr = jobj.optString("comp_addr");
		}
		if (jobj.optString("comp_email") != null) {
			this.comp_email = jobj.optString("comp_email");
		}
		if (jobj.optString("comp_no") != null) {
			this.comp_no = jobj.optString("comp_no");
		}
		if (jobj.optString("comp_tele") != null) {
			this.comp_tele = jobj.optString("comp_tele");
		}
		if (jobj.optString("comp_title") != null) {
			this.comp_title = jobj.optString("comp_title");
		}
		if (jobj.optString("email") != null) {
			this.email = jobj.optString("email");
		}
		if (jobj.optString("id") != null) {
			this.id = jobj.optString("id");
		}
		if (jobj.optString("img") != null) {
			this.img = jobj.optString("img");
		}
		if (jobj.optString("name") != null) {
			this.name = jobj.optString("name");
		}
		if (jobj.optString("sex") != null) {
			this.sex = jobj.optString("sex");
		}
		if (jobj.optString("status") != null) {
			this.status = jobj.optString("status");
		}
		if (jobj.optString("tele") != null) {
			this.tele = jobj.optString("tele");
		}
		if (jobj.optString("uid") != null) {
			this.uid = jobj.optString("uid");
		}
		if (jobj.optString("uname") != null) {
			this.uname = jobj.optString("uname");
		}
		return this;
	 }
	/**
	 * Each field is written only when not null, so a default-built object gives {}, while one
	 * filled by fromJson gives all twenty-seven keys.
	 */
	public JSONObject toJson() {
		JSONObject jobj=new JSONObject();
		try {
		if (this.add_time != null) {
			jobj.put("add_time", this.add_time);
		}
		if (this.age != null) {
			jobj.put("age", this.age);
		}
		if (this.bank_addr != null) {
			jobj.put("bank_addr", this.bank_addr);
		}
		if (this.bank_id != null) {
			jobj.put("bank_id", this.bank_id);
		}
		if (this.bank_name != null) {
			jobj.put("bank_name", this.bank_name);
		}
		if (this.bank_subs != null) {
			jobj.put("bank_subs", this.bank_subs);
		}
		if (this.bank_title != null) {
			jobj.put("bank_title", this.bank_title);
		}
		if (this.cardid != null) {
			jobj.put("cardid", this.cardid);
		}
		if (this.club_addr != null) {
			jobj.put("club_addr", this.club_addr);
		}
		if (this.club_banner != null) {
			jobj.put("club_banner", this.club_banner);
		}
		if (this.club_img != null) {
			jobj.put("club_img", this.club_img);
		}
		if (this.club_info != null) {
			jobj.put("club_info", this.club_info);
		}
		if (this.club_title != null) {
			jobj.put("club_title", this.club_title);
		}
		if (this.comp_addr != null) {
			jobj.put("comp_addr", this.comp_addr);
		}
		if (this.comp_email != null) {
			jobj.put("comp_email", this.comp_email);
		}
		if (this.comp_no != null) {
			jobj.put("comp_no", this.comp_no);
		}
		if (this.comp_tele != null) {
			jobj.put("comp_tele", this.comp_tele);
		}
		if (this.comp_title != null) {
			jobj.put("comp_title", this.comp_title);
		}
		if (this.email != null) {
			jobj.put("email", this.email);
		}
		if (this.id != null) {
			jobj.put("id", this.id);
		}
		if (this.img != null) {
			jobj.put("img", this.img);
		}
		if (this.name != null) {
			jobj.put("name", this.name);
		}
		if (this.sex != null) {
			jobj.put("sex", this.sex);
		}
		if (this.status != null) {
			jobj.put("status", this.status);
		}
		if (this.tele != null) {
			jobj.put("tele", this.tele);
		}
		if (this.uid != null) {
			jobj.put("uid", this.uid);
		}
		if (this.uname != null) {
			jobj.put("uname", this.uname);
		}
		} catch (JSONException e) {
		// The trace is printed and whatever was put so far is returned, so callers get a possibly
		// partial object, not an exception.
		e.printStackTrace();
		}
			return jobj;
	}
	
	/**
	 * Builds a new JSONObject on each call, so the text follows the current field values.
	 */
	public String toString() {
		return toJson().toString();
	}
}
