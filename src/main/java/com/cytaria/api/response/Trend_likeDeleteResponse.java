/*
 * Models a three-string reply: fromJson reads "data", "result" and "status" from a JSONObject,
 * toJson writes them back, and toString prints that JSON.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_likeDeleteResponse {
	
	public static Trend_likeDeleteResponse instance;
	public static Trend_likeDeleteResponse getInstance() {
		if(instance == null) {
			instance = new Trend_likeDeleteResponse();
		}
		return instance;  
	}
	
	public Trend_likeDeleteResponse() {}
	/**
	 * Same as calling fromJson on a fresh object; a null argument leaves every field null.
	 */
	public Trend_likeDeleteResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public String data;
	public String result;
	public String status;

	// json
	public Trend_likeDeleteResponse fromJson(JSONObject jsonObj) {
		if(jsonObj == null) {
			return null;
		}	
		if(jsonObj.optString("data") != null) {
			this.data = jsonObj.optString("data");
		}
	
		// optString applies toString to non-string values, so "result": true becomes "true".
		if(jsonObj.optString("result") != null) {
			this.result = jsonObj.optString("result");
		}
	
		if(jsonObj.optString("status") != null) {
			this.status = jsonObj.optString("status");
		}
	
		return this;
	}
	
	/**
	 * Skips null fields, so unset values produce no key rather than a JSON null.
	 */
	public JSONObject toJson() {
		JSONObject jsonObj = new JSONObject();
		try {
			if(this.data != null) {
				jsonObj.put("data", this.data);
			}
			if(this.result != null) {
				jsonObj.put("result", this.result);
			}
			if(this.status != null) {
				jsonObj.put("status", this.status);
			}
		}catch (JSONException e) {
				e.printStackTrace();
		}
		return jsonObj;
	}
	public String toString() {
		return this.toJson().toString();
	}
		
}
