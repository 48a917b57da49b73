/*
 * Holds one comment record, sixteen string fields plus a nested UserTable, read from and written
 * to JSON with the field names as keys. fromJson copies the strings with optString and always
 * replaces user with a new UserTable built from the user object; toJson writes the non-null
 * strings followed by user's own JSON. Objects come from the JSON constructor, from fromJson on an
 * existing object, or from the shared getInstance object.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Item_commentTable {
	
	/**
	 * Like the other string fields, this holds "" after fromJson when the key was missing, and the
	 * text form of a number when one was given.
	 */
	public String add_time;
	public String id;
	public String info;
	public String item_id;
	public String item_title;
	public String item_uid;
	public String order_id;
	public String ordid;
	public String rates;
	public String reply_id;
	public String reply_info;
	public String reply_name;
	public String reply_time;
	public String status;
	public String uid;
	public String uname;
	/**
	 * Null until fromJson runs with non-null input, then always a UserTable, even if the input had
	 * no user key.
	 */
	public UserTable user;
	
	
	/**
	 * One object shared by all getInstance callers; fromJson on it overwrites every field,
	 * including user, for all of them.
	 */
	public static Item_commentTable instance = null;
    public static Item_commentTable getInstance(){
        if(instance == null){
            instance = new Item_commentTable();
        }
        return instance;
    }
	
	public Item_commentTable(){
    	
    }
    
    /**
     * Passing null leaves every field, user included, null, since the null returned by fromJson is
     * dropped.
     */
    public Item_commentTable(JSONObject jsonObj){
    	this.fromJson(jsonObj);
    }
    
    /**
     * Overwrites rather than merges: reading {"info":"x"} into an object whose uname was "a" sets
     * uname to "" and user to a new UserTable. Returns this, or null without changes for null
     * input.
     */
    public Item_commentTable fromJson(JSONObject jsonObj){
    	
    	Item_commentTable data = this;
        
        if(jsonObj == null)
            data = null;
        else {
            
            if(jsonObj.optString("add_time") != null)
                this.add_time = jsonObj.optString("add_time");
                
            if(jsonObj.optString("id") != null)
                this.id = jsonObj.optString("id");
                
            if(jsonObj.optString("info") != null)
                this.info = jsonObj.optString("info");
                
            if(jsonObj.optString("item_id") != null)
                this.item_id = jsonObj.optString("item_id");
                
            if(jsonObj.optString("item_title") != null)
                this.item_title = jsonObj.optString("item_title");
                
            if(jsonObj.optString("item_uid") != null)
                this.item_uid = jsonObj.optString("item_uid");
                
            if(jsonObj.optString("order_id") != null)
                this.order_id = jsonObj.optString("order_id");
                
            if(jsonObj.optString("ordid") != null)
                this.ordid = jsonObj.optString("ordid");
                
            if(jsonObj.optString("rates") != null)
                this.rates = jsonObj.optString("rates");
                
            if(jsonObj.optString("reply_id") != null)
                this.reply_id = jsonObj.optString("reply_id");
                
            if(jsonObj.optString("reply_info") != null)
                this.reply_info = jsonObj.optString("reply_info");
                
            if(jsonObj.optString("reply_name") != null)
                this.reply_name = jsonObj.optString("reply_name");
                
            if(jsonObj.optString("reply_time") != null)
                this.reply_time = jsonObj.optString("reply_time");
                
            if(jsonObj.optString("status") != null)
                this.status = jsonObj.optString("status");
                
            if(jsonObj.optString("uid") != null)
                this.uid = jsonObj.optString("uid");
                
            if(jsonObj.optString("uname") != null)
                this.uname = jsonObj.optString("uname");
                
				// optJSONObject returns null when user is missing or is not an object, and that
				// null goes straight to the UserTable constructor.
				this.user = new UserTable(jsonObj.optJSONObject("user"));
    		
        }
        return data;
    }

    
   /**
    * Builds a fresh JSONObject each time and skips only null fields, so the empty strings left for
    * missing keys are still written.
    */
   public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            
            if(this.add_time != null)             
                json.put("add_time", this.add_time);
                
            if(this.id != null)             
                json.put("id", this.id);
                
            if(this.info != null)             
                json.put("info", this.info);
                
            if(this.item_id != null)             
                json.put("item_id", this.item_id);
                
            if(this.item_title != null)             
                json.put("item_title", this.item_title);
                
            if(this.item_uid != null)             
                json.put("item_uid", this.item_uid);
                
            if(this.order_id != null)             
                json.put("order_id", this.order_id);
                
            if(this.ordid != null)             
                json.put("ordid", this.ordid);
                
            if(this.rates != null)             
                json.put("rates", this.rates);
                
            if(this.reply_id != null)             
                json.put("reply_id", this.reply_id);
                
            if(this.reply_info != null)             
                json.put("reply_info", this.reply_info);
                
            if(this.reply_name != null)             
                json.put("reply_name", this.reply_name);
                
            if(this.reply_time != null)             
                json.put("reply_time", this.reply_time);
                
            if(this.status != null)             
                json.put("status", this.status);
                
            if(this.uid != null)             
                json.put("uid", this.uid);
                
            if(this.uname != null)             
                json.put("uname", this.uname);
                
						
			// Omitted only when user is null, meaning fromJson never ran with non-null input;
			// otherwise user's toJson result is nested here.
			if(this.user != null)
            	json.put("user",user.toJson());
        } catch (JSONException e) {
            // Any exception from put is printed, and the object built up to that point is
            // returned.
            e.printStackTrace();
        }
        return json;
    }	
	
	
	/**
	 * Re-serializes through toJson on each call, so the text reflects the fields at that moment.
	 */
	public String toString(){
    	return this.toJson().toString();
    }
}
