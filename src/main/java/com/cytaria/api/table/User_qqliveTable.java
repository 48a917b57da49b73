/*
 * Converts a ten-field string record carrying chatroom_id, cid, stream addresses, status and times
 * to and from org.json objects. Input passes through fromJson, either directly or from the JSON
 * constructor, and each key lands in the public field of the same name. Output goes through
 * toJson, which toString turns into text. getInstance shares one object created lazily and stored
 * in a public static field.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类名: User_qqliveTable </p>
 */

public class User_qqliveTable {

	public static User_qqliveTable instance = null;

	/**
	 * Lazily creates the shared object on first call; later calls return it as is.
	 */
	public static User_qqliveTable getInstance() {
		if (instance == null) {
			instance = new User_qqliveTable();
		}
		return instance;
	}
	
	public User_qqliveTable(JSONObject jobj) {
		fromJson(jobj);
	}
	
	public User_qqliveTable(){
	}

	public String add_time;
	public String chatroom_id;/*聊天室id*/
	public String cid;/*频道id*/
	public String id;
	/**
	 * Kept as whatever text the JSON held, so a numeric value such as 1500 is stored as "1500".
	 */
	public String last_live_time;/*上次直播时间*/
	public String pull_url;/*拉流地址*/
	public String push_url;/*推流地址*/
	public String status;
	public String uid;/*主播id*/
	public String update_time;/*更新时间*/

	/**
	 * A null jobj returns null and changes nothing; otherwise every field is reassigned, with an
	 * empty string for any absent key.
	 */
	public User_qqliveTable fromJson(JSONObject jobj) {
		if (jobj == null)
			return null;
		if (jobj.optString("add_time") != null) {
			this.add_time = jobj.optString("add_time");
		}
		if (jobj.optString("chatroom_id") != null) {
			this.chatroom_id = jobj.optString("chatroom_id");
		}
		if (jobj.optString("cid") != null) {
			this.cid = jobj.optString("cid");
		}
		if (jobj.optString("id") != null) {
			this.id = jobj.optString("id");
		}
		if (jobj.optString("last_live_time") != null) {
			this.last_live_time = jobj.optString("last_live_time");
		}
		if (jobj.optString("pull_url") != null) {
			this.pull_url = jobj.optString("pull_url");
		}
		if (jobj.optString("push_url") != null) {
			this.push_url = jobj.optString("push_url");
		}
		if (jobj.optString("status") != null) {
			this.status = jobj.optString("status");
		}
		if (jobj.optString("uid") != null) {
			this.uid = jobj.optString("uid");
		}
		if (jobj.optString("update_time") != null) {
			this.update_time = jobj.optString("update_time");
		}
		return this;
	}

	public JSONObject toJson() {
		JSONObject jobj = new JSONObject();
		try {

			if (add_time != null) {
				jobj.put("add_time", this.add_time);
			}
			if (chatroom_id != null) {
				jobj.put("chatroom_id", this.chatroom_id);
			}
			if (cid != null) {
				jobj.put("cid", this.cid);
			}
			if (id != null) {
				jobj.put("id", this.id);
			}
			if (last_live_time != null) {
				jobj.put("last_live_time", this.last_live_time);
			}
			if (pull_url != null) {
				jobj.put("pull_url", this.pull_url);
			}
			if (push_url != null) {
				jobj.put("push_url", this.push_url);
			}
			if (status != null) {
				jobj.put("status", this.status);
			}
			if (uid != null) {
				jobj.put("uid", this.uid);
			}
			if (update_time != null) {
				jobj.put("update_time", this.update_time);
			}
		} catch (JSONException e) {
			// The exception is only printed, and the partially filled object is still returned to
			// the caller.
			e.printStackTrace();
		}
		return jobj;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}

}
