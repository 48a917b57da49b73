/*
 * Maps a JSON reply onto a GiftListsData for the nested data object and strings for result and
 * status. fromJson and toJson convert in each direction, with data handled by its own class.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.GiftListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftListsResponse {

	// data
	public GiftListsData data;



	// result
	public String result;



	// status
	public String status;



	public GiftListsResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}
		
		// optJSONObject gives null when data is absent or not an object; the constructor is called
		// regardless.
		this.data = new GiftListsData(jsonObject.optJSONObject("data"));
		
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
			// data is non-null after any fromJson on a non-null object, so this check matters
			// after the no-argument constructor or a direct assignment.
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

	

	public GiftListsResponse(){
	}
	public GiftListsResponse(JSONObject jsonObject){
		this.fromJson(jsonObject);
	}

	
	
	@Override
	public String toString(){
		return this.toJson().toString();
	}

	
	public static GiftListsResponse instance = null;
	
	public static GiftListsResponse getInstance(){
		if(instance == null){
			instance = new GiftListsResponse();
		}
		return instance;
	}
}
