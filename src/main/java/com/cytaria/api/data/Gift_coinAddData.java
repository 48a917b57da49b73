/*
 * Holds a single coin string taken from and written back to the "coin" key of a JSON object.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Gift_coinAddData {

	public static Gift_coinAddData instance = null;
	public String coin = null;

	public static Gift_coinAddData getInstance() {
		if (instance == null) {
			instance = new Gift_coinAddData();
		}
		return instance;
	}

	public Gift_coinAddData() {
	}

	public Gift_coinAddData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public Gift_coinAddData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}

		// org.json's optString returns an empty string for a missing key rather than null, so
		// absent input sets coin to "" and toJson then writes it.
		if (jsonObject.optString("coin") != null) {
			coin = jsonObject.optString("coin");
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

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
