/*
 * Has no fields: toJson always builds an empty JSONObject and toString prints "{}". fromJson reads
 * no keys and returns null for null input or this otherwise, and getInstance lazily creates one
 * shared instance.
 */
package com.cytaria.api.request;

import org.json.JSONObject;

public class LiveOfflineRequest{
	 public static LiveOfflineRequest instance = null;  
	 

	 public static LiveOfflineRequest getInstance() {
		 if (instance==null) {
			 instance = new LiveOfflineRequest();
		}
		
		return instance;
	 }
	     
	
	public LiveOfflineRequest() {
	}
	
	public LiveOfflineRequest(JSONObject values) {
		fromJson(values);	
	}
	
	public LiveOfflineRequest fromJson( JSONObject values){ 
		if (values==null) {
			return null;
		}
		
		return this;
	}
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
	
		return object;
		
	}
	@Override
	public String toString() {
		
			return this.toJson().toString();
		
	}
}
