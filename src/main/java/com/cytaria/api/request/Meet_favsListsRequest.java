/*
 * Wraps a PageParamsData paging object and converts it to and from an org.json JSONObject under
 * the pageParams key. toJson leaves the key out only while pageParams is null.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Meet_favsListsRequest{
	 public static Meet_favsListsRequest instance = null;  
	 

	 public static Meet_favsListsRequest getInstance() {
		 if (instance==null) {
			 instance = new Meet_favsListsRequest();
		}
		
		return instance;
	 }
	     
	public PageParamsData pageParams;
	
	public Meet_favsListsRequest() {
	}
	
	public Meet_favsListsRequest(JSONObject values) {
		fromJson(values);	
	}
	
	public Meet_favsListsRequest fromJson( JSONObject values){ 
		if (values==null) {
			return null;
		}
			// optJSONObject returns null for a missing or non-object value, and that null is
			// handed to the PageParamsData constructor rather than skipped.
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
