/*
 * Holds a reply's data, result and status members as strings and converts them between a
 * JSONObject and public fields. toJson skips null fields; toString returns its JSON text.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveGet_bo_coinsResponse {

	// data
	public String data;



	// result
	public String result;



	// status
	public String status;



	public LiveGet_bo_coinsResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// optString gives a non-string value's text form and "" for a missing key, so data is
		// always a string here.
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
				// data is written back as a string, so a numeric value read in comes out quoted.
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

	

	/**
	 * Leaves all three fields null until fromJson is called.
	 */
	public LiveGet_bo_coinsResponse(){
	}
	public LiveGet_bo_coinsResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static LiveGet_bo_coinsResponse instance = null;
	
	/**
	 * Lazily creates one shared instance and returns it on every later call.
	 */
	public static LiveGet_bo_coinsResponse getInstance(){
		if(instance == null){
			instance = new LiveGet_bo_coinsResponse();
		}
		return instance;
	}
}
