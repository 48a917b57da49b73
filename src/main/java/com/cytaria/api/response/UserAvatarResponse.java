/*
 * Turns a reply with string "data", "result" and "status" into fields and back into JSON;
 * getInstance gives access to one shared object.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAvatarResponse {
	
	public static UserAvatarResponse instance;
	public static UserAvatarResponse getInstance() {
		if(instance == null) {
			instance = new UserAvatarResponse();
		}
		return instance;  
	}
	
	public UserAvatarResponse() {}
	public UserAvatarResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public String data;
	public String result;
	public String status;

	// json
	public UserAvatarResponse fromJson(JSONObject jsonObj) {
		if(jsonObj == null) {
			return null;
		}	
		// A JSON object under "data" is kept as its text, so {"k":1} becomes the string {"k":1}.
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
	 * Returns a new object on each call; a JSONException is printed and whatever was added so far
	 * is returned.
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
