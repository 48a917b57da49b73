/*
 * Holds a JSON reply's string members data, result and status, read by fromJson and written back
 * by toJson, which skips any field still null.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackAddResponse {

	// data
	public String data;



	// result
	public String result;



	// status
	public String status;



	public FeedbackAddResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// A missing key reads as "" from optString, so after fromJson on a non-null object the
		// fields are non-null and toJson emits all three keys.
		if (jsonObject.optString("data") != null) {
			this.data = jsonObject.optString("data");
		}
		
		if (jsonObject.optString("result") != null) {
			this.result = jsonObject.optString("result");
		}
		
		if (jsonObject.optString("status") != null) {
			this.status = jsonObject.optString("status");
		}
		
		return this;
	}

	
	
	public JSONObject toJson() {
		JSONObject jsonResult = new JSONObject();
		try {
			if (this.data != null) {
				jsonResult.put("data", this.data);
			}
			if (this.result != null) {
				jsonResult.put("result", this.result);
			}
			if (this.status != null) {
				jsonResult.put("status", this.status);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonResult;
	}

	

	public FeedbackAddResponse(){
	}
	/**
	 * A null argument leaves the new object with all fields null, since fromJson returns before
	 * assigning anything.
	 */
	public FeedbackAddResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static FeedbackAddResponse instance = null;
	
	/**
	 * Returns one lazily created shared instance.
	 */
	public static FeedbackAddResponse getInstance(){
		if(instance == null){
			instance = new FeedbackAddResponse();
		}
		return instance;
	}
}
