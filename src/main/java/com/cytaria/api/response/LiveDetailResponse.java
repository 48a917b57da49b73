/*
 * Holds a reply whose nested data object is parsed into LiveDetailData, plus result and status
 * strings, converting between JSON and these public fields in both directions.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.LiveDetailData;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveDetailResponse {

	// data
	public LiveDetailData data;



	// result
	public String result;



	// status
	public String status;



	public LiveDetailResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// When data is missing or not an object, optJSONObject yields null and that null still
		// reaches the constructor.
		this.data = new LiveDetailData(jsonObject.optJSONObject("data"));
		
		// optString turns a missing result into "", so the field becomes empty, not null.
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
			// Errors are printed rather than thrown, and the keys already put are returned.
			e.printStackTrace();
		}
		return jsonResult;
	}

	

	public LiveDetailResponse(){
	}
	public LiveDetailResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static LiveDetailResponse instance = null;
	
	public static LiveDetailResponse getInstance(){
		if(instance == null){
			instance = new LiveDetailResponse();
		}
		return instance;
	}
}
