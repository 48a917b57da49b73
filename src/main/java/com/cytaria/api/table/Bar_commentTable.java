/*
 * Converts a comment record of 11 public string fields, bar_id, order_id and rates among them, to
 * and from org.json objects under keys of the same names. fromJson fills the receiver and returns
 * it, toJson writes back the fields that are not null, and getInstance shares one lazily created
 * object.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_commentTable {
	
	public String add_time;	//String	评论时间	
	public String bar_id;	//String	店id	
	public String bar_uid;	//String	店关联用户id	
	public String id;	//String	id	
	public String info;	//String	内容	
	public String order_id;	//String	订单id	
	public String ordid;	//String	排序	
	public String rates;	//String	分数	
	public String status;	//String	状态	
	public String uid;	//String	用户id	
	public String uname;	//String	姓名	
	

    public static Bar_commentTable instance;
    public static Bar_commentTable getInstance(){
        if(instance == null)
            instance = new Bar_commentTable();
        return instance;
    }
    public Bar_commentTable(){
    }
    public Bar_commentTable(JSONObject json){
    	// Ignores fromJson's result, so a null json gives an object with every field null.
    	fromJson(json);
    }
    
    /**
     * Writes into this object and returns it, or returns null for a null json. An absent key comes
     * back from optString as an empty string, so {"rates":5} sets rates to "5" and the other ten
     * fields to empty.
     */
    public Bar_commentTable fromJson(JSONObject json){
    	if (json == null) {
			return null;
		}else {
			Bar_commentTable table = this;
			if (json.optString("add_time") != null) {
				table.add_time = json.optString("add_time");
			}
			if (json.optString("bar_id") != null) {
				table.bar_id = json.optString("bar_id");
			}
			if (json.optString("bar_uid") != null) {
				table.bar_uid = json.optString("bar_uid");
			}
			if (json.optString("id") != null) {
				table.id = json.optString("id");
			}
			if (json.optString("info") != null) {
				table.info = json.optString("info");
			}
			if (json.optString("order_id") != null) {
				table.order_id = json.optString("order_id");
			}
			if (json.optString("ordid") != null) {
				table.ordid = json.optString("ordid");
			}
			if (json.optString("rates") != null) {
				table.rates = json.optString("rates");
			}
			if (json.optString("status") != null) {
				table.status = json.optString("status");
			}
			if (json.optString("uid") != null) {
				table.uid = json.optString("uid");
			}
			if (json.optString("uname") != null) {
				table.uname = json.optString("uname");
			}
			return table;
		}
    }
    
    /**
     * Builds a fresh JSONObject from the fields that are not null; a new object gives {}, one
     * filled by fromJson gives all 11 keys.
     */
    public JSONObject toJson(){
    	JSONObject json = new JSONObject();
    	try {
    		if (add_time != null) {
	    		json.put("add_time", add_time);
	    	}
    		if (bar_id != null) {
	    		json.put("bar_id", bar_id);
	    	}
    		if (bar_uid != null) {
	    		json.put("bar_uid", bar_uid);
	    	}
    		if (id != null) {
	    		json.put("id", id);
	    	}
    		if (info != null) {
	    		json.put("info", info);
	    	}
    		if (order_id != null) {
	    		json.put("order_id", order_id);
	    	}
    		if (ordid != null) {
	    		json.put("ordid", ordid);
	    	}
    		if (rates != null) {
	    		json.put("rates", rates);
	    	}
    		if (status != null) {
	    		json.put("status", status);
	    	}
    		if (uid != null) {
	    		json.put("uid", uid);
	    	}
    		if (uname != null) {
	    		json.put("uname", uname);
	    	}
		} catch (JSONException e) {
			// A failed put is only printed, and the keys added before it are still returned.
			e.printStackTrace();
		}
    	return json;
    }
    @Override
    public String toString() {
    	return this.toJson().toString();
    }

}
