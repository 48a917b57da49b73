/*
 * Moves a seven-field record between a JSONObject and public String fields. fromJson fills the
 * fields, toJson emits the non-null ones, and toString prints that JSON. getInstance shares one
 * lazily built object.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Article_commentTable {
	public static Article_commentTable instance;

	public String add_time;
	public String article_id;
	public String id;
	public String info;
	public String status;
	public String uid;
	public String uname;

	public static Article_commentTable getInstance() {
		if (instance == null) {
			instance = new Article_commentTable();
		}
		return instance;
	}

	public Article_commentTable() {

	}
	
   public Article_commentTable(JSONObject jobj) {
		fromJson(jobj);
	}
	/**
	 * optString yields "" for a missing key, so each call resets all seven fields; null input
	 * returns null and changes nothing.
	 */
	public Article_commentTable fromJson(JSONObject jobj) {
		if(jobj == null ){
			 return null;
		}
		if (jobj.optString("add_time") != null) {
			this.add_time = jobj.optString("add_time");
		}
		if (jobj.optString("article_id") != null) {
			this.article_id = jobj.optString("article_id");
		}
		if (jobj.optString("id") != null) {
			this.id = jobj.optString("id");
		}
		if (jobj.optString("info") != null) {
			this.info = jobj.optString("info");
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
		return this;
	 }
	/**
	 * An object that never went through fromJson has all fields null and serializes as {}.
	 */
	public JSONObject toJson() {
		JSONObject jobj=new JSONObject();
		try {
		if (this.add_time != null) {
			jobj.put("add_time", this.add_time);
		}
		if (this.article_id != null) {
			jobj.put("article_id", this.article_id);
		}
		if (this.id != null) {
			jobj.put("id", this.id);
		}
		if (this.info != null) {
			jobj.put("info", this.info);
		}
		if (this.status != null) {
			jobj.put("status", this.status);
		}
		if (this.uid != null) {
			jobj.put("uid", this.uid);
		}
		if (this.uname != null) {
			jobj.put("uname", this.uname);
		}
		} catch (JSONException e) {
		// Any exception is printed and the partial object is returned.
		e.printStackTrace();
		}
			return jobj;
	}
	
	public String toString() {
		return toJson().toString();
	}
}
