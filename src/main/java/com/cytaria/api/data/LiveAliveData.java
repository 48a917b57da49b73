/*
 * Carries two string values, "is_alive" and "coins", read from and written to a JSON object under
 * those keys.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveAliveData {

	public static LiveAliveData instance = null;
	public String is_alive = null;
	public String coins = null;

	public static LiveAliveData getInstance() {
		if (instance == null) {
			instance = new LiveAliveData();
		}
		return instance;
	}

	public LiveAliveData() {
	}

	public LiveAliveData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/**
	 * Null input returns null and leaves both fields as they were.
	 */
	public LiveAliveData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}

		// Both fields are assigned on every non-null parse, getting an empty string from optString
		// when the key is absent, so toJson afterwards always writes both keys.
		if (jsonObject.optString("coins") != null) {
			coins = jsonObject.optString("coins");
		}
		if (jsonObject.optString("is_alive") != null) {
			is_alive = jsonObject.optString("is_alive");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			if (coins != null) {
				jsonObject.put("coins", coins);
			}
			if (is_alive != null) {
				jsonObject.put("is_alive", is_alive);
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
