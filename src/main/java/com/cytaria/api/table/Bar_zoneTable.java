/*
 * Holds one zone record, with an id, a name and a sort value as strings, and maps it to and from a
 * JSONObject under the same key names. getInstance returns a single shared object created lazily.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_zoneTable {
	
	public static Bar_zoneTable instance;

	/**
	 * 获得实例
	 */
	public static Bar_zoneTable getInstance(){
		if(instance==null){
			instance = new Bar_zoneTable();
		}
		return instance;
	}
	
	//ID
	public String id;
	//区域名称
	public String name;
	//排序字段
	public String ordid;

	
	
	/**
	 * 从一个JSONObject初始化
	 * @param json
	 */
	public Bar_zoneTable(JSONObject json){
		// With a null argument all three fields stay null, because fromJson's null result is
		// ignored.
		this.fromJson(json);
	}
	
	public Bar_zoneTable(){}
	
	/**
	 * 设置对应的值
	 * @param json
	 */
	public Bar_zoneTable fromJson(JSONObject json){
		if(json == null){
			return null;
		}
		// optString gives "" for a missing key, so all three fields are reset on each call.
		if(json.optString("id") != null){
			this.id = json.optString("id");
		}
		if(json.optString("name") != null){
			this.name = json.optString("name");
		}
		if(json.optString("ordid") != null){
			this.ordid = json.optString("ordid");
		}
		return this;
	}
	
	/**
	 * 转换成JSONObject
	 */
	public JSONObject toJson(){
		// Writes only the non-null fields; after fromJson that is all three.
		JSONObject json = new JSONObject();
		try{
			if(id != null){
				json.put("id", id);
			}
			if(name != null){
				json.put("name", name);
			}
			if(ordid != null){
				json.put("ordid", ordid);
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
