/*
 * Holds one record of ten string fields parsed from and written back to a JSON object, using the
 * field names as keys. The constructor that takes JSON calls fromJson, which overwrites fields in
 * place; toJson rebuilds a JSON object from the non-null fields, and toString prints it.
 * getInstance makes one shared object on first call and returns it to all callers.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Gift_coinTable {
	
	public String add_time;
	public String coin;
	public String gift_id;
	public String id;
	public String status;
	public String to_uid;
	public String to_uname;
	public String total;
	public String uid;
	public String uname;
	
	
	/**
	 * Shared by every caller of getInstance, so parsing into it replaces the values another caller
	 * may still be reading.
	 */
	public static Gift_coinTable instance = null;
    public static Gift_coinTable getInstance(){
        if(instance == null){
            instance = new Gift_coinTable();
        }
        return instance;
    }
	
	public Gift_coinTable(){
    	
    }
    
    /**
     * new Gift_coinTable(null) returns an object with all fields null, because the null that
     * fromJson returns is ignored.
     */
    public Gift_coinTable(JSONObject jsonObj){
    	this.fromJson(jsonObj);
    }
    
    /**
     * Each key is read with optString, which returns an empty string for a missing key and the
     * text form of a number, so {"coin":3} sets coin to "3" and uname to "".
     */
    public Gift_coinTable fromJson(JSONObject jsonObj){
    	
    	Gift_coinTable data = this;
        
        if(jsonObj == null)
            data = null;
        else {
            
            if(jsonObj.optString("add_time") != null)
                this.add_time = jsonObj.optString("add_time");
                
            if(jsonObj.optString("coin") != null)
                this.coin = jsonObj.optString("coin");
                
            if(jsonObj.optString("gift_id") != null)
                this.gift_id = jsonObj.optString("gift_id");
                
            if(jsonObj.optString("id") != null)
                this.id = jsonObj.optString("id");
                
            if(jsonObj.optString("status") != null)
                this.status = jsonObj.optString("status");
                
            if(jsonObj.optString("to_uid") != null)
                this.to_uid = jsonObj.optString("to_uid");
                
            if(jsonObj.optString("to_uname") != null)
                this.to_uname = jsonObj.optString("to_uname");
                
            if(jsonObj.optString("total") != null)
                this.total = jsonObj.optString("total");
                
            if(jsonObj.optString("uid") != null)
                this.uid = jsonObj.optString("uid");
                
            if(jsonObj.optString("uname") != null)
                this.uname = jsonObj.optString("uname");
    		
        }
        return data;
    }

    
   /**
    * Only null fields are skipped; the empty strings that fromJson leaves for missing keys are
    * written, so parsing {} and then calling toJson gives all ten keys with empty values.
    */
   public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            
            if(this.add_time != null)             
                json.put("add_time", this.add_time);
                
            if(this.coin != null)             
                json.put("coin", this.coin);
                
            if(this.gift_id != null)             
                json.put("gift_id", this.gift_id);
                
            if(this.id != null)             
                json.put("id", this.id);
                
            if(this.status != null)             
                json.put("status", this.status);
                
            if(this.to_uid != null)             
                json.put("to_uid", this.to_uid);
                
            if(this.to_uname != null)             
                json.put("to_uname", this.to_uname);
                
            if(this.total != null)             
                json.put("total", this.total);
                
            if(this.uid != null)             
                json.put("uid", this.uid);
                
            if(this.uname != null)             
                json.put("uname", this.uname);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }	
	
	
	public String toString(){
    	return this.toJson().toString();
    }
}
