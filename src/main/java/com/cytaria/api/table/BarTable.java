/*
 * Maps a bar record between org.json objects and a holder of 29 public string fields, each read
 * from and written to the JSON key with its own name. fromJson reads every key into this same
 * object, toJson writes back the fields that are not null, and toString prints that JSON. The
 * one-argument constructor runs fromJson as it builds, and getInstance hands out one shared object
 * created on first use. Bar_favsTable nests this type under its "bar" key.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class BarTable {
	
	/**
	 * Every field keeps the raw text of its JSON value; a numeric count such as 12 arrives as "12"
	 * because optString turns non-string values into text, and nothing is parsed or validated
	 * here.
	 */
	public String abst;	//String	店简述	
	public String address;	//String	店地址	
	public String banner;	//String	店轮播图	
	public String bills;	//String	账单	
	public String business_hours;	//String	营业时间	
	public String cate_id;	//String	酒吧分类	
	public String coins_rate;	//String	积分比率	
	public String comments;	//String	评论数	
	public String favs;	//String	收藏数	
	public String id;	//String	店id	
	public String is_bo_user;	//String	是否是酒吧用户	
	public String is_favs;	//String	是否收藏	
	public String is_hots;	//String	是否热门	
	public String is_likes;	//String	是否点赞过	
	public String is_pay;	//String	是否能支付	
	public String lat;	//String	店纬度	
	public String likes;	//String	点赞数	
	public String lng;	//String	店经度	
	public String ordid;	//String	排序	
	public String rates;	//String	平均分数	
	public String seo_abst;	//String	SEO简述	
	public String seo_desc;	//String	SEO描述	
	public String seo_title;	//String	SEO标题	
	public String status;	//String	状态	
	public String tele;	//String	电话	
	public String title;	//String	酒吧标题	
	public String uid;	//String	用户id	
	public String uname;	//String	用户名	
	public String zone_id;	//String	城市ID	
	

    /**
     * Shared object behind getInstance; it is public and not final, so any caller can replace or
     * clear it.
     */
    public static BarTable instance;
    /**
     * Creates the shared object on the first call and returns that same one afterwards; its fields
     * stay null until fromJson is called on it, and fromJson on it changes what every holder sees.
     */
    public static BarTable getInstance(){
        if(instance == null)
            instance = new BarTable();
        return instance;
    }
    public BarTable(){
    }
    /**
     * Runs fromJson and ignores its result, so a null json still yields an object, just with every
     * field null.
     */
    public BarTable(JSONObject json){
    	fromJson(json);
    }
    
    /**
     * Fills this object in place and returns it for chaining; with a null json nothing changes and
     * null comes back instead of this.
     */
    public BarTable fromJson(JSONObject json){
    	if (json == null) {
			return null;
		}else {
			// An alias, not a copy: the object returned is the receiver itself.
			BarTable table = this;
			// optString gives an empty string for an absent key, so this check passes and the
			// field is set to empty rather than left as it was; the same holds for each key below.
			// For {"id":"7"}, id becomes "7" and the other 28 fields become empty strings.
			if (json.optString("abst") != null) {
				table.abst = json.optString("abst");
			}
			if (json.optString("address") != null) {
				table.address = json.optString("address");
			}
			if (json.optString("banner") != null) {
				table.banner = json.optString("banner");
			}
			if (json.optString("bills") != null) {
				table.bills = json.optString("bills");
			}
			if (json.optString("business_hours") != null) {
				table.business_hours = json.optString("business_hours");
			}
			if (json.optString("cate_id") != null) {
				table.cate_id = json.optString("cate_id");
			}
			if (json.optString("coins_rate") != null) {
				table.coins_rate = json.optString("coins_rate");
			}
			if (json.optString("comments") != null) {
				table.comments = json.optString("comments");
			}
			if (json.optString("favs") != null) {
				table.favs = json.optString("favs");
			}
			if (json.optString("id") != null) {
				table.id = json.optString("id");
			}
			if (json.optString("is_bo_user") != null) {
				table.is_bo_user = json.optString("is_bo_user");
			}
			if (json.optString("is_favs") != null) {
				table.is_favs = json.optString("is_favs");
			}
			if (json.optString("is_hots") != null) {
				table.is_hots = json.optString("is_hots");
			}
			if (json.optString("is_likes") != null) {
				table.is_likes = json.optString("is_likes");
			}
			if (json.optString("is_pay") != null) {
				table.is_pay = json.optString("is_pay");
			}
			if (json.optString("lat") != null) {
				table.lat = json.optString("lat");
			}
			if (json.optString("likes") != null) {
				table.likes = json.optString("likes");
			}
			if (json.optString("lng") != null) {
				table.lng = json.optString("lng");
			}
			if (json.optString("ordid") != null) {
				table.ordid = json.optString("ordid");
			}
			if (json.optString("rates") != null) {
				table.rates = json.optString("rates");
			}
			if (json.optString("seo_abst") != null) {
				table.seo_abst = json.optString("seo_abst");
			}
			if (json.optString("seo_desc") != null) {
				table.seo_desc = json.optString("seo_desc");
			}
			if (json.optString("seo_title") != null) {
				table.seo_title = json.optString("seo_title");
			}
			if (json.optString("status") != null) {
				table.status = json.optString("status");
			}
			if (json.optString("tele") != null) {
				table.tele = json.optString("tele");
			}
			if (json.optString("title") != null) {
				table.title = json.optString("title");
			}
			if (json.optString("uid") != null) {
				table.uid = json.optString("uid");
			}
			if (json.optString("uname") != null) {
				table.uname = json.optString("uname");
			}
			if (json.optString("zone_id") != null) {
				table.zone_id = json.optString("zone_id");
			}
			return table;
		}
    }
    
    /**
     * Builds a fresh JSONObject with only the fields that are not null, under the key names
     * fromJson reads. A new BarTable gives {}, while one filled by fromJson gives all 29 keys,
     * empty ones included.
     */
    public JSONObject toJson(){
    	JSONObject json = new JSONObject();
    	try {
    		if (abst != null) {
	    		json.put("abst", abst);
	    	}
    		if (address != null) {
	    		json.put("address", address);
	    	}
    		if (banner != null) {
	    		json.put("banner", banner);
	    	}
    		if (bills != null) {
	    		json.put("bills", bills);
	    	}
    		if (business_hours != null) {
	    		json.put("business_hours", business_hours);
	    	}
    		if (cate_id != null) {
	    		json.put("cate_id", cate_id);
	    	}
    		if (coins_rate != null) {
	    		json.put("coins_rate", coins_rate);
	    	}
    		if (comments != null) {
	    		json.put("comments", comments);
	    	}
    		if (favs != null) {
	    		json.put("favs", favs);
	    	}
    		if (id != null) {
	    		json.put("id", id);
	    	}
    		if (is_bo_user != null) {
	    		json.put("is_bo_user", is_bo_user);
	    	}
    		if (is_favs != null) {
	    		json.put("is_favs", is_favs);
	    	}
    		if (is_hots != null) {
	    		json.put("is_hots", is_hots);
	    	}
    		if (is_likes != null) {
	    		json.put("is_likes", is_likes);
	    	}
    		if (is_pay != null) {
	    		json.put("is_pay", is_pay);
	    	}
    		if (lat != null) {
	    		json.put("lat", lat);
	    	}
    		if (likes != null) {
	    		json.put("likes", likes);
	    	}
    		if (lng != null) {
	    		json.put("lng", lng);
	    	}
    		if (ordid != null) {
	    		json.put("ordid", ordid);
	    	}
    		if (rates != null) {
	    		json.put("rates", rates);
	    	}
    		if (seo_abst != null) {
	    		json.put("seo_abst", seo_abst);
	    	}
    		if (seo_desc != null) {
	    		json.put("seo_desc", seo_desc);
	    	}
    		if (seo_title != null) {
	    		json.put("seo_title", seo_title);
	    	}
    		if (status != null) {
	    		json.put("status", status);
	    	}
    		if (tele != null) {
	    		json.put("tele", tele);
	    	}
    		if (title != null) {
	    		json.put("title", title);
	    	}
    		if (uid != null) {
	    		json.put("uid", uid);
	    	}
    		if (uname != null) {
	    		json.put("uname", uname);
	    	}
    		if (zone_id != null) {
	    		json.put("zone_id", zone_id);
	    	}
		} catch (JSONException e) {
			// A failed put is only printed; the keys added before it remain in the returned
			// object.
			e.printStackTrace();
		}
    	return json;
    }
    @Override
    public String toString() {
    	// Returns the JSON text from toJson, so fields that are null do not appear in it.
    	return this.toJson().toString();
    }

}
