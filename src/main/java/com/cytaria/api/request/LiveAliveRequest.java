/*
 * Carries the is_push and uid string parameters and converts them to and from an org.json
 * JSONObject. fromJson reads them, toJson writes back the non-null ones, and toString prints that
 * JSON.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveAliveRequest{
	 public static LiveAliveRequest instance = null;  
	 

	 public static LiveAliveRequest getInstance() {
		 if (instance==null) {
			 instance = new LiveAliveRequest();
		}
		
		return instance;
	 }
	     
	public String is_push;
	public String uid;
	
	public LiveAliveRequest() {
	}
	
	public LiveAliveRequest(JSONObject values) {
		fromJson(values);	
	}
	
	/**
	 * A null argument returns null and leaves the fields untouched. A missing key becomes an empty
	 * string, so {"uid":"7"} yields uid "7" and is_push "".
	 */
	public LiveAliveRequest fromJson( JSONObject values){ 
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
