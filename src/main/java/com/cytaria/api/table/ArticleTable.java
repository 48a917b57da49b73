/*
 * Converts one JSON record to twenty public String fields and back. fromJson reads each key with
 * optString, toJson writes out only the fields that are not null, and toString prints that JSON.
 * getInstance hands out one lazily created shared object, while the constructors make independent
 * ones. Every value is kept as text, so a JSON number such as 12 is stored as "12".
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleTable {
	/**
	 * Public and mutable, so any code can replace or clear it; getInstance builds a new object
	 * only when it finds null here.
	 */
	public static ArticleTable instance;

	public String abst;
	public String add_time;
	public String author;
	public String cate_id;
	public String colors;
	public String comments;
	public String hits;
	public String id;
	public String img;
	public String info;
	public String item_id;
	public String item_uid;
	public String last_time;
	public String ordid;
	public String seo_desc;
	public String seo_keys;
	public String seo_title;
	public String status;
	public String tags;
	public String title;

	/**
	 * The first call creates the object and later calls return that same one, so fromJson run on
	 * it changes what every holder sees.
	 */
	public static ArticleTable getInstance() {
		if (instance == null) {
			instance = new ArticleTable();
		}
		return instance;
	}

	public ArticleTable() {

	}
	
   /**
    * The return value of fromJson is dropped, so a null argument leaves a new object with every
    * field null instead of a null reference.
    */
   public ArticleTable(JSONObject jobj) {
		fromJson(jobj);
	}
	/**
	 * Null input returns null and leaves the fields untouched. Otherwise optString gives "" for an
	 * absent key, so all twenty fields are overwritten and a missing key clears an earlier value
	 * to "". Returns this for chaining.
	 */
	public ArticleTable fromJson(JSONObject jobj) {
		if(jobj == null ){
			 return null;
		}
		if (jobj.optString("abst") != null) {
			this.abst = jobj.optString("abst");
		}
		if (jobj.optString("add_time") != null) {
			this.add_time = jobj.optString("add_time");
		}
		if (jobj.optString("author") != null) {
			this.author = jobj.optString("author");
		}
		if (jobj.optString("cate_id") != null) {
			this.cate_id = jobj.optString("cate_id");
		}
		if (jobj.optString("colors") != null) {
			this.colors = jobj.optString("colors");
		}
		if (jobj.optString("comments") != null) {
			this.comments = jobj.optString("comments");
		}
		if (jobj.optString("hits") != null) {
			this.hits = jobj.optString("hits");
		}
		if (jobj.optString("id") != null) {
			this.id = jobj.optString("id");
		}
		if (jobj.optString("img") != null) {
			this.img = jobj.optString("img");
		}
		if (jobj.optString("info") != null) {
			this.info = jobj.optString("info");
		}
		if (jobj.optString("item_id") != null) {
			this.item_id = jobj.optString("item_id");
		}
		if (jobj.optString("item_uid") != null) {
			this.item_uid = jobj.optString("item_uid");
		}
		if (jobj.optString("last_time") != null) {
			this.last_time = jobj.optString("last_time");
		}
		if (jobj.optString("ordid") != null) {
			this.ordid = jobj.optString("ordid");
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
		if (jobj.optString("status") != null) {
			this.status = jobj.optString("status");
		}
		if (jobj.optString("tags") != null) {
			this.tags = jobj.optString("tags");
		}
		if (jobj.optString("title") != null) {
			this.title = jobj.optString("title");
		}
		return this;
	 }
	/**
	 * Null fields are skipped, so a default-built object gives {}, while one filled by fromJson
	 * gives all twenty keys, with "" for any absent from its input.
	 */
	public JSONObject toJson() {
		JSONObject jobj=new JSONObject();
		try {
		if (this.abst != null) {
			jobj.put("abst", this.abst);
		}
		if (this.add_time != null) {
			jobj.put("add_time", this.add_time);
		}
		if (this.author != null) {
			jobj.put("author", this.author);
		}
		if (this.cate_id != null) {
			jobj.put("cate_id", this.cate_id);
		}
		if (this.colors != null) {
			jobj.put("colors", this.colors);
		}
		if (this.comments != null) {
			jobj.put("comments", this.comments);
		}
		if (this.hits != null) {
			jobj.put("hits", this.hits);
		}
		if (this.id != null) {
			jobj.put("id", this.id);
		}
		if (this.img != null) {
			jobj.put("img", this.img);
		}
		if (this.info != null) {
			jobj.put("info", this.info);
		}
		if (this.item_id != null) {
			jobj.put("item_id", this.item_id);
		}
		if (this.item_uid != null) {
			jobj.put("item_uid", this.item_uid);
		}
		if (this.last_time != null) {
			jobj.put("last_time", this.last_time);
		}
		if (this.ordid != null) {
			jobj.put("ordid", this.ordid);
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
		if (this.status != null) {
			jobj.put("status", this.status);
		}
		if (this.tags != null) {
			jobj.put("tags", this.tags);
		}
		if (this.title != null) {
			jobj.put("title", this.title);
		}
		} catch (JSONException e) {
		// On failure the trace is printed and the partly built object is still returned; no
		// exception reaches the caller.
		e.printStackTrace();
		}
			return jobj;
	}
	
	public String toString() {
		return toJson().toString();
	}
}
