/*
 * Carries the area_id, sex and type strings plus a nested PageParamsData for paging, and converts
 * them to and from an org.json JSONObject. fromJson fills the public fields, and toJson writes
 * back the non-null ones with pageParams nested as its own JSON. getInstance returns one lazily
 * created shared instance whose fields persist between callers.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class IndexIndexRequest{
	 public static IndexIndexRequest instance = null;  
	 

	 public static IndexIndexRequest getInstance() {
		 if (instance==null) {
			 instance = new IndexIndexRequest();
		}
		
		return instance;
	 }
	     
	public String area_id;
	public PageParamsData pageParams;
	public String sex;
	public String type;
	
	public IndexIndexRequest() {
	}
	
	public IndexIndexRequest(JSONObject values) {
		fromJson(values);	
	}
	
	public IndexIndexRequest fromJson( JSONObject values){ 
		if (values==null) {
			return null;
		}
		if (values.optString("area_id")!=null) {
			
			area_id=values.optString("area_id");
		}
			// pageParams is replaced on every call, even when the key is absent or not an object.
			// In that case optJSONObject passes null to the PageParamsData constructor.
			pageParams=new PageParamsData(values.optJSONObject("pageParams"));
		if (values.optString("sex")!=null) {
			
			sex=values.optString("sex");
		}
		if (values.optString("type")!=null) {
			
			type=values.optString("type");
		}
		
		return this;
	}
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		
			try {
			if (area_id !=null) {
				object.put("area_id", area_id);
			}
			if (pageParams !=null) {
				object.put("pageParams", pageParams.toJson());
			}
			if (sex !=null) {
				object.put("sex", sex);
			}
			if (type !=null) {
				object.put("type", type);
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
