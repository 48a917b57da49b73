/*
 * Maps a JSON reply with string members data, result and status onto public fields and back.
 * fromJson fills the fields, toJson rebuilds a JSONObject from the non-null ones, and toString
 * returns its text.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class Content_reportAddResponse {

	// data
	public String data;



	// result
	public String result;



	// status
	public String status;



	public Content_reportAddResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// optString returns "" for a missing key, so an absent member sets the field to an empty
		// string rather than leaving it null.
		if (jsonObject.optString("data") != null) {
			this.data = jsonObject.optString("data");
		}
		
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
				jsonResult.put("data", this.data);
			}
			if (this.result != null) {
				jsonResult.put("result", this.result);
			}
			if (this.status != null) {
				jsonResult.put("status", this.status);
			}
		} catch (JSONException e) {
			// On a JSONException the trace is printed and the keys put so far are still returned.
			e.printStackTrace();
		}
		return jsonResult;
	}

	

	public Content_reportAddResponse(){
	}
	public Content_reportAddResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static Content_reportAddResponse instance = null;
	
	public static Content_reportAddResponse getInstance(){
		if(instance == null){
			instance = new Content_reportAddResponse();
		}
		return instance;
	}
}
