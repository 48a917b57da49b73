/*
 * Holds one comment record of string fields plus two nested users, one under comment_user and one
 * under user, and maps it to and from an org.json object. TrendTable builds one per element of its
 * comment_list array. getInstance creates one shared object on its first call.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_commentTable {

	public static Trend_commentTable instance = null;

	public static Trend_commentTable getInstance() {
		if (instance == null) {
			instance = new Trend_commentTable();
		}
		return instance;
	}


	public String add_time;
	public String comment_uid;
	public UserTable comment_user;
	public String content;
	public String id;
	public String trend_id;
	public String uid;
	public UserTable user;
	
	public Trend_commentTable() {

	}

	public Trend_commentTable(JSONObject data) {
		this.fromJson(data);
	}

	/**
	 * A null argument returns null. Otherwise each missing string key becomes "".
	 */
	public Trend_commentTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}
		if (json.optString("comment_uid") != null) {
			this.comment_uid = json.optString("comment_uid");
		}
		// A new UserTable is always assigned, built from null when comment_user is absent or is
		// not an object, so comment_user is non-null after this call; user below is handled the
		// same way. comment_uid is read from its own key, not from this nested object.
		this.comment_user = new UserTable(json.optJSONObject("comment_user"));
		if (json.optString("content") != null) {
			this.content = json.optString("content");
		}
		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}
		if (json.optString("trend_id") != null) {
			this.trend_id = json.optString("trend_id");
		}
		if (json.optString("uid") != null) {
			this.uid = json.optString("uid");
		}
		this.user = new UserTable(json.optJSONObject("user"));
		return this;
	}

	/**
	 * Each nested user is written as its own toJson object under its key. Null strings and null
	 * users are skipped.
	 */
	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			if (this.comment_uid != null) {
				json.put("comment_uid", this.comment_uid);
			}
			if (this.comment_user != null) {
				json.put("comment_user", this.comment_user.toJson());
			}
			if (this.content != null) {
				json.put("content", this.content);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.trend_id != null) {
				json.put("trend_id", this.trend_id);
			}
			if (this.uid != null) {
				json.put("uid", this.uid);
			}
			if (this.user != null) {
				json.put("user", this.user.toJson());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json;
	}

	@Override
	public String toString() {
		return this.toJson().toString();
	}

}
