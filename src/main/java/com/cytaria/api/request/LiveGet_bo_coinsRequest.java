/*
 * Carries a single uid string and converts it to and from an org.json JSONObject. getInstance
 * returns one lazily created shared instance whose uid persists between callers.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveGet_bo_coinsRequest{
	 public static LiveGet_bo_coinsRequest instance = null;  
	 

	 public static LiveGet_bo_coinsRequest getInstance() {
		 if (instance==null) {
			 instance = new LiveGet_bo_coinsRequest();
		}
		
		return instance;
	 }
	     
	public String uid;
	
	public LiveGet_bo_coinsRequest() {
	}
	
	public LiveGet_bo_coinsRequest(JSONObject values) {
		fromJson(values);	
	}
	
	/**
	 * Null input returns null. Otherwise uid takes the string form of the uid value, so a number
	 * 12 becomes "12" and a missing key becomes "".
	 */
	public LiveGet_bo_coinsRequest fromJson( JSONObject values){ 
		if (values==null) {
			return null;
		}
		if (values.optString("uid")!=null) {
			
			uid=values.optString("uid");
		}
		
		return this;
	}
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		
			try {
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
