/*
 * Carries a single uuid string and converts it to and from an org.json JSONObject, leaving the key
 * out of the output while uuid is null.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveGet_guest_im_tokenRequest{
	 public static LiveGet_guest_im_tokenRequest instance = null;  
	 

	 public static LiveGet_guest_im_tokenRequest getInstance() {
		 if (instance==null) {
			 instance = new LiveGet_guest_im_tokenRequest();
		}
		
		return instance;
	 }
	     
	public String uuid;
	
	public LiveGet_guest_im_tokenRequest() {
	}
	
	public LiveGet_guest_im_tokenRequest(JSONObject values) {
		fromJson(values);	
	}
	
	/**
	 * The constructor ignores this method's return value, so an instance built from null JSON
	 * keeps uuid null. A missing key instead sets uuid to "".
	 */
	public LiveGet_guest_im_tokenRequest fromJson( JSONObject values){ 
		if (values==null) {
			return null;
		}
		if (values.optString("uuid")!=null) {
			
			uuid=values.optString("uuid");
		}
		
		return this;
	}
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		
			try {
			if (uuid !=null) {
				object.put("uuid", uuid);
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
