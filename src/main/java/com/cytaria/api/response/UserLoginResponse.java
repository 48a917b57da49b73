/*
 * Holds a reply with a UserTable for "data" and "result" and "status" strings; fromJson fills them
 * from a JSONObject and toJson rebuilds one.
 */
package com.cytaria.api.response;

import com.cytaria.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginResponse {
	
	public static UserLoginResponse instance;
	public static UserLoginResponse getInstance() {
		if(instance == null) {
			instance = new UserLoginResponse();
		}
		return instance;  
	}
	
	public UserLoginResponse() {}
	/**
	 * Passing null leaves all three fields null, because fromJson returns before assigning
	 * anything.
	 */
	public UserLoginResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public UserTable data;
	public String result;
	public String status;

	// json
	public UserLoginResponse fromJson(JSONObject jsonObj) {
		if(jsonObj == null) {
			return null;
		}	
		// optJSONObject hands null to UserTable when "data" is missing or holds a non-object
		// value.
		this.data = new UserTable(jsonObj.optJSONObject("data"));
		if(jsonObj.optString("result") != null) {
			this.result = jsonObj.optString("result");
		}
	
		if(jsonObj.optString("status") != null) {
			this.status = jsonObj.optString("status");
		}
	
		return this;
	}
	
	/**
	 * Null fields produce no key; the data part is delegated to UserTable.toJson.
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
