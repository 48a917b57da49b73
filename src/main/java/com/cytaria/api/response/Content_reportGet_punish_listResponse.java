/*
 * Maps a JSON reply onto a Content_reportGet_punish_listData for its nested data object and
 * strings for result and status. toJson writes data through that object's own toJson, and toString
 * returns the resulting text.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Content_reportGet_punish_listData;

import org.json.JSONException;
import org.json.JSONObject;

public class Content_reportGet_punish_listResponse {

	// data
	public Content_reportGet_punish_listData data;



	// result
	public String result;



	// status
	public String status;



	public Content_reportGet_punish_listResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// Runs on every non-null input, so data is replaced even when the member is absent or not
		// an object and optJSONObject hands the constructor null.
		this.data = new Content_reportGet_punish_listData(jsonObject.optJSONObject("data"));
		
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

	

	public Content_reportGet_punish_listResponse(){
	}
	/**
	 * With a null argument fromJson returns early and every field stays null.
	 */
	public Content_reportGet_punish_listResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static Content_reportGet_punish_listResponse instance = null;
	
	/**
	 * Creates the shared instance on first call and returns that same object afterwards.
	 */
	public static Content_reportGet_punish_listResponse getInstance(){
		if(instance == null){
			instance = new Content_reportGet_punish_listResponse();
		}
		return instance;
	}
}
