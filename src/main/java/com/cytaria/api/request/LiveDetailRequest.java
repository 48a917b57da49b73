/*
 * Converts the is_push and uid string parameters to and from an org.json JSONObject. getInstance
 * returns one lazily created shared instance, while the constructors make separate ones.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveDetailRequest{
	 public static LiveDetailRequest instance = null;  
	 

	 public static LiveDetailRequest getInstance() {
		 if (instance==null) {
			 instance = new LiveDetailRequest();
		}
		
		return instance;
	 }
	     
	public String is_push;
	public String uid;
	
	public LiveDetailRequest() {
	}
	
	public LiveDetailRequest(JSONObject values) {
		fromJson(values);	
	}
	
	/**
	 * Returns this so calls can be chained. Each present key overwrites its field, and a missing
	 * one sets it to "" rather than null, so toJson afterwards emits both keys.
	 */
	public LiveDetailRequest fromJson( JSONObject values){ 
		if (values==null) {
			return null;
		}
		if (values.optString("is_push")!=null) {
			
			is_push=values.optString("is_push");
		}
		if (values.optString("uid")!=null) {
			
			uid=values.optString("uid");
		}
		
		return this;
	}
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		
			try {
			if (is_push !=null) {
				object.put("is_push", is_push);
			}
			if (uid !=null) {
				object.put("uid", uid);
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
