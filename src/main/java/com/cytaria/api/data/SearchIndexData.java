/*
 * Collects one search result page: matched bars, meets and users, a list of keyword strings, and
 * paging info. fromJson reads each array under its own key, building BarTable, MeetTable and
 * UserTable items through their fromJson, and toJson writes all four arrays back, adding pageInfo
 * when set. The list fields start empty and only grow, so reusing one instance, such as the
 * getInstance one, mixes results from several responses.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.BarTable;
import com.cytaria.api.table.MeetTable;
import com.cytaria.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchIndexData {

	public static SearchIndexData instance;

	/**
	 * Creates the shared instance on the first call and returns the same object afterwards; it is
	 * not filled from JSON here.
	 */
	public static SearchIndexData getInstance() {
		if (null == instance) {
			instance = new SearchIndexData();
		}
		return instance;
	}

    public ArrayList<BarTable> bar_list = new ArrayList<BarTable>();// 搜索到的酒吧
    public ArrayList<String> keyword_list = new ArrayList<String>();// 关键词
    public ArrayList<MeetTable> meet_list = new ArrayList<MeetTable>();// 搜索到的活动
    public PageInfoData pageInfo;
    public ArrayList<UserTable> user_list = new ArrayList<UserTable>();// 搜索到的用户

	public SearchIndexData() {
	}

	public SearchIndexData(JSONObject json) {
		fromJson(json);
	}

	public SearchIndexData fromJson(JSONObject json) {
		if (null == json)
			return null;
        // Each array is parsed in its own try block, so a bad element in bar_list stops only that
        // list; keyword_list, meet_list, pageInfo and user_list are still read.
        try{
            JSONArray itemArray = json.optJSONArray("bar_list");
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    // getJSONObject throws when element i is not an object; bars before it stay in
                    // bar_list, e.g. with four entries and a string at index 2, two bars are kept.
                    JSONObject subItemObject = itemArray.getJSONObject(i);
                    BarTable subItem = new BarTable();
                    subItem.fromJson(subItemObject);
                    this.bar_list.add(subItem);
                }
            }
        } catch(JSONException e){
            e.printStackTrace();
        }
        try{
            JSONArray itemArray = json.optJSONArray("keyword_list");
            if (itemArray != null) {
                for(int i = 0; i < itemArray.length(); i++){
                    // Keywords are stored as plain strings, not objects; an element that getString
                    // rejects ends the keyword loop, keeping those read before it.
                    this.keyword_list.add(itemArray.getString(i));
                }
            }
        } catch(JSONException e){
            e.printStackTrace();
        }
        try{
            JSONArray itemArray = json.optJSONArray("meet_list");
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    JSONObject subItemObject = itemArray.getJSONObject(i);
                    MeetTable subItem = new MeetTable();
                    subItem.fromJson(subItemObject);
                    this.meet_list.add(subItem);
                }
            }
        } catch(JSONException e){
            e.printStackTrace();
        }
        // pageInfo is always built, even when the response has no pageInfo object and null is
        // passed in.
        pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));
        try{
            JSONArray itemArray = json.optJSONArray("user_list");
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    JSONObject subItemObject = itemArray.getJSONObject(i);
                    UserTable subItem = new UserTable();
                    subItem.fromJson(subItemObject);
                    // Users are appended to whatever user_list already holds.
                    this.user_list.add(subItem);
                }
            }
        } catch(JSONException e){
            e.printStackTrace();
        }
		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
            // Every array key is written even for an empty list, so the output always has
            // bar_list, keyword_list, meet_list and user_list unless a JSONException stops the
            // block early and skips the keys not yet put.
            JSONArray itemJSONArray = new JSONArray();
            for(int i = 0; i < this.bar_list.size(); i++){
                BarTable itemData = this.bar_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            json.put("bar_list", itemJSONArray);
            JSONArray itemJSONArray2 = new JSONArray();
            for(int i = 0; i < this.keyword_list.size(); i++){
                String itemData = this.keyword_list.get(i);
                itemJSONArray2.put(itemData);
            }
            json.put("keyword_list", itemJSONArray2);
            JSONArray itemJSONArray3 = new JSONArray();
            for(int i = 0; i < this.meet_list.size(); i++){
                MeetTable itemData = this.meet_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray3.put(itemJSONObject);
            }
            json.put("meet_list", itemJSONArray3);
            // pageInfo is added only when set, e.g. not for an object made by the no-argument
            // constructor.
            if (this.pageInfo != null){
                json.put("pageInfo", this.pageInfo.toJson());
            }
            JSONArray itemJSONArray4 = new JSONArray();
            for(int i = 0; i < this.user_list.size(); i++){
                UserTable itemData = this.user_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray4.put(itemJSONObject);
            }
            json.put("user_list", itemJSONArray4);
        } catch(JSONException e){
			e.printStackTrace();
		}
		return json;
	}
	
	public String toString(){
		return toJson().toString();
	}

}
