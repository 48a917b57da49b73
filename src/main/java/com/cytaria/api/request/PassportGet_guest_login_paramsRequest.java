/*
 * Carries a single uuid string and converts it to and from an org.json JSONObject. getInstance
 * returns one lazily created shared instance, and the constructors create separate ones.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class PassportGet_guest_login_paramsRequest{
	 public static PassportGet_guest_login_paramsRequest instance = null;  
	 

	 public static PassportGet_guest_login_paramsRequest getInstance() {
		 if (instance==null) {
			 instance = new PassportGet_guest_login_paramsRequest();
		}
		
		return instance;
	 }
	     
	public String uuid;
	
	public PassportGet_guest_login_paramsRequest() {
	}
	
	public PassportGet_guest_login_paramsRequest(JSONObject values) {
		fromJson(values);	
	}
	
	/**
	 * Returns this for chaining. uuid becomes the string form of the uuid value, or "" when the
	 * key is absent, so after a call with a non-null argument uuid is not null.
	 */
	public PassportGet_guest_login_paramsRequest fromJson( JSONObject values){ 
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
