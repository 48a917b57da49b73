/*
 * Reads a reply into a UserGet_tele_bind_codeData built from the "data" object plus "result" and
 * "status" strings, and turns them back into JSON by delegating the nested part to that object's
 * toJson.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.UserGet_tele_bind_codeData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGet_tele_bind_codeResponse {
	
	/**
	 * Lazily created shared object, reused by every later getInstance call.
	 */
	public static UserGet_tele_bind_codeResponse instance;
	public static UserGet_tele_bind_codeResponse getInstance() {
		if(instance == null) {
			instance = new UserGet_tele_bind_codeResponse();
		}
		return instance;  
	}
	
	public UserGet_tele_bind_codeResponse() {}
	public UserGet_tele_bind_codeResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public UserGet_tele_bind_codeData data;
	public String result;
	public String status;

	// json
	public UserGet_tele_bind_codeResponse fromJson(JSONObject jsonObj) {
		if(jsonObj == null) {
			return null;
		}	
		// The data object is built even when "data" is missing, and then receives null from
		// optJSONObject.
		this.data = new UserGet_tele_bind_codeData(jsonObj.optJSONObject("data"));
		if(jsonObj.optString("result") != null) {
			this.result = jsonObj.optString("result");
		}
	
		// A missing "status" key leaves "", since optString falls back to the empty string.
		if(jsonObj.optString("status") != null) {
			this.status = jsonObj.optString("status");
		}
	
		return this;
	}
	
	/**
	 * Puts data, result and status, skipping any that are null.
	 */
	public JSONObject toJson() {
		JSONObject jsonObj = new JSONObject();
		try {
			if(this.data != null) {
				jsonObj.put("data", this.data.toJson());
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
