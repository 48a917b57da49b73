/*
 * Keeps the "data", "result" and "status" values of a reply as strings, read in by fromJson and
 * written out by toJson; getInstance shares one lazily created object.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserResetPasswordResponse {
	
	public static UserResetPasswordResponse instance;
	public static UserResetPasswordResponse getInstance() {
		if(instance == null) {
			instance = new UserResetPasswordResponse();
		}
		return instance;  
	}
	
	public UserResetPasswordResponse() {}
	public UserResetPasswordResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public String data;
	public String result;
	public String status;

	// json
	public UserResetPasswordResponse fromJson(JSONObject jsonObj) {
		if(jsonObj == null) {
			return null;
		}	
		// Each key is looked up twice; a missing key gives "", and a non-string value gives its
		// text, so 0 becomes "0".
		if(jsonObj.optString("data") != null) {
			this.data = jsonObj.optString("data");
		}
	
		if(jsonObj.optString("result") != null) {
			this.result = jsonObj.optString("result");
		}
	
		if(jsonObj.optString("status") != null) {
			this.status = jsonObj.optString("status");
		}
	
		return this;
	}
	
	/**
	 * Builds a new JSONObject holding only the non-null fields, so an object that was never parsed
	 * yields {}.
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
	/**
	 * Returns the compact JSON text of toJson.
	 */
	public String toString() {
		return this.toJson().toString();
	}
		
}
