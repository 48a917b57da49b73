/*
 * Carries a bar_id string and a nested PageParamsData for paging, and converts both to and from an
 * org.json JSONObject. toJson nests pageParams through its own toJson and skips null fields.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetListsRequest{
	 public static MeetListsRequest instance = null;  
	 

	 public static MeetListsRequest getInstance() {
		 if (instance==null) {
			 instance = new MeetListsRequest();
		}
		
		return instance;
	 }
	     
	public String bar_id;
	public PageParamsData pageParams;
	
	public MeetListsRequest() {
	}
	
	public MeetListsRequest(JSONObject values) {
		fromJson(values);	
	}
	
	public MeetListsRequest fromJson( JSONObject values){ 
		if (values==null) {
			return null;
		}
		if (values.optString("bar_id")!=null) {
			
			bar_id=values.optString("bar_id");
		}
			// Runs unconditionally, so pageParams is always replaced by a new object, built from
			// null when the key is missing or is not a JSON object.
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
