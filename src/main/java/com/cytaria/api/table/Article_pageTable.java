/*
 * Copies six fields between a JSONObject and this object's String fields. fromJson reads them,
 * toJson writes the non-null ones back, and getInstance returns one shared object created on first
 * use.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Article_pageTable {
	public static Article_pageTable instance;

	public String cate_id;
	public String info;
	public String seo_desc;
	public String seo_keys;
	public String seo_title;
	public String title;

	public static Article_pageTable getInstance() {
		if (instance == null) {
			instance = new Article_pageTable();
		}
		return instance;
	}

	public Article_pageTable() {

	}
	
   public Article_pageTable(JSONObject jobj) {
		fromJson(jobj);
	}
	/**
	 * Every field is overwritten on each call, with "" where jobj lacks the key; null input
	 * returns null with the fields unchanged.
	 */
	public Article_pageTable fromJson(JSONObject jobj) {
		if(jobj == null ){
			 return null;
		}
		if (jobj.optString("cate_id") != null) {
			this.cate_id = jobj.optString("cate_id");
		}
		if (jobj.optString("info") != null) {
			this.info = jobj.optString("info");
		}
		if (jobj.optString("seo_desc") != null) {
			this.seo_desc = jobj.optString("seo_desc");
		}
		if (jobj.optString("seo_keys") != null) {
			this.seo_keys = jobj.optString("seo_keys");
		}
		if (jobj.optString("seo_title") != null) {
			this.seo_title = jobj.optString("seo_title");
		}
		if (jobj.optString("title") != null) {
			this.title = jobj.optString("title");
		}
		return this;
	 }
	/**
	 * Keys appear only for non-null fields, so after fromJson all six keys are written.
	 */
	public JSONObject toJson() {
		JSONObject jobj=new JSONObject();
		try {
		if (this.cate_id != null) {
			jobj.put("cate_id", this.cate_id);
		}
		if (this.info != null) {
			jobj.put("info", this.info);
		}
		if (this.seo_desc != null) {
			jobj.put("seo_desc", this.seo_desc);
		}
		if (this.seo_keys != null) {
			jobj.put("seo_keys", this.seo_keys);
		}
		if (this.seo_title != null) {
			jobj.put("seo_title", this.seo_title);
		}
		if (this.title != null) {
			jobj.put("title", this.title);
		}
		} catch (JSONException e) {
		e.printStackTrace();
		}
			return jobj;
	}
	
	/**
	 * Same text as toJson().toString().
	 */
	public String toString() {
		return toJson().toString();
	}
}
