/*
 * Carries the comment_id and img string parameters and converts them to and from an org.json
 * JSONObject. toJson skips null fields, and toString prints the resulting JSON text.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_comment_imgAddRequest{
	 public static Order_comment_imgAddRequest instance = null;  
	 

	 public static Order_comment_imgAddRequest getInstance() {
		 if (instance==null) {
			 instance = new Order_comment_imgAddRequest();
		}
		
		return instance;
	 }
	     
	public String comment_id;
	public String img;
	
	public Order_comment_imgAddRequest() {
	}
	
	public Order_comment_imgAddRequest(JSONObject values) {
		fromJson(values);	
	}
	
	/**
	 * Null input returns null. Otherwise both fields are overwritten, so {"comment_id":"9"} sets
	 * comment_id to "9" and img to "", replacing any earlier img value.
	 */
	public Order_comment_imgAddRequest fromJson( JSONObject values){ 
		if (values==null) {
			return null;
		}
		if (values.optString("comment_id")!=null) {
			
			comment_id=values.optString("comment_id");
		}
		if (values.optString("img")!=null) {
			
			img=values.optString("img");
		}
		
		return this;
	}
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		
			try {
			if (comment_id !=null) {
				object.put("comment_id", comment_id);
			}
			if (img !=null) {
				object.put("img", img);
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
