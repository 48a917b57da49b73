/*
 * Maps a reply whose data member is parsed into MeetDetailData, plus result and status strings,
 * onto public fields. fromJson reads them, toJson writes the non-null ones back and toString
 * prints the result.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.MeetDetailData;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetDetailResponse {

	// data
	public MeetDetailData data;



	// result
	public String result;



	// status
	public String status;



	public MeetDetailResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// Runs for every non-null input; with data absent or not an object, optJSONObject supplies
		// null to the constructor.
		this.data = new MeetDetailData(jsonObject.optJSONObject("data"));
		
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

	

	public MeetDetailResponse(){
	}
	/**
	 * A null argument leaves data, result and status all null.
	 */
	public MeetDetailResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static MeetDetailResponse instance = null;
	
	/**
	 * Lazily creates the shared instance returned by every later call.
	 */
	public static MeetDetailResponse getInstance(){
		if(instance == null){
			instance = new MeetDetailResponse();
		}
		return instance;
	}
}
