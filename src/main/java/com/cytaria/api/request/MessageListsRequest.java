/*
 * Carries no parameters: fromJson reads nothing and returns null only for null input. toJson
 * returns a fresh empty JSONObject on each call, so toString yields "{}", and getInstance lazily
 * creates one shared instance.
 */
package com.cytaria.api.request;

import org.json.JSONObject;

public class MessageListsRequest{
	 public static MessageListsRequest instance = null;  
	 

	 public static MessageListsRequest getInstance() {
		 if (instance==null) {
			 instance = new MessageListsRequest();
		}
		
		return instance;
	 }
	     
	
	public MessageListsRequest() {
	}
	
	public MessageListsRequest(JSONObject values) {
		fromJson(values);	
	}
	
	public MessageListsRequest fromJson( JSONObject values){ 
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
