/*
 * Converts a reply between JSON and fields, with "data" as a UserTable and "result" and "status"
 * as strings; toString prints the toJson output.
 */
package com.cytaria.api.response;

import com.cytaria.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRegisterResponse {
	
	/**
	 * Public static, so the object from getInstance can be read or replaced directly.
	 */
	public static UserRegisterResponse instance;
	public static UserRegisterResponse getInstance() {
		if(instance == null) {
			instance = new UserRegisterResponse();
		}
		return instance;  
	}
	
	public UserRegisterResponse() {}
	public UserRegisterResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public UserTable data;
	public String result;
	public String status;

	// json
	public UserRegisterResponse fromJson(JSONObject jsonObj) {
		if(jsonObj == null) {
			return null;
		}	
		// Runs before the string fields; data is always replaced by a new UserTable, even for an
		// empty reply {}.
		this.data = new UserTable(jsonObj.optJSONObject("data"));
		// For {"result":"ok"}, result becomes "ok" and status becomes "".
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
				e.printStackTrace();
		}
		return jsonObj;
	}
	public String toString() {
		return this.toJson().toString();
	}
		
}
