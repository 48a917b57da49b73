/*
 * Turns one page of a user list response, made of a list of UserTable entries and a PageInfoData,
 * into objects and back to JSON. fromJson fills the receiver, toJson builds a fresh JSONObject,
 * and toString prints it.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Qq_liveGet_alive_listData{
	public static Qq_liveGet_alive_listData instance;

	//列表
	public ArrayList<UserTable> list = new ArrayList<UserTable>();
	//分页信息
	public PageInfoData pageInfo;

	public Qq_liveGet_alive_listData(){

	}
	
	public Qq_liveGet_alive_listData(JSONObject jsonObject){
		fromJson(jsonObject);
	}

	public static Qq_liveGet_alive_listData getInstance() {
		if (instance == null) {
			instance = new Qq_liveGet_alive_listData();
		}
		return instance;
	}

	public Qq_liveGet_alive_listData fromJson(JSONObject jsonObject) {
		Qq_liveGet_alive_listData qq_liveget_alive_list = this;
		if (jsonObject == null) {
			qq_liveget_alive_list = null;
		}else{
			try {
				JSONArray listArray = jsonObject.optJSONArray("list");
				if(listArray!=null){
					for (int i = 0; i < listArray.length(); i ++){
						JSONObject subItemObject = listArray.getJSONObject(i);
						UserTable subItem = new UserTable();
						subItem.fromJson(subItemObject);
						// Entries are appended, so reusing one instance, such as the getInstance
						// copy, for a second page keeps the first page's users ahead of the new
						// ones.
						qq_liveget_alive_list.list.add(subItem);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			// pageInfo is always replaced by a new PageInfoData, built from null when the key is
			// absent, so the null check in toJson only skips default-constructed instances.
			qq_liveget_alive_list.pageInfo = new PageInfoData (jsonObject.optJSONObject("pageInfo"));
		}
		return qq_liveget_alive_list;
	}

	public JSONObject toJson() {
		JSONObject qq_liveget_alive_list = new JSONObject();
		try {
			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < this.list.size(); i ++){
				UserTable itemData = this.list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			qq_liveget_alive_list.put("list",itemJSONArray);
			if(this.pageInfo!=null){
				qq_liveget_alive_list.put("pageInfo",this.pageInfo.toJson());
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return qq_liveget_alive_list;
	}
	
	@Override
	public String toString(){
		
		return this.toJson().toString();
	}
}
