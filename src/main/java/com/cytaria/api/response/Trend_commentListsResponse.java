/*
 * Parses a reply into a Trend_commentListsData for "data" and strings for "result" and "status",
 * and serializes them back, leaving the nested part to the data object's toJson.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Trend_commentListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_commentListsResponse {
	
	/**
	 * Shared object created on the first call and returned unchanged afterwards.
	 */
	public static Trend_commentListsResponse instance;
	public static Trend_commentListsResponse getInstance() {
		if(instance == null) {
			instance = new Trend_commentListsResponse();
		}
		return instance;  
	}
	
	public Trend_commentListsResponse() {}
	public Trend_commentListsResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public Trend_commentListsData data;
	public String result;
	public String status;

	// json
	public Trend_commentListsResponse fromJson(JSONObject jsonObj) {
		if(jsonObj == null) {
			return null;
		}	
		// The nested object is built even when "data" is absent; in that case optJSONObject passes
		// null to the constructor.
		this.data = new Trend_commentListsData(jsonObj.optJSONObject("data"));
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
				// Any JSONException raised in the block is printed, and the keys already added are
				// kept.
				e.printStackTrace();
		}
		return jsonObj;
	}
	public String toString() {
		return this.toJson().toString();
	}
		
}
