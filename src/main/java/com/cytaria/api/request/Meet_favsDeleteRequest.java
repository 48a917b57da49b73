/*
 * Holds the meet_id string and maps it to and from an org.json JSONObject under the same key.
 * toString returns the compact JSON text from toJson.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Meet_favsDeleteRequest{
	 public static Meet_favsDeleteRequest instance = null;  
	 

	 public static Meet_favsDeleteRequest getInstance() {
		 if (instance==null) {
			 instance = new Meet_favsDeleteRequest();
		}
		
		return instance;
	 }
	     
	public String meet_id;
	
	public Meet_favsDeleteRequest() {
	}
	
	public Meet_favsDeleteRequest(JSONObject values) {
		fromJson(values);	
	}
	
	/**
	 * Each call overwrites meet_id with the string form of the meet_id value, so {"meet_id":3}
	 * gives "3" and {} gives "".
	 */
	public Meet_favsDeleteRequest fromJson( JSONObject values){ 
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
