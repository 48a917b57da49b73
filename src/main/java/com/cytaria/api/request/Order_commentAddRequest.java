/*
 * Carries the content, order_id and rate strings and converts them to and from an org.json
 * JSONObject. fromJson fills the public fields, toJson writes back only the non-null ones, and
 * toString prints that JSON text.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_commentAddRequest{
	 public static Order_commentAddRequest instance = null;  
	 

	 public static Order_commentAddRequest getInstance() {
		 if (instance==null) {
			 instance = new Order_commentAddRequest();
		}
		
		return instance;
	 }
	     
	public String content;
	public String order_id;
	public String rate;
	
	public Order_commentAddRequest() {
	}
	
	public Order_commentAddRequest(JSONObject values) {
		fromJson(values);	
	}
	
	/**
	 * rate is kept as a string, so optString turns a number 4 into "4". Any missing key leaves its
	 * field as "" rather than null.
	 */
	public Order_commentAddRequest fromJson( JSONObject values){ 
		if (values==null) {
			return null;
		}
		if (values.optString("content")!=null) {
			
			content=values.optString("content");
		}
		if (values.optString("order_id")!=null) {
			
			order_id=values.optString("order_id");
		}
		if (values.optString("rate")!=null) {
			
			rate=values.optString("rate");
		}
		
		return this;
	}
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		
			try {
			if (content !=null) {
				object.put("content", content);
			}
			if (order_id !=null) {
				object.put("order_id", order_id);
			}
			if (rate !=null) {
				object.put("rate", rate);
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
