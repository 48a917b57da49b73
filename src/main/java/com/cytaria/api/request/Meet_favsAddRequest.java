/*
 * Carries a single meet_id string and converts it to and from an org.json JSONObject, with
 * getInstance returning one lazily created shared instance.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Meet_favsAddRequest{
	 public static Meet_favsAddRequest instance = null;  
	 

	 public static Meet_favsAddRequest getInstance() {
		 if (instance==null) {
			 instance = new Meet_favsAddRequest();
		}
		
		return instance;
	 }
	     
	public String meet_id;
	
	public Meet_favsAddRequest() {
	}
	
	public Meet_favsAddRequest(JSONObject values) {
		fromJson(values);	
	}
	
	/**
	 * A missing meet_id becomes "" rather than null, so toJson afterwards still emits the key. A
	 * null argument returns null and changes nothing.
	 */
	public Meet_favsAddRequest fromJson( JSONObject values){ 
		if (values==null) {
			return null;
		}
		if (values.optString("meet_id")!=null) {
			
			meet_id=values.optString("meet_id");
		}
		
		return this;
	}
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		
			try {
			if (meet_id !=null) {
				object.put("meet_id", meet_id);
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
