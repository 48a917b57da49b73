/*
 * Converts a category record of 13 public string fields to and from org.json objects, one key per
 * field with the same name. fromJson copies each key into the receiver and returns it, toJson
 * writes the fields that are not null, and getInstance shares one lazily created object.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_cateTable {
	
	public String add_time;	//String	创建时间	
	public String id;	//String	id	
	public String img;	//String	图片	
	public String is_hots;	//String	是否热门	
	public String name;	//String	名称	
	public String ordid;	//String	排序	
	public String pid;	//String	一级分类	
	public String remark;	//String	说明	
	public String seo_desc;	//String	SEO简述	
	public String seo_keys;	//String	SEO关键字	
	public String seo_title;	//String	SEO标题	
	public String spid;	//String	二级分类	
	public String status;	//String	状态	
	

    public static Bar_cateTable instance;
    /**
     * Creates the shared object on first use and returns it afterwards; fromJson on it rewrites
     * the state every holder sees.
     */
    public static Bar_cateTable getInstance(){
        if(instance == null)
            instance = new Bar_cateTable();
        return instance;
    }
    public Bar_cateTable(){
    }
    /**
     * Runs fromJson and ignores its result, so a null json leaves all 13 fields null.
     */
    public Bar_cateTable(JSONObject json){
    	fromJson(json);
    }
    
    /**
     * Fills the receiver in place and returns it; a null json returns null and changes nothing.
     * optString gives an empty string for an absent key, so for {"pid":"3"} pid becomes "3", while
     * spid and the other 11 fields become empty strings.
     */
    public Bar_cateTable fromJson(JSONObject json){
    	if (json == null) {
			return null;
		}else {
			Bar_cateTable table = this;
			if (json.optString("add_time") != null) {
				table.add_time = json.optString("add_time");
			}
			if (json.optString("id") != null) {
				table.id = json.optString("id");
			}
			if (json.optString("img") != null) {
				table.img = json.optString("img");
			}
			if (json.optString("is_hots") != null) {
				table.is_hots = json.optString("is_hots");
			}
			if (json.optString("name") != null) {
				table.name = json.optString("name");
			}
			if (json.optString("ordid") != null) {
				table.ordid = json.optString("ordid");
			}
			if (json.optString("pid") != null) {
				table.pid = json.optString("pid");
			}
			if (json.optString("remark") != null) {
				table.remark = json.optString("remark");
			}
			if (json.optString("seo_desc") != null) {
				table.seo_desc = json.optString("seo_desc");
			}
			if (json.optString("seo_keys") != null) {
				table.seo_keys = json.optString("seo_keys");
			}
			if (json.optString("seo_title") != null) {
				table.seo_title = json.optString("seo_title");
			}
			if (json.optString("spid") != null) {
				table.spid = json.optString("spid");
			}
			if (json.optString("status") != null) {
				table.status = json.optString("status");
			}
			return table;
		}
    }
    
    /**
     * Builds a fresh JSONObject from the fields that are not null; after fromJson it holds all 13
     * keys, while a new object gives {}.
     */
    public JSONObject toJson(){
    	JSONObject json = new JSONObject();
    	try {
    		if (add_time != null) {
	    		json.put("add_time", add_time);
	    	}
    		if (id != null) {
	    		json.put("id", id);
	    	}
    		if (img != null) {
	    		json.put("img", img);
	    	}
    		if (is_hots != null) {
	    		json.put("is_hots", is_hots);
	    	}
    		if (name != null) {
	    		json.put("name", name);
	    	}
    		if (ordid != null) {
	    		json.put("ordid", ordid);
	    	}
    		if (pid != null) {
	    		json.put("pid", pid);
	    	}
    		if (remark != null) {
	    		json.put("remark", remark);
	    	}
    		if (seo_desc != null) {
	    		json.put("seo_desc", seo_desc);
	    	}
    		if (seo_keys != null) {
	    		json.put("seo_keys", seo_keys);
	    	}
    		if (seo_title != null) {
	    		json.put("seo_title", seo_title);
	    	}
    		if (spid != null) {
	    		json.put("spid", spid);
	    	}
    		if (status != null) {
	    		json.put("status", status);
	    	}
		} catch (JSONException e) {
			// A failed put is only printed, and the keys already added stay in the result.
			e.printStackTrace();
		}
    	return json;
    }
    @Override
    public String toString() {
    	return this.toJson().toString();
    }

}
