/*
 * Holds a reply with three string fields, "data", "result" and "status", which fromJson reads and
 * toJson writes back; toString returns that JSON text.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class TrendDeleteResponse {
	
	public static TrendDeleteResponse instance;
	public static TrendDeleteResponse getInstance() {
		if(instance == null) {
			instance = new TrendDeleteResponse();
		}
		return instance;  
	}
	
	public TrendDeleteResponse() {}
	public TrendDeleteResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public String data;
	public String result;
	public String status;

	// json
	public TrendDeleteResponse fromJson(JSONObject jsonObj) {
		// A null input returns null and leaves the fields as they were, so new
		// TrendDeleteResponse(null) keeps all three fields null.
		if(jsonObj == null) {
			return null;
		}	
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
	 * Only non-null fields are written; a JSONException is printed and the partly built object is
	 * still returned.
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
