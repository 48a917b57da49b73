/*
 * Wraps only a PageParamsData paging object and converts it to and from an org.json JSONObject,
 * nesting it under the pageParams key.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveGet_alive_listRequest{
	 public static LiveGet_alive_listRequest instance = null;  
	 

	 public static LiveGet_alive_listRequest getInstance() {
		 if (instance==null) {
			 instance = new LiveGet_alive_listRequest();
		}
		
		return instance;
	 }
	     
	public PageParamsData pageParams;
	
	public LiveGet_alive_listRequest() {
	}
	
	public LiveGet_alive_listRequest(JSONObject values) {
		fromJson(values);	
	}
	
	public LiveGet_alive_listRequest fromJson( JSONObject values){ 
		if (values==null) {
			return null;
		}
			// A new PageParamsData is built on every call, receiving null when pageParams is
			// absent. So after fromJson the field is non-null and toJson always emits the key.
			pageParams=new PageParamsData(values.optJSONObject("pageParams"));
		
		return this;
	}
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		
			try {
			if (pageParams !=null) {
				object.put("pageParams", pageParams.toJson());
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
