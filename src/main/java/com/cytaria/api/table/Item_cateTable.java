/*
 * Holds one category record of fourteen string fields and converts it to and from JSON keyed by
 * field name. ItemTable builds one from its item_cate object and calls toJson on it when
 * serializing; it can also be used alone through its constructors or the shared getInstance
 * object. fromJson overwrites fields in place and toJson writes only the non-null ones, so an
 * unparsed object serializes to {}.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_cateTable {
	
	public String add_time;
	public String id;
	public String img;
	public String is_hots;
	public String is_select;
	public String name;
	public String ordid;
	public String pid;
	public String remark;
	public String seo_desc;
	public String seo_keys;
	public String seo_title;
	public String spid;
	public String status;
	
	
	/**
	 * Public and shared: parsing JSON into it changes it for every caller that fetched it, and
	 * setting it to null makes getInstance build a new one.
	 */
	public static Item_cateTable instance = null;
    public static Item_cateTable getInstance(){
        if(instance == null){
            instance = new Item_cateTable();
        }
        return instance;
    }
	
	public Item_cateTable(){
    	
    }
    
    /**
     * ItemTable calls this with the result of optJSONObject, which may be null; then fromJson
     * changes nothing and every field stays null.
     */
    public Item_cateTable(JSONObject jsonObj){
    	this.fromJson(jsonObj);
    }
    
    /**
     * For non-null input each of the fourteen keys is read with optString: a missing key becomes
     * "", and a number such as 3 under pid becomes "3". Returns this, or null for null input.
     */
    public Item_cateTable fromJson(JSONObject jsonObj){
    	
    	Item_cateTable data = this;
        
        if(jsonObj == null)
            data = null;
        else {
            
            if(jsonObj.optString("add_time") != null)
                this.add_time = jsonObj.optString("add_time");
                
            if(jsonObj.optString("id") != null)
                this.id = jsonObj.optString("id");
                
            if(jsonObj.optString("img") != null)
                this.img = jsonObj.optString("img");
                
            if(jsonObj.optString("is_hots") != null)
                this.is_hots = jsonObj.optString("is_hots");
                
            if(jsonObj.optString("is_select") != null)
                this.is_select = jsonObj.optString("is_select");
                
            if(jsonObj.optString("name") != null)
                this.name = jsonObj.optString("name");
                
            if(jsonObj.optString("ordid") != null)
                this.ordid = jsonObj.optString("ordid");
                
            if(jsonObj.optString("pid") != null)
                this.pid = jsonObj.optString("pid");
                
            if(jsonObj.optString("remark") != null)
                this.remark = jsonObj.optString("remark");
                
            if(jsonObj.optString("seo_desc") != null)
                this.seo_desc = jsonObj.optString("seo_desc");
                
            if(jsonObj.optString("seo_keys") != null)
                this.seo_keys = jsonObj.optString("seo_keys");
                
            if(jsonObj.optString("seo_title") != null)
                this.seo_title = jsonObj.optString("seo_title");
                
            if(jsonObj.optString("spid") != null)
                this.spid = jsonObj.optString("spid");
                
            if(jsonObj.optString("status") != null)
                this.status = jsonObj.optString("status");
    		
        }
        return data;
    }

    
   /**
    * A field that is null because it was never parsed is skipped, while an empty string from a
    * missing key is written, so an object parsed from {} gives fourteen keys with "" values.
    */
   public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            
            if(this.add_time != null)             
                json.put("add_time", this.add_time);
                
            if(this.id != null)             
                json.put("id", this.id);
                
            if(this.img != null)             
                json.put("img", this.img);
                
            if(this.is_hots != null)             
                json.put("is_hots", this.is_hots);
                
            if(this.is_select != null)             
                json.put("is_select", this.is_select);
                
            if(this.name != null)             
                json.put("name", this.name);
                
            if(this.ordid != null)             
                json.put("ordid", this.ordid);
                
            if(this.pid != null)             
                json.put("pid", this.pid);
                
            if(this.remark != null)             
                json.put("remark", this.remark);
                
            if(this.seo_desc != null)             
                json.put("seo_desc", this.seo_desc);
                
            if(this.seo_keys != null)             
                json.put("seo_keys", this.seo_keys);
                
            if(this.seo_title != null)             
                json.put("seo_title", this.seo_title);
                
            if(this.spid != null)             
                json.put("spid", this.spid);
                
            if(this.status != null)             
                json.put("status", this.status);
        } catch (JSONException e) {
            // Exceptions from put are only printed, and the partly filled object is returned.
            e.printStackTrace();
        }
        return json;
    }	
	
	
	/**
	 * Gives the toJson result as compact JSON text, built anew on each call.
	 */
	public String toString(){
    	return this.toJson().toString();
    }
}
