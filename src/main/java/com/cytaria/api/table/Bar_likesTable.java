/*
 * Holds one favourite record, with its time, venue id, record id and member id as strings, and
 * maps it to and from a JSONObject whose keys match the field names. getInstance returns one
 * shared object that is created on first use.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_likesTable {
	
	public static Bar_likesTable instance;

	/**
	 * 获得实例
	 */
	public static Bar_likesTable getInstance(){
		if(instance==null){
			instance = new Bar_likesTable();
		}
		return instance;
	}
	
	//收藏时间
	public String add_time;
	//被收藏的场所
	public String bar_id;
	//收藏的编号
	public String id;
	//会员的编号
	public String uid;

	
	
	/**
	 * 从一个JSONObject初始化
	 * @param json
	 */
	public Bar_likesTable(JSONObject json){
		// Passing null leaves every field null, since the null from fromJson is dropped.
		this.fromJson(json);
	}
	
	public Bar_likesTable(){}
	
	/**
	 * 设置对应的值
	 * @param json
	 */
	public Bar_likesTable fromJson(JSONObject json){
		if(json == null){
			return null;
		}
		// optString yields "" for an absent key, so each field is set on every call and earlier
		// values are not kept.
		if(json.optString("add_time") != null){
			this.add_time = json.optString("add_time");
		}
		if(json.optString("bar_id") != null){
			this.bar_id = json.optString("bar_id");
		}
		if(json.optString("id") != null){
			this.id = json.optString("id");
		}
		if(json.optString("uid") != null){
			this.uid = json.optString("uid");
		}
		return this;
	}
	
	/**
	 * 转换成JSONObject
	 */
	public JSONObject toJson(){
		// Only non-null fields become keys; an object filled by fromJson writes all four.
		JSONObject json = new JSONObject();
		try{
			if(add_time != null){
				json.put("add_time", add_time);
			}
			if(bar_id != null){
				json.put("bar_id", bar_id);
			}
			if(id != null){
				json.put("id", id);
			}
			if(uid != null){
				json.put("uid", uid);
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
