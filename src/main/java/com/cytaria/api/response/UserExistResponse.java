/*
 * Copies the string fields "data", "result" and "status" of a reply into public fields and
 * rebuilds a JSONObject from the non-null ones.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserExistResponse {
	
	public static UserExistResponse instance;
	public static UserExistResponse getInstance() {
		if(instance == null) {
			instance = new UserExistResponse();
		}
		return instance;  
	}
	
	public UserExistResponse() {}
	public UserExistResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public String data;
	public String result;
	public String status;

	// json
	public UserExistResponse fromJson(JSONObject jsonObj) {
		// Null input returns null before any field is touched.
		if(jsonObj == null) {
			return null;
		}	
		if(jsonObj.optString("data") != null) {
			this.data = jsonObj.optString("data");
		}
	
		if(jsonObj.optString("result") != null) {
			this.result = jsonObj.optString("result");
		}
	
		// The optString result is never null here, so status is set even when the key is absent,
		// to "".
		if(jsonObj.optString("status") != null) {
			this.status = jsonObj.optString("status");
		}
	
		return this;
	}
	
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
	 * Serializes through toJson on every call, so the text reflects the current field values.
	 */
	public String toString() {
		return this.toJson().toString();
	}
		
}
