/*
 * Round-trips a reply of three string fields between a JSONObject and public fields; getInstance
 * offers one shared, lazily created object.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_imgAddResponse {
	
	public static Trend_imgAddResponse instance;
	public static Trend_imgAddResponse getInstance() {
		if(instance == null) {
			instance = new Trend_imgAddResponse();
		}
		return instance;  
	}
	
	public Trend_imgAddResponse() {}
	public Trend_imgAddResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public String data;
	public String result;
	public String status;

	// json
	public Trend_imgAddResponse fromJson(JSONObject jsonObj) {
		// Returning null here rather than this means a chain such as fromJson(x).toJson() throws a
		// NullPointerException when x is null.
		if(jsonObj == null) {
			return null;
		}	
		if(jsonObj.optString("data") != null) {
			this.data = jsonObj.optString("data");
		}
	
		if(jsonObj.optString("result") != null) {
			this.result = jsonObj.optString("result");
		}
	
		// With {"status":"ok"} this stores "ok", while data and result become "" because their
		// keys are missing.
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
	 * Returns the compact JSON text produced by toJson.
	 */
	public String toString() {
		return this.toJson().toString();
	}
		
}
