/*
 * Parses a reply into a UserTable under "data" and the strings "result" and "status", and writes
 * the same three keys back out.
 */
package com.cytaria.api.response;

import com.cytaria.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGetResponse {
	
	public static UserGetResponse instance;
	/**
	 * Creates the shared object on the first call and returns it afterwards; it is separate from
	 * any object built by the JSONObject constructor.
	 */
	public static UserGetResponse getInstance() {
		if(instance == null) {
			instance = new UserGetResponse();
		}
		return instance;  
	}
	
	public UserGetResponse() {}
	public UserGetResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public UserTable data;
	public String result;
	public String status;

	// json
	public UserGetResponse fromJson(JSONObject jsonObj) {
		if(jsonObj == null) {
			return null;
		}	
		// A fresh UserTable replaces any earlier one on each call.
		this.data = new UserTable(jsonObj.optJSONObject("data"));
		if(jsonObj.optString("result") != null) {
			this.result = jsonObj.optString("result");
		}
	
		if(jsonObj.optString("status") != null) {
			this.status = jsonObj.optString("status");
		}
	
		return this;
	}
	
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
				// The JSONException is printed and the partial object is returned.
				e.printStackTrace();
		}
		return jsonObj;
	}
	public String toString() {
		return this.toJson().toString();
	}
		
}
