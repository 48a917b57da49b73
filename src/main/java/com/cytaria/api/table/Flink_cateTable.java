/*
 * Maps one JSON object with four string keys onto public fields and back: fromJson copies each key
 * into its field, toJson writes every non-null field under the same key, and toString gives that
 * JSON as text, with a shared object also offered through getInstance.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Flink_cateTable {
	
	public String id;
	public String name;
	public String ordid;
	public String status;
	
	
	public static Flink_cateTable instance = null;
    public static Flink_cateTable getInstance(){
        if(instance == null){
            instance = new Flink_cateTable();
        }
        return instance;
    }
	
	public Flink_cateTable(){
    	
    }
    
    public Flink_cateTable(JSONObject jsonObj){
    	this.fromJson(jsonObj);
    }
    
    /**
     * Fills this object in place and returns it, or returns null without touching any field when
     * given null; a key missing from the input leaves its field as an empty string, not null.
     */
    public Flink_cateTable fromJson(JSONObject jsonObj){
    	
    	Flink_cateTable data = this;
        
        if(jsonObj == null)
            data = null;
        else {
            
            if(jsonObj.optString("id") != null)
                this.id = jsonObj.optString("id");
                
            if(jsonObj.optString("name") != null)
                this.name = jsonObj.optString("name");
                
            if(jsonObj.optString("ordid") != null)
                this.ordid = jsonObj.optString("ordid");
                
            if(jsonObj.optString("status") != null)
                this.status = jsonObj.optString("status");
    		
        }
        return data;
    }

    
   /**
    * Builds a new object on each call; fields that are still null, as after the no-argument
    * constructor, are left out.
    */
   public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            
            if(this.id != null)             
                json.put("id", this.id);
                
            if(this.name != null)             
                json.put("name", this.name);
                
            if(this.ordid != null)             
                json.put("ordid", this.ordid);
                
            if(this.status != null)             
                json.put("status", this.status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }	
	
	
	public String toString(){
    	return this.toJson().toString();
    }
}
