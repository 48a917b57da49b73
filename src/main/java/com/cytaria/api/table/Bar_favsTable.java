/*
 * Converts a favourite record to and from org.json objects: four string fields, plus a nested
 * BarTable under "bar" that fromJson builds and toJson writes back through BarTable's own methods.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_favsTable {
	
	public String add_time;	//String	收藏时间	
	public BarTable bar;	//BarTable	店	
	public String bar_id;	//String	店id	
	public String id;	//String	id	
	public String uid;	//String	用户id	
	

    public static Bar_favsTable instance;
    public static Bar_favsTable getInstance(){
        if(instance == null)
            instance = new Bar_favsTable();
        return instance;
    }
    public Bar_favsTable(){
    }
    public Bar_favsTable(JSONObject json){
    	fromJson(json);
    }
    
    public Bar_favsTable fromJson(JSONObject json){
    	if (json == null) {
			return null;
		}else {
			Bar_favsTable table = this;
			if (json.optString("add_time") != null) {
				table.add_time = json.optString("add_time");
			}
			// optJSONObject returns null when "bar" is missing or not an object, and the BarTable
			// constructor then keeps its fields null, so bar is always set here.
			table.bar = new BarTable(json.optJSONObject("bar"));
			if (json.optString("bar_id") != null) {
				table.bar_id = json.optString("bar_id");
			}
			if (json.optString("id") != null) {
				table.id = json.optString("id");
			}
			if (json.optString("uid") != null) {
				table.uid = json.optString("uid");
			}
			return table;
		}
    }
    
    public JSONObject toJson(){
    	JSONObject json = new JSONObject();
    	try {
    		if (add_time != null) {
	    		json.put("add_time", add_time);
	    	}
    		// bar goes through BarTable.toJson, so a bar built without input is written as
    		// "bar":{}.
    		if (bar != null) {
	    		json.put("bar", bar.toJson());
	    	}
    		if (bar_id != null) {
	    		json.put("bar_id", bar_id);
	    	}
    		if (id != null) {
	    		json.put("id", id);
	    	}
    		if (uid != null) {
	    		json.put("uid", uid);
	    	}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    	return json;
    }
    @Override
    public String toString() {
    	return this.toJson().toString();
    }

}
