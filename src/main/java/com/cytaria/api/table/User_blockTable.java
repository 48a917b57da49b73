/*
 * Maps a JSON block record onto public fields and back, holding the flat add_time, block_uid, id
 * and uid strings plus a nested block_user parsed by UserTable. fromJson, reached through the
 * JSONObject constructor, fills them, toJson writes them back, and getInstance returns one lazily
 * created shared instance.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * user_blocktable
 */
public class User_blockTable {
	// ----------------------------------------------------------
	// inner data
	public String add_time;
	public String block_uid;
	public UserTable block_user;
	public String id;
	public String uid;

	public static User_blockTable instance;

	public static User_blockTable getInstance() {
		if (instance == null) {
			instance = new User_blockTable();
		}
		return instance;
	}

	public User_blockTable() {
	}

	public User_blockTable(JSONObject obj) {
		fromJson(obj);
	}

	public User_blockTable fromJson(JSONObject obj) {
		if (obj == null) {
			return null;
		}

		if (obj.optString("add_time") != null) {
			this.add_time = obj.optString("add_time");
		}
		if (obj.optString("block_uid") != null) {
			this.block_uid = obj.optString("block_uid");
		}
		// block_user is always a new UserTable, even without a block_user key; new UserTable(null)
		// has every field null, so toJson then writes "block_user":{}.
		this.block_user = new UserTable(obj.optJSONObject("block_user"));
		if (obj.optString("id") != null) {
			this.id = obj.optString("id");
		}
		if (obj.optString("uid") != null) {
			this.uid = obj.optString("uid");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			if (this.add_time != null) {
				obj.put("add_time", this.add_time);
			}
			if (this.block_uid != null) {
				obj.put("block_uid", this.block_uid);
			}
			if (this.block_user != null) {
				obj.put("block_user", this.block_user.toJson());
			}
			if (this.id != null) {
				obj.put("id", this.id);
			}
			if (this.uid != null) {
				obj.put("uid", this.uid);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return obj;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}
}
