/*
 * Carries a bar_id string and a nested PageParamsData paging object, and converts both to and from
 * an org.json JSONObject. getInstance returns one lazily created shared instance whose fields
 * persist between callers.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Order_commentListsRequest{
	 public static Order_commentListsRequest instance = null;  
	 

	 public static Order_commentListsRequest getInstance() {
		 if (instance==null) {
			 instance = new Order_commentListsRequest();
		}
		
		return instance;
	 }
	     
	public String bar_id;
	public PageParamsData pageParams;
	
	public Order_commentListsRequest() {
	}
	
	public Order_commentListsRequest(JSONObject values) {
		fromJson(values);	
	}
	
	public Order_commentListsRequest fromJson( JSONObject values){ 
		if (values==null) {
			return null;
		}
		if (values.optString("bar_id")!=null) {
			
			bar_id=values.optString("bar_id");
		}
			// Unlike bar_id, this step has no guard: pageParams is rebuilt on each call, from null
			// when the key is absent. As a result, toJson then always writes a pageParams entry.
			pageParams=new PageParamsData(values.optJSONObject("pageParams"));
		
		return this;
	}
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		
			try {
			if (bar_id !=null) {
				object.put("bar_id", bar_id);
			}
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
