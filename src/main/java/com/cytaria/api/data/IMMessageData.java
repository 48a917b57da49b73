/*
 * Represents one instant message as ten string fields, each copied from and to the JSON key of the
 * same name. fromJson reads every key with optString, and toJson writes each field that is not
 * null, so both methods use one key set. optString turns non-string JSON values into their text,
 * so every value is held as a string and any numeric or time handling is left to callers.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class IMMessageData {

	public static IMMessageData instance = null;
	public String type = null;
	public String from_level_id = null;
	public String to_uid = null;
	public String from_uid = null;
	public String content = null;
	public String send_time = null;
	public String conversation_type = null;
	public String token = null;
	public String to_username = null;
	public String from_username = null;

	/**
	 * Lazily creates a single shared message, and repeated calls return that same object. A later
	 * fromJson on it overwrites every field.
	 */
	public static IMMessageData getInstance() {
		if (instance == null) {
			instance = new IMMessageData();
		}
		return instance;
	}

	public IMMessageData() {
	}

	public IMMessageData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public IMMessageData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}

		// Because optString returns an empty string for a missing key, each field is always
		// assigned here. A message lacking "token", for example, ends with token equal to ""
		// rather than keeping an earlier value.
		if (jsonObject.optString("content") != null) {
			content = jsonObject.optString("content");
		}
		if (jsonObject.optString("conversation_type") != null) {
			conversation_type = jsonObject.optString("conversation_type");
		}
		if (jsonObject.optString("from_level_id") != null) {
			from_level_id = jsonObject.optString("from_level_id");
		}
		if (jsonObject.optString("from_uid") != null) {
			from_uid = jsonObject.optString("from_uid");
		}
		if (jsonObject.optString("from_username") != null) {
			from_username = jsonObject.optString("from_username");
		}
		if (jsonObject.optString("send_time") != null) {
			send_time = jsonObject.optString("send_time");
		}
		if (jsonObject.optString("to_uid") != null) {
			to_uid = jsonObject.optString("to_uid");
		}
		if (jsonObject.optString("to_username") != null) {
			to_username = jsonObject.optString("to_username");
		}
		if (jsonObject.optString("token") != null) {
			token = jsonObject.optString("token");
		}
		if (jsonObject.optString("type") != null) {
			type = jsonObject.optString("type");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			// Fields left null are omitted, so an object never passed through fromJson serializes
			// only the fields set directly.
			if (content != null) {
				jsonObject.put("content", content);
			}
			if (conversation_type != null) {
				jsonObject.put("conversation_type", conversation_type);
			}
			if (from_level_id != null) {
				jsonObject.put("from_level_id", from_level_id);
			}
			if (from_uid != null) {
				jsonObject.put("from_uid", from_uid);
			}
			if (from_username != null) {
				jsonObject.put("from_username", from_username);
			}
			if (send_time != null) {
				jsonObject.put("send_time", send_time);
			}
			if (to_uid != null) {
				jsonObject.put("to_uid", to_uid);
			}
			if (to_username != null) {
				jsonObject.put("to_username", to_username);
			}
			if (token != null) {
				jsonObject.put("token", token);
			}
			if (type != null) {
				jsonObject.put("type", type);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonObject;
	}

	public String toString() {
		return toJson().toString();
	}

}
