/*
 * Reads and writes a three-field JSON reply, with every field kept as a string: fromJson copies
 * "data", "result" and "status" in, and toJson copies the non-null ones out.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_commentAddResponse {
	
	/**
	 * Lazily created shared object; callers that reuse it see the fields from the last fromJson
	 * call.
	 */
	public static Trend_commentAddResponse instance;
	public static Trend_commentAddResponse getInstance() {
		if(instance == null) {
			instance = new Trend_commentAddResponse();
		}
		return instance;  
	}
	
	public Trend_commentAddResponse() {}
	public Trend_commentAddResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public String data;
	public String result;
	public String status;

	// json
	public Trend_commentAddResponse fromJson(JSONObject jsonObj) {
		if(jsonObj == null) {
			return null;
		}	
		// optString converts non-string values, so "data": 5 is stored as "5" and a missing key as
		// "".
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
	 * Keys appear only for non-null fields, so after the no-argument constructor the result is {}.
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
