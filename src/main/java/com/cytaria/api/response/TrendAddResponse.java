/*
 * Maps a JSON reply with "data", "result" and "status" string fields to public fields and back;
 * fromJson fills the fields, and toJson and toString rebuild JSON from them.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class TrendAddResponse {
	
	/**
	 * One shared object, created lazily by getInstance; each fromJson call on it overwrites its
	 * fields.
	 */
	public static TrendAddResponse instance;
	public static TrendAddResponse getInstance() {
		if(instance == null) {
			instance = new TrendAddResponse();
		}
		return instance;  
	}
	
	public TrendAddResponse() {}
	public TrendAddResponse(JSONObject jsonObj) {
		this.fromJson(jsonObj);
	}
		
	// java
	public String data;
	public String result;
	public String status;

	// json
	public TrendAddResponse fromJson(JSONObject jsonObj) {
		if(jsonObj == null) {
			return null;
		}	
		// optString yields "" for a missing key, so {"status":"1"} leaves data and result as "",
		// and toJson then writes them back as empty strings.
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
