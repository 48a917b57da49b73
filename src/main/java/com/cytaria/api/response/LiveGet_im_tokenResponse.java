/*
 * Converts a reply whose data object is parsed into LiveGet_im_tokenData, with result and status
 * as strings, between JSON and these public fields.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.LiveGet_im_tokenData;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveGet_im_tokenResponse {

	// data
	public LiveGet_im_tokenData data;



	// result
	public String result;



	// status
	public String status;



	/**
	 * Returns this, or null on null input, in which case no field is changed.
	 */
	public LiveGet_im_tokenResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// data is replaced on every non-null input, even without a data member in the reply.
		this.data = new LiveGet_im_tokenData(jsonObject.optJSONObject("data"));
		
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
			// Nests the data's own JSON object rather than a string.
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

	

	public LiveGet_im_tokenResponse(){
	}
	public LiveGet_im_tokenResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static LiveGet_im_tokenResponse instance = null;
	
	/**
	 * Builds the shared instance on first call and reuses it afterwards.
	 */
	public static LiveGet_im_tokenResponse getInstance(){
		if(instance == null){
			instance = new LiveGet_im_tokenResponse();
		}
		return instance;
	}
}
