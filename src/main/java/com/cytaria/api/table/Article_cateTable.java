/*
 * Holds one JSON record as twelve String fields, filled by fromJson and written back by toJson,
 * whose JSON text is also what toString returns. getInstance keeps a single shared object in a
 * public static field, and the JSONObject constructor runs fromJson on a new, separate object.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Article_cateTable {
	public static Article_cateTable instance;

	public String alias;
	public String id;
	public String img;
	public String name;
	public String ordid;
	public String pid;
	public String seo_desc;
	public String seo_keys;
	public String seo_title;
	public String spid;
	public String status;
	public String type;

	/**
	 * Creates the object only while the static field is null; later calls return the same object.
	 */
	public static Article_cateTable getInstance() {
		if (instance == null) {
			instance = new Article_cateTable();
		}
		return instance;
	}

	public Article_cateTable() {

	}
	
   /**
    * A null argument gives an object whose fields all stay null, because fromJson's null result is
    * ignored.
    */
   public Article_cateTable(JSONObject jobj) {
		fromJson(jobj);
	}
	/**
	 * Each key is assigned whether present or not, since optString returns "" when a key is
	 * missing; a numeric pid of 3 becomes "3". Null input returns null with nothing changed.
	 */
	public Article_cateTable fromJson(JSONObject jobj) {
		if(jobj == null ){
			 return null;
		}
		if (jobj.optString("alias") != null) {
			this.alias = jobj.optString("alias");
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
		if (jobj.optString("ordid") != null) {
			this.ordid = jobj.optString("ordid");
		}
		if (jobj.optString("pid") != null) {
			this.pid = jobj.optString("pid");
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
		if (jobj.optString("spid") != null) {
			this.spid = jobj.optString("spid");
		}
		if (jobj.optString("status") != null) {
			this.status = jobj.optString("status");
		}
		if (jobj.optString("type") != null) {
			this.type = jobj.optString("type");
		}
		return this;
	 }
	/**
	 * Only non-null fields become keys, so the output after fromJson carries all twelve keys.
	 */
	public JSONObject toJson() {
		JSONObject jobj=new JSONObject();
		try {
		if (this.alias != null) {
			jobj.put("alias", this.alias);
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
		if (this.ordid != null) {
			jobj.put("ordid", this.ordid);
		}
		if (this.pid != null) {
			jobj.put("pid", this.pid);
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
		if (this.spid != null) {
			jobj.put("spid", this.spid);
		}
		if (this.status != null) {
			jobj.put("status", this.status);
		}
		if (this.type != null) {
			jobj.put("type", this.type);
		}
		} catch (JSONException e) {
		// The error is printed and the object filled up to that point is returned.
		e.printStackTrace();
		}
			return jobj;
	}
	
	public String toString() {
		return toJson().toString();
	}
}
