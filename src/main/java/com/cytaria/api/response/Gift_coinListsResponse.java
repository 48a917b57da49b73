/*
 * Converts a reply holding a Gift_coinListsData in data and strings in result and status between
 * JSON and public fields. fromJson and the JSONObject constructor parse; toJson and toString
 * serialise.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Gift_coinListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Gift_coinListsResponse {

	// data
	public Gift_coinListsData data;



	// result
	public String result;



	// status
	public String status;



	public Gift_coinListsResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// optJSONObject returns null for an absent or non-object data member, and that null is
		// passed straight to the constructor.
		this.data = new Gift_coinListsData(jsonObject.optJSONObject("data"));
		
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
			// A failed put is only printed, so the returned object may lack the keys after it.
			e.printStackTrace();
		}
		return jsonResult;
	}

	

	public Gift_coinListsResponse(){
	}
	/**
	 * fromJson's return value is dropped; a null argument leaves every field null.
	 */
	public Gift_coinListsResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static Gift_coinListsResponse instance = null;
	
	public static Gift_coinListsResponse getInstance(){
		if(instance == null){
			instance = new Gift_coinListsResponse();
		}
		return instance;
	}
}
