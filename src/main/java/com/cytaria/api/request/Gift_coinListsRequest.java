/*
 * Carries the gift_id and to_uid string parameters and converts them to and from an org.json
 * JSONObject. fromJson fills the public fields, toJson writes back the non-null ones, toString
 * prints that JSON, and getInstance returns one lazily created shared instance.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Gift_coinListsRequest{
	 public static Gift_coinListsRequest instance = null;  
	 

	 public static Gift_coinListsRequest getInstance() {
		 if (instance==null) {
			 instance = new Gift_coinListsRequest();
		}
		
		return instance;
	 }
	     
	public String gift_id;
	public String to_uid;
	
	public Gift_coinListsRequest() {
	}
	
	public Gift_coinListsRequest(JSONObject values) {
		fromJson(values);	
	}
	
	/**
	 * optString gives an empty string for a missing key. So {"gift_id":"5"} sets gift_id to "5"
	 * and to_uid to "", and a later toJson emits both keys.
	 */
	public Gift_coinListsRequest fromJson( JSONObject values){ 
		if (values==null) {
			return null;
		}
		if (values.optString("gift_id")!=null) {
			
			gift_id=values.optString("gift_id");
		}
		if (values.optString("to_uid")!=null) {
			
			to_uid=values.optString("to_uid");
		}
		
		return this;
	}
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		
			try {
			if (gift_id !=null) {
				object.put("gift_id", gift_id);
			}
			if (to_uid !=null) {
				object.put("to_uid", to_uid);
			}
			
		} catch (JSONException e) {
		
				e.printStackTrace();
		}
	
		return object;
		
	}
	@Override
	public String toString() {
		
			return this.toJson().toString();
		
	}
}
