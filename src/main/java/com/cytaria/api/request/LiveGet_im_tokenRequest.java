/*
 * A parameterless request whose toJson always returns a new empty JSONObject, so toString yields
 * "{}". fromJson copies nothing and only tells null input, for which it returns null, from any
 * other input, for which it returns this.
 */
package com.cytaria.api.request;

import org.json.JSONObject;

public class LiveGet_im_tokenRequest{
	 public static LiveGet_im_tokenRequest instance = null;  
	 

	 public static LiveGet_im_tokenRequest getInstance() {
		 if (instance==null) {
			 instance = new LiveGet_im_tokenRequest();
		}
		
		return instance;
	 }
	     
	
	public LiveGet_im_tokenRequest() {
	}
	
	public LiveGet_im_tokenRequest(JSONObject values) {
		fromJson(values);	
	}
	
	public LiveGet_im_tokenRequest fromJson( JSONObject values){ 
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
