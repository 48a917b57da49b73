/*
 * Holds one record as thirteen string fields read from and written to a JSON object with matching
 * keys. A caller builds it from JSON through the constructor or fromJson, which overwrites fields
 * in place, and turns it back into JSON with toJson or toString. getInstance hands out a single
 * shared object, so fromJson on that object changes what every holder sees.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftTable {
	
	public String animation_img;
	/**
	 * Every value is kept as a string: a JSON number such as 5 under coin becomes "5", and toJson
	 * writes it back as the string "5", not as a number.
	 */
	public String coin;
	public String id;
	public String img;
	public String is_bar;
	public String is_bo;
	public String is_hots;
	public String ordid;
	public String remark;
	public String status;
	public String title;
	public String total;
	public String type;
	
	
	/**
	 * Public, so any code can replace or clear it; after it is set to null the next getInstance
	 * call makes a fresh empty object.
	 */
	public static GiftTable instance = null;
    public static GiftTable getInstance(){
        if(instance == null){
            instance = new GiftTable();
        }
        return instance;
    }
	
	public GiftTable(){
    	
    }
    
    /**
     * The return value of fromJson is dropped here, so new GiftTable(null) still yields an object,
     * with every field null.
     */
    public GiftTable(JSONObject jsonObj){
    	this.fromJson(jsonObj);
    }
    
    /**
     * Returns this after filling it, or null for null input with the fields unchanged. Fields are
     * overwritten, not merged: a key absent from jsonObj sets its field to an empty string, so
     * reading {"title":"a"} into an object whose coin was "5" leaves coin as "".
     */
    public GiftTable fromJson(JSONObject jsonObj){
    	
    	GiftTable data = this;
        
        if(jsonObj == null)
            data = null;
        else {
            
            if(jsonObj.optString("animation_img") != null)
                this.animation_img = jsonObj.optString("animation_img");
                
            if(jsonObj.optString("coin") != null)
                this.coin = jsonObj.optString("coin");
                
            if(jsonObj.optString("id") != null)
                this.id = jsonObj.optString("id");
                
            if(jsonObj.optString("img") != null)
                this.img = jsonObj.optString("img");
                
            if(jsonObj.optString("is_bar") != null)
                this.is_bar = jsonObj.optString("is_bar");
                
            if(jsonObj.optString("is_bo") != null)
                this.is_bo = jsonObj.optString("is_bo");
                
            if(jsonObj.optString("is_hots") != null)
                this.is_hots = jsonObj.optString("is_hots");
                
            if(jsonObj.optString("ordid") != null)
                this.ordid = jsonObj.optString("ordid");
                
            if(jsonObj.optString("remark") != null)
                this.remark = jsonObj.optString("remark");
                
            if(jsonObj.optString("status") != null)
                this.status = jsonObj.optString("status");
                
            if(jsonObj.optString("title") != null)
                this.title = jsonObj.optString("title");
                
            if(jsonObj.optString("total") != null)
                this.total = jsonObj.optString("total");
                
            if(jsonObj.optString("type") != null)
                this.type = jsonObj.optString("type");
    		
        }
        return data;
    }

    
   public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            
            if(this.animation_img != null)             
                json.put("animation_img", this.animation_img);
                
            if(this.coin != null)             
                json.put("coin", this.coin);
                
            if(this.id != null)             
                json.put("id", this.id);
                
            if(this.img != null)             
                json.put("img", this.img);
                
            if(this.is_bar != null)             
                json.put("is_bar", this.is_bar);
                
            if(this.is_bo != null)             
                json.put("is_bo", this.is_bo);
                
            if(this.is_hots != null)             
                json.put("is_hots", this.is_hots);
                
            if(this.ordid != null)             
                json.put("ordid", this.ordid);
                
            if(this.remark != null)             
                json.put("remark", this.remark);
                
            if(this.status != null)             
                json.put("status", this.status);
                
            if(this.title != null)             
                json.put("title", this.title);
                
            if(this.total != null)             
                json.put("total", this.total);
                
            if(this.type != null)             
                json.put("type", this.type);
        } catch (JSONException e) {
            // Any exception from put is only printed; the keys written before it stay in the
            // returned object.
            e.printStackTrace();
        }
        return json;
    }	
	
	
	public String toString(){
    	return this.toJson().toString();
    }
}
