/*
 * Converts a reply whose "data" is a nested object into a TrendListsData plus "result" and
 * "status" strings; toJson nests data.toJson() back under "data".
 */
package com.cytaria.api.response;

import com.cytaria.api.data.TrendListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class TrendListsResponse {
	
	public static TrendListsResponse instance;
	public static TrendListsResponse getInstance() {
		if(instance == null) {
			instance = new TrendListsResponse();
		}
		return instance;  
	}
	
	public TrendListsResponse() {}
	public TrendListsResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public TrendListsData data;
	public String result;
	public String status;

	// json
	public TrendListsResponse fromJson(JSONObject jsonObj) {
		if(jsonObj == null) {
			return null;
		}	
		// optJSONObject gives null when "data" is missing or is not an object, and that null is
		// passed to the TrendListsData constructor; data itself is always assigned a new object
		// here.
		this.data = new TrendListsData(jsonObj.optJSONObject("data"));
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
			// After fromJson, data is never null, so "data" is always written.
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
