/*
 * Wraps one coin value as a string, mirrored to and from the "coin" key of a JSON object;
 * getInstance supplies one lazily created shared copy.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Gift_coinListsData {

	public static Gift_coinListsData instance = null;
	public String coin = null;

	public static Gift_coinListsData getInstance() {
		if (instance == null) {
			instance = new Gift_coinListsData();
		}
		return instance;
	}

	public Gift_coinListsData() {
	}

	public Gift_coinListsData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public Gift_coinListsData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}

		if (jsonObject.optString("coin") != null) {
			coin = jsonObject.optString("coin");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			// coin is null only until fromJson runs with non-null input, since that parse always
			// assigns at least an empty string. Until then, toJson yields an empty object.
			if (coin != null) {
				jsonObject.put("coin", coin);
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
