/*
 * Holds one record made of string fields, a list of comment records, a list of image records and a
 * nested user, and maps it to and from an org.json object. fromJson reads the strings with
 * optString, builds a Trend_commentTable for each element of comment_list and a Trend_imgTable for
 * each element of img_list through their own fromJson, and wraps the user object in a UserTable.
 * toJson walks the same parts and calls each child's toJson. getInstance creates one shared object
 * on its first call.
 */
package com.cytaria.api.table;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendTable {

	public static TrendTable instance = null;

	public static TrendTable getInstance() {
		if (instance == null) {
			instance = new TrendTable();
		}
		return instance;
	}


	public String add_time;
	public ArrayList<Trend_commentTable> comment_list;
	public String content;
	public String favs;
	public String id;
	public String img;
	public ArrayList<Trend_imgTable> img_list;
	public String is_favs;
	public String is_like;
	public String likes;
	public String pos_lat;
	public String pos_lng;
	public String pos_title;
	public String status;
	public String uid;
	public String uname;
	public UserTable user;
	
	/**
	 * Both lists are created in each constructor, so fromJson can append to them and toJson can
	 * loop over them without null checks.
	 */
	public TrendTable() {
		comment_list = new ArrayList<Trend_commentTable>();
		img_list = new ArrayList<Trend_imgTable>();
	}

	public TrendTable(JSONObject data) {
		comment_list = new ArrayList<Trend_commentTable>();
		img_list = new ArrayList<Trend_imgTable>();
		this.fromJson(data);
	}

	public TrendTable fromJson(JSONObject json) {
		if (json == null) {
			return null;
		}
		if (json.optString("add_time") != null) {
			this.add_time = json.optString("add_time");
		}
		try {
			// Comments are appended, so a second fromJson call on the same object adds to the
			// existing list. A non-object element makes getJSONObject throw; the catch stops only
			// this loop, earlier comments are kept, and parsing goes on with content and the
			// remaining keys.
			JSONArray comment_listArray = json.optJSONArray("comment_list");
			if (comment_listArray != null) {
				for (int i = 0; i < comment_listArray.length(); i++) {
					JSONObject itemJSONObject = comment_listArray.getJSONObject(i);
					Trend_commentTable itemData = new Trend_commentTable();
					itemData.fromJson(itemJSONObject);
					this.comment_list.add(itemData);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (json.optString("content") != null) {
			this.content = json.optString("content");
		}
		if (json.optString("favs") != null) {
			this.favs = json.optString("favs");
		}
		if (json.optString("id") != null) {
			this.id = json.optString("id");
		}
		if (json.optString("img") != null) {
			this.img = json.optString("img");
		}
		try {
			// Handled the same way as comment_list: a missing or non-array key leaves the list as
			// it was, and a bad element ends the loop with earlier images kept. The img string and
			// the img_list array are read from separate keys.
			JSONArray img_listArray = json.optJSONArray("img_list");
			if (img_listArray != null) {
				for (int i = 0; i < img_listArray.length(); i++) {
					JSONObject itemJSONObject = img_listArray.getJSONObject(i);
					Trend_imgTable itemData = new Trend_imgTable();
					itemData.fromJson(itemJSONObject);
					this.img_list.add(itemData);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Flags and counts stay text, so JSON true becomes "true" and 12 becomes "12". Missing
		// keys give "".
		if (json.optString("is_favs") != null) {
			this.is_favs = json.optString("is_favs");
		}
		if (json.optString("is_like") != null) {
			this.is_like = json.optString("is_like");
		}
		if (json.optString("likes") != null) {
			this.likes = json.optString("likes");
		}
		if (json.optString("pos_lat") != null) {
			this.pos_lat = json.optString("pos_lat");
		}
		if (json.optString("pos_lng") != null) {
			this.pos_lng = json.optString("pos_lng");
		}
		if (json.optString("pos_title") != null) {
			this.pos_title = json.optString("pos_title");
		}
		if (json.optString("status") != null) {
			this.status = json.optString("status");
		}
		if (json.optString("uid") != null) {
			this.uid = json.optString("uid");
		}
		if (json.optString("uname") != null) {
			this.uname = json.optString("uname");
		}
		// user is always replaced by a new UserTable, made from null when the key is absent, so it
		// is non-null after fromJson.
		this.user = new UserTable(json.optJSONObject("user"));
		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();

		try {
			if (this.add_time != null) {
				json.put("add_time", this.add_time);
			}
			// comment_list and img_list are always written, as [] when empty. A second array is
			// built for img_list so that each key gets its own array.
			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < this.comment_list.size(); i++) {
				Trend_commentTable itemData = this.comment_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			json.put("comment_list", itemJSONArray);
			if (this.content != null) {
				json.put("content", this.content);
			}
			if (this.favs != null) {
				json.put("favs", this.favs);
			}
			if (this.id != null) {
				json.put("id", this.id);
			}
			if (this.img != null) {
				json.put("img", this.img);
			}
			JSONArray itemJSONArray1 = new JSONArray();
			for (int i = 0; i < this.img_list.size(); i++) {
				Trend_imgTable itemData = this.img_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray1.put(itemJSONObject);
			}
			json.put("img_list", itemJSONArray1);
			if (this.is_favs != null) {
				json.put("is_favs", this.is_favs);
			}
			if (this.is_like != null) {
				json.put("is_like", this.is_like);
			}
			if (this.likes != null) {
				json.put("likes", this.likes);
			}
			if (this.pos_lat != null) {
				json.put("pos_lat", this.pos_lat);
			}
			if (this.pos_lng != null) {
				json.put("pos_lng", this.pos_lng);
			}
			if (this.pos_title != null) {
				json.put("pos_title", this.pos_title);
			}
			if (this.status != null) {
				json.put("status", this.status);
			}
			if (this.uid != null) {
				json.put("uid", this.uid);
			}
			if (this.uname != null) {
				json.put("uname", this.uname);
			}
			// After fromJson this branch is always taken. It is skipped only when user was never
			// set or was set to null by a caller.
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
