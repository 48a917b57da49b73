/*
 * Keeps the "data", "result" and "status" values of a reply as strings; fromJson or the JSONObject
 * constructor fills them, and toJson rebuilds JSON for toString.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_likeAddResponse {
	
	/**
	 * Static and public, so any code may read or replace the shared object that getInstance
	 * creates on first use.
	 */
	public static Trend_likeAddResponse instance;
	public static Trend_likeAddResponse getInstance() {
		if(instance == null) {
			instance = new Trend_likeAddResponse();
		}
		return instance;  
	}
	
	public Trend_likeAddResponse() {}
	public Trend_likeAddResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public String data;
	public String result;
	public String status;

	// json
	public Trend_likeAddResponse fromJson(JSONObject jsonObj) {
		if(jsonObj == null) {
			return null;
		}	
		// A missing "data" key becomes "", not null, so toJson still emits "data":"".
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
