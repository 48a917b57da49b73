/*
 * Maps an article record, stored through the Model table annotations, to and from JSON, with the
 * JSON key id kept in the ARTICLE_id column.
 */
package com.cytaria.btc.protocol;

import com.cytaria.external.activeandroid.Model;
import com.cytaria.external.activeandroid.annotation.Column;
import com.cytaria.external.activeandroid.annotation.Table;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Table(name = "ARTICLE")
public class ARTICLE extends Model {

	@Column(name = "short_title")
	public String short_title;

	@Column(name = "ARTICLE_id")
	public String id;
	
	@Column(name = "title")
	public String title;

	/**
	 * A null object leaves every field as it was, and a missing key gives an empty string rather
	 * than null.
	 */
	public void fromJson(JSONObject json) throws JSONException {
		if (json != null) {
			short_title = json.optString("short_title");
			id = json.optString("id");
			title = json.optString("title");
		}
	}

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		JSONArray jsonArray = new JSONArray();

		json.put("short_title", short_title);
		json.put("id", id);
		json.put("title", title);

		return json;
	}
}
