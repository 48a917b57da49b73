/*
 * Maps a reply carrying a LiveGet_alive_listData under data and strings under result and status
 * onto public fields. fromJson parses, toJson rebuilds a JSONObject from non-null fields, and
 * toString renders it.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.LiveGet_alive_listData;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveGet_alive_listResponse {

	// data
	public LiveGet_alive_listData data;



	// result
	public String result;



	// status
	public String status;



	public LiveGet_alive_listResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// Assigned on every non-null input, even when the data member is absent, because
		// optJSONObject then gives null and the constructor still runs.
		this.data = new LiveGet_alive_listData(jsonObject.optJSONObject("data"));
		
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
			if (this.status != null) {
				jsonResult.put("status", this.status);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jsonResult;
	}

	

	public LiveGet_alive_listResponse(){
	}
	/**
	 * A null argument makes fromJson return early, so all fields stay null.
	 */
	public LiveGet_alive_listResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static LiveGet_alive_listResponse instance = null;
	
	/**
	 * Builds the shared instance on first call and returns it afterwards.
	 */
	public static LiveGet_alive_listResponse getInstance(){
		if(instance == null){
			instance = new LiveGet_alive_listResponse();
		}
		return instance;
	}
}
