/*
 * Maps a JSON reply with a nested data object, held as LiveAliveData, and string result and status
 * fields. toJson nests data.toJson() under data and toString returns that JSON as text.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.LiveAliveData;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveAliveResponse {

	// data
	public LiveAliveData data;



	// result
	public String result;



	// status
	public String status;



	public LiveAliveResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// Every non-null input replaces data, so a reused instance does not keep earlier data.
		this.data = new LiveAliveData(jsonObject.optJSONObject("data"));
		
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
				jsonResult.put("data", this.data.toJson());
			}
			if (this.result != null) {
				jsonResult.put("result", this.result);
			}
			// Fields left null are omitted from the output instead of being written as JSON null.
			if (this.status != null) {
				jsonResult.put("status", this.status);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonResult;
	}

	

	public LiveAliveResponse(){
	}
	public LiveAliveResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static LiveAliveResponse instance = null;
	
	/**
	 * Lazily created shared instance, returned unchanged by each later call.
	 */
	public static LiveAliveResponse getInstance(){
		if(instance == null){
			instance = new LiveAliveResponse();
		}
		return instance;
	}
}
