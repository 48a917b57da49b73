/*
 * Carries a Gift_coinAddData parsed from a reply's data object together with its result and status
 * strings. toJson rebuilds the reply, nesting data.toJson(), and toString prints it.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Gift_coinAddData;

import org.json.JSONException;
import org.json.JSONObject;

public class Gift_coinAddResponse {

	// data
	public Gift_coinAddData data;



	// result
	public String result;



	// status
	public String status;



	public Gift_coinAddResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// data is reassigned on each call, so a reused instance never keeps the previous reply's
		// data.
		this.data = new Gift_coinAddData(jsonObject.optJSONObject("data"));
		
		// A missing result or status becomes "" from optString rather than null.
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

	

	public Gift_coinAddResponse(){
	}
	public Gift_coinAddResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static Gift_coinAddResponse instance = null;
	
	/**
	 * Lazily builds the one shared instance; later calls return the same object.
	 */
	public static Gift_coinAddResponse getInstance(){
		if(instance == null){
			instance = new Gift_coinAddResponse();
		}
		return instance;
	}
}
