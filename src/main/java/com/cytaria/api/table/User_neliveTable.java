/*
 * Holds a ten-field string record with chatroom_id, cid, pull_url, push_url and timestamps, and
 * converts it to and from org.json objects. fromJson, reached directly or through the JSON
 * constructor, overwrites every field from the given object. toJson copies the non-null fields
 * into a new JSONObject, which toString renders as text. getInstance returns one object created on
 * first use and kept in a public static field.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>类名: User_neliveTable </p>
 */

public class User_neliveTable {

	public static User_neliveTable instance = null;

	public static User_neliveTable getInstance() {
		if (instance == null) {
			instance = new User_neliveTable();
		}
		return instance;
	}
	
	public User_neliveTable(JSONObject jobj) {
		fromJson(jobj);
	}
	
	public User_neliveTable(){
	}

	public String add_time;
	public String chatroom_id;/*聊天室id*/
	public String cid;/*频道*/
	public String id;
	public String last_live_time;/*上次直播时间*/
	/**
	 * Copied as plain text; nothing here parses or checks the address.
	 */
	public String pull_url;/*拉流地址*/
	public String push_url;/*推流地址*/
	public String status;/*当前状态*/
	public String uid;/*主播id*/
	public String update_time;/*更新时间*/

	/**
	 * Returns this for chaining. A null jobj returns null with the fields left as they were, and a
	 * key missing from a non-null jobj sets its field to an empty string.
	 */
	public User_neliveTable fromJson(JSONObject jobj) {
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

	/**
	 * Each field is written only when non-null, so a fresh object from the no-argument constructor
	 * serializes to {}.
	 */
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
			e.printStackTrace();
		}
		return jobj;
	}

	@Override
	public String toString() {
		return toJson().toString();
	}

}
