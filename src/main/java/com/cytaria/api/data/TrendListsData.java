/*
 * Reads a page of TrendTable items together with a UserTable and paging info, and writes the same
 * shape back. fromJson fills list from the list array, then always builds pageInfo and user from
 * their sub-objects; toJson writes list and adds pageInfo and user when they are set.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.TrendTable;
import com.cytaria.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrendListsData {

	public static TrendListsData instance;

	public static TrendListsData getInstance() {
		if (null == instance) {
			instance = new TrendListsData();
		}
		return instance;
	}

    public ArrayList<TrendTable> list = new ArrayList<TrendTable>();
    public PageInfoData pageInfo;
    public UserTable user;//用户

	public TrendListsData() {
	}

	public TrendListsData(JSONObject json) {
		fromJson(json);
	}

	public TrendListsData fromJson(JSONObject json) {
		if (null == json)
			return null;
        try{
            JSONArray itemArray = json.optJSONArray("list");
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    // A non-object element makes getJSONObject throw, ending the loop: items
                    // before it are kept, later ones are dropped, and pageInfo and user are still
                    // built below.
                    JSONObject subItemObject = itemArray.getJSONObject(i);
                    TrendTable subItem = new TrendTable();
                    subItem.fromJson(subItemObject);
                    // Items are appended without clearing, so a second fromJson on the same
                    // instance adds a second page after the first.
                    this.list.add(subItem);
                }
            }
        } catch(JSONException e){
            e.printStackTrace();
        }
        pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));
        // user is built even when the response has no user object, so after fromJson it is
        // non-null and toJson then always includes a user entry.
        user = new UserTable(json.optJSONObject("user"));
		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
            JSONArray itemJSONArray = new JSONArray();
            for(int i = 0; i < this.list.size(); i++){
                TrendTable itemData = this.list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            json.put("list", itemJSONArray);
            if (this.pageInfo != null){
                json.put("pageInfo", this.pageInfo.toJson());
            }
            if (this.user != null){
                json.put("user", this.user.toJson());
            }
        } catch(JSONException e){
			e.printStackTrace();
		}
		return json;
	}
	
	public String toString(){
		return toJson().toString();
	}

}
