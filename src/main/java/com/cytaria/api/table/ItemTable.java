/*
 * Represents one item record as string fields plus a nested category object, a nested user object
 * and a list of image objects, all read from and written to JSON. fromJson walks the input field
 * by field, handing item_cate to Item_cateTable, each element of the item_img array to
 * Item_imgTable and user to UserTable; toJson reverses this, calling toJson on each nested object.
 * The item_img list instance is kept across parses and is cleared and refilled only when the input
 * carries an item_img array.
 */
package com.cytaria.api.table;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemTable {
	
	/**
	 * Plain string fields like this one receive an empty string when their key is missing from the
	 * parsed JSON, and numbers arrive in their text form.
	 */
	public String abst;
	public String add_time;
	public String bimg;
	public String cate_id;
	public String comments;
	public String etime;
	public String favs;
	public String hits;
	public String id;
	public String img;
	public String info;
	public String is_hots;
	public String is_index;
	public String is_like;
	public String is_new;
	/**
	 * Replaced by a new Item_cateTable on every fromJson call with non-null input, even when the
	 * input has no item_cate object, so after parsing it is never null.
	 */
	public Item_cateTable item_cate;
	/**
	 * Initialized here so the list is never null. fromJson replaces its contents when item_img is an array.
	 */
	public ArrayList<Item_imgTable> item_img = new ArrayList<Item_imgTable>();
	public String last_time;
	public String likes;
	public String ordid;
	public String price;
	public String seo_desc;
	public String seo_keys;
	public String seo_titile;
	public String status;
	public String stime;
	public String tags;
	public String times;
	public String title;
	public String uid;
	public String uname;
	public String url;
	/**
	 * Like item_cate, this is reassigned to a new UserTable on every fromJson call with non-null
	 * input, whatever the user key holds.
	 */
	public UserTable user;
	
	
	/**
	 * Public and assignable from anywhere; setting it to null makes the next getInstance call
	 * create a new empty object.
	 */
	public static ItemTable instance = null;
    /**
     * Creates one shared instance on first use. Parsing into it changes state for every caller,
     * including the item_img list.
     */
    public static ItemTable getInstance(){
        if(instance == null){
            instance = new ItemTable();
        }
        return instance;
    }
	
	public ItemTable(){
    	
    }
    
    /**
     * Ignores the null that fromJson returns for null input, leaving an object with null fields
     * and an empty item_img list.
     */
    public ItemTable(JSONObject jsonObj){
    	this.fromJson(jsonObj);
    }
    
    /**
     * Returns this after overwriting its fields, or returns null with nothing changed for null
     * input. Nested objects are created fresh each time, while item_img keeps the same list
     * instance.
     */
    public ItemTable fromJson(JSONObject jsonObj){
    	
    	ItemTable data = this;
        
        if(jsonObj == null)
            data = null;
        else {
            
            if(jsonObj.optString("abst") != null)
                this.abst = jsonObj.optString("abst");
                
            if(jsonObj.optString("add_time") != null)
                this.add_time = jsonObj.optString("add_time");
                
            if(jsonObj.optString("bimg") != null)
                this.bimg = jsonObj.optString("bimg");
                
            if(jsonObj.optString("cate_id") != null)
                this.cate_id = jsonObj.optString("cate_id");
                
            if(jsonObj.optString("comments") != null)
                this.comments = jsonObj.optString("comments");
                
            if(jsonObj.optString("etime") != null)
                this.etime = jsonObj.optString("etime");
                
            if(jsonObj.optString("favs") != null)
                this.favs = jsonObj.optString("favs");
                
            if(jsonObj.optString("hits") != null)
                this.hits = jsonObj.optString("hits");
                
            if(jsonObj.optString("id") != null)
                this.id = jsonObj.optString("id");
                
            if(jsonObj.optString("img") != null)
                this.img = jsonObj.optString("img");
                
            if(jsonObj.optString("info") != null)
                this.info = jsonObj.optString("info");
                
            if(jsonObj.optString("is_hots") != null)
                this.is_hots = jsonObj.optString("is_hots");
                
            if(jsonObj.optString("is_index") != null)
                this.is_index = jsonObj.optString("is_index");
                
            if(jsonObj.optString("is_like") != null)
                this.is_like = jsonObj.optString("is_like");
                
            if(jsonObj.optString("is_new") != null)
                this.is_new = jsonObj.optString("is_new");
                
				// optJSONObject gives null when item_cate is missing or is not an object, and
				// Item_cateTable then keeps all fields null, so for such input toJson later writes
				// "item_cate":{}.
				this.item_cate = new Item_cateTable(jsonObj.optJSONObject("item_cate"));
				
			try {  
				// A missing item_img key, or one that is not an array, yields null here, and the
				// list then keeps whatever entries it held from earlier parsing.
				JSONArray item_imgArray = jsonObj.optJSONArray("item_img");
	                if (item_imgArray != null) {  
	                this.item_img.clear();
	                for (int i = 0; i < item_imgArray.length(); i++) {  
	                	// getJSONObject throws when an element is not an object. The catch sits
	                	// outside the loop, so for [a, 5, b] only a is kept and b is skipped,
	                	// while the fields after item_img are still parsed.
	                	JSONObject item_imgObject = item_imgArray.getJSONObject(i);  
	                   
	                    Item_imgTable item_imgData = new Item_imgTable();
	                    item_imgData.fromJson(item_imgObject);
	                    
	                    // The list is cleared before the loop, so parsing twice into the same
	                    // object replaces the earlier entries.
	                    this.item_img.add(item_imgData);
	                } 
	            } 
	        } catch (JSONException e) {
	        	// The failure is only printed; fromJson carries on with last_time and returns this
	        	// as usual.
	        	e.printStackTrace();
	        }
				
				
            if(jsonObj.optString("last_time") != null)
                this.last_time = jsonObj.optString("last_time");
                
            if(jsonObj.optString("likes") != null)
                this.likes = jsonObj.optString("likes");
                
            if(jsonObj.optString("ordid") != null)
                this.ordid = jsonObj.optString("ordid");
                
            if(jsonObj.optString("price") != null)
                this.price = jsonObj.optString("price");
                
            if(jsonObj.optString("seo_desc") != null)
                this.seo_desc = jsonObj.optString("seo_desc");
                
            if(jsonObj.optString("seo_keys") != null)
                this.seo_keys = jsonObj.optString("seo_keys");
                
            if(jsonObj.optString("seo_titile") != null)
                this.seo_titile = jsonObj.optString("seo_titile");
                
            if(jsonObj.optString("status") != null)
                this.status = jsonObj.optString("status");
                
            if(jsonObj.optString("stime") != null)
                this.stime = jsonObj.optString("stime");
                
            if(jsonObj.optString("tags") != null)
                this.tags = jsonObj.optString("tags");
                
            if(jsonObj.optString("times") != null)
                this.times = jsonObj.optString("times");
                
            if(jsonObj.optString("title") != null)
                this.title = jsonObj.optString("title");
                
            if(jsonObj.optString("uid") != null)
                this.uid = jsonObj.optString("uid");
                
            if(jsonObj.optString("uname") != null)
                this.uname = jsonObj.optString("uname");
                
            if(jsonObj.optString("url") != null)
                this.url = jsonObj.optString("url");
                
				// A new UserTable is built from whatever optJSONObject returns, including null for
				// a missing or non-object user value.
				this.user = new UserTable(jsonObj.optJSONObject("user"));
    		
        }
        return data;
    }

    
   /**
    * Writes keys in field order, nests item_cate and user through their own toJson, and skips any
    * null string field.
    */
   public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            
            if(this.abst != null)             
                json.put("abst", this.abst);
                
            if(this.add_time != null)             
                json.put("add_time", this.add_time);
                
            if(this.bimg != null)             
                json.put("bimg", this.bimg);
                
            if(this.cate_id != null)             
                json.put("cate_id", this.cate_id);
                
            if(this.comments != null)             
                json.put("comments", this.comments);
                
            if(this.etime != null)             
                json.put("etime", this.etime);
                
            if(this.favs != null)             
                json.put("favs", this.favs);
                
            if(this.hits != null)             
                json.put("hits", this.hits);
                
            if(this.id != null)             
                json.put("id", this.id);
                
            if(this.img != null)             
                json.put("img", this.img);
                
            if(this.info != null)             
                json.put("info", this.info);
                
            if(this.is_hots != null)             
                json.put("is_hots", this.is_hots);
                
            if(this.is_index != null)             
                json.put("is_index", this.is_index);
                
            if(this.is_like != null)             
                json.put("is_like", this.is_like);
                
            if(this.is_new != null)             
                json.put("is_new", this.is_new);
            
            
            	
			// Only null before the first parse; after any fromJson with non-null input this always
			// holds an object.
			if(this.item_cate != null)
            	json.put("item_cate",item_cate.toJson());			
            	
			// item_img is written even when empty, so an item with no images gives "item_img":[];
			// each element comes from Item_imgTable.toJson, in list order.
			JSONArray itemJSONArray = new JSONArray();
            for(int i = 0;i < item_img.size(); i++){
                Item_imgTable itemData = item_img.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            
            json.put("item_img",itemJSONArray);
            
            
            if(this.last_time != null)             
                json.put("last_time", this.last_time);
                
            if(this.likes != null)             
                json.put("likes", this.likes);
                
            if(this.ordid != null)             
                json.put("ordid", this.ordid);
                
            if(this.price != null)             
                json.put("price", this.price);
                
            if(this.seo_desc != null)             
                json.put("seo_desc", this.seo_desc);
                
            if(this.seo_keys != null)             
                json.put("seo_keys", this.seo_keys);
                
            if(this.seo_titile != null)             
                json.put("seo_titile", this.seo_titile);
                
            if(this.status != null)             
                json.put("status", this.status);
                
            if(this.stime != null)             
                json.put("stime", this.stime);
                
            if(this.tags != null)             
                json.put("tags", this.tags);
                
            if(this.times != null)             
                json.put("times", this.times);
                
            if(this.title != null)             
                json.put("title", this.title);
                
            if(this.uid != null)             
                json.put("uid", this.uid);
                
            if(this.uname != null)             
                json.put("uname", this.uname);
                
            if(this.url != null)             
                json.put("url", this.url);
                
			// user's JSON nests under the user key; as with item_cate, user is non-null after any
			// parse.
			if(this.user != null)
            	json.put("user",user.toJson());
        } catch (JSONException e) {
            // Any exception from put is only printed, and the object built so far is returned,
            // without the keys after the failing one.
            e.printStackTrace();
        }
        return json;
    }	
	
	
	/**
	 * Serializes the whole tree, including the nested category, images and user, on each call.
	 */
	public String toString(){
    	return this.toJson().toString();
    }
}
