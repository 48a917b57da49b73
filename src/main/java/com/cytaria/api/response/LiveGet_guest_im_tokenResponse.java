/*
 * Maps a reply holding a LiveGet_guest_im_tokenData under data, with result and status strings, to
 * public fields and back. fromJson and the JSONObject constructor parse it; toJson and toString
 * serialise the non-null fields.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.LiveGet_guest_im_tokenData;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveGet_guest_im_tokenResponse {

	// data
	public LiveGet_guest_im_tokenData data;



	// result
	public String result;



	// status
	public String status;



	public LiveGet_guest_im_tokenResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// optJSONObject returns null when data is absent or not an object, yet the constructor is
		// still called and data assigned.
		this.data = new LiveGet_guest_im_tokenData(jsonObject.optJSONObject("data"));
		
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
			// A JSONException is only printed; the partly filled object is still returned.
			e.printStackTrace();
		}
		return jsonResult;
	}

	

	public LiveGet_guest_im_tokenResponse(){
	}
	public LiveGet_guest_im_tokenResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static LiveGet_guest_im_tokenResponse instance = null;
	
	/**
	 * Lazily creates one shared instance, returned unchanged afterwards.
	 */
	public static LiveGet_guest_im_tokenResponse getInstance(){
		if(instance == null){
			instance = new LiveGet_guest_im_tokenResponse();
		}
		return instance;
	}
}
