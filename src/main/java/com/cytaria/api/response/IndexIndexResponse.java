/*
 * Wraps a reply whose data member is parsed into IndexIndexData, alongside string result and
 * status. fromJson reads JSON into the public fields and toJson writes back the non-null ones.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.IndexIndexData;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexIndexResponse {

	// data
	public IndexIndexData data;



	// result
	public String result;



	// status
	public String status;



	/**
	 * Returns this for chaining, or null without touching any field when given null.
	 */
	public IndexIndexResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// Always assigns data, even for an absent member, since optJSONObject then yields null and
		// construction still happens.
		this.data = new IndexIndexData(jsonObject.optJSONObject("data"));
		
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

	

	public IndexIndexResponse(){
	}
	public IndexIndexResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static IndexIndexResponse instance = null;
	
	/**
	 * Creates a single shared instance on first call.
	 */
	public static IndexIndexResponse getInstance(){
		if(instance == null){
			instance = new IndexIndexResponse();
		}
		return instance;
	}
}
