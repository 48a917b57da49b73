/*
 * Stores a reply's data, result and status members as strings, filled by fromJson and written back
 * by toJson, which leaves out any field that is still null.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveOfflineResponse {

	// data
	public String data;



	// result
	public String result;



	// status
	public String status;



	public LiveOfflineResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// A missing key reads as "" through optString, so every field is non-null once fromJson
		// runs on a non-null object.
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
			// A failed put is printed and the partial object returned.
			e.printStackTrace();
		}
		return jsonResult;
	}

	

	public LiveOfflineResponse(){
	}
	/**
	 * A null argument leaves every field null, since fromJson returns before assigning.
	 */
	public LiveOfflineResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static LiveOfflineResponse instance = null;
	
	/**
	 * Creates one shared instance lazily and returns it on each later call.
	 */
	public static LiveOfflineResponse getInstance(){
		if(instance == null){
			instance = new LiveOfflineResponse();
		}
		return instance;
	}
}
