/*
 * Holds one spec row for an item as seven string fields and maps it to and from a JSONObject that
 * uses the field names as keys. fromJson fills the fields and returns the same object, toJson
 * writes the non-null fields back, and toString returns that JSON as text. getInstance hands out a
 * single lazily built object that all callers share.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_item_skuTable {
	
	public static Bar_item_skuTable instance;

	/**
	 * 获得实例
	 */
	public static Bar_item_skuTable getInstance(){
		// Built with the no-argument constructor the first time the field is null, then reused, so
		// changes made by one caller are seen by the others.
		if(instance==null){
			instance = new Bar_item_skuTable();
		}
		return instance;
	}
	
	//ID
	public String id;
	//所属项目的Id
	public String item_id;
	//市场价
	public String mprice;
	//规格的名称
	public String name;
	//数量
	public String nums;
	//排序字段
	public String ordid;
	//价格
	public String price;

	
	
	/**
	 * 从一个JSONObject初始化
	 * @param json
	 */
	public Bar_item_skuTable(JSONObject json){
		// A null argument leaves all fields null, because the null result of fromJson is ignored
		// here.
		this.fromJson(json);
	}
	
	public Bar_item_skuTable(){}
	
	/**
	 * 设置对应的值
	 * @param json
	 */
	public Bar_item_skuTable fromJson(JSONObject json){
		if(json == null){
			return null;
		}
		// optString gives an empty string for a missing key, so this check does not skip anything
		// and each call replaces all seven fields, with "" where a key is absent.
		if(json.optString("id") != null){
			this.id = json.optString("id");
		}
		if(json.optString("item_id") != null){
			this.item_id = json.optString("item_id");
		}
		if(json.optString("mprice") != null){
			this.mprice = json.optString("mprice");
		}
		if(json.optString("name") != null){
			this.name = json.optString("name");
		}
		if(json.optString("nums") != null){
			this.nums = json.optString("nums");
		}
		if(json.optString("ordid") != null){
			this.ordid = json.optString("ordid");
		}
		if(json.optString("price") != null){
			this.price = json.optString("price");
		}
		return this;
	}
	
	/**
	 * 转换成JSONObject
	 */
	public JSONObject toJson(){
		// A field is omitted only while it is null, which after fromJson happens to none of them.
		JSONObject json = new JSONObject();
		try{
			if(id != null){
				json.put("id", id);
			}
			if(item_id != null){
				json.put("item_id", item_id);
			}
			if(mprice != null){
				json.put("mprice", mprice);
			}
			if(name != null){
				json.put("name", name);
			}
			if(nums != null){
				json.put("nums", nums);
			}
			if(ordid != null){
				json.put("ordid", ordid);
			}
			if(price != null){
				json.put("price", price);
			}
		}catch(JSONException e){
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * JSON文本
	 */
	public String toString(){
		return this.toJson().toString();
	}
	
}
