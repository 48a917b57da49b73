/*
 * Converts a page of block entries between JSON and a list of User_blockTable items plus paging
 * info. fromJson builds each element of the list array through User_blockTable.fromJson, then
 * wraps pageInfo; toJson writes the items back through their toJson and adds pageInfo when set.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.User_blockTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User_blockListsData {

	public static User_blockListsData instance;

	public static User_blockListsData getInstance() {
		// Creates the shared instance on first use and returns the same object afterwards; it is
		// not filled from JSON here.
		if (null == instance) {
			instance = new User_blockListsData();
		}
		return instance;
	}

    public ArrayList<User_blockTable> list = new ArrayList<User_blockTable>();
    public PageInfoData pageInfo;

	public User_blockListsData() {
	}

	public User_blockListsData(JSONObject json) {
		fromJson(json);
	}

	public User_blockListsData fromJson(JSONObject json) {
		if (null == json)
			return null;
        try{
            JSONArray itemArray = json.optJSONArray("list");
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    // getJSONObject throws when element i is not an object, and the catch ends the
                    // loop: with four entries and a number at index 3, three entries are kept.
                    JSONObject subItemObject = itemArray.getJSONObject(i);
                    User_blockTable subItem = new User_blockTable();
                    subItem.fromJson(subItemObject);
                    // Entries are appended without clearing, so a second fromJson on the same
                    // instance holds both pages.
                    this.list.add(subItem);
                }
            }
        } catch(JSONException e){
            e.printStackTrace();
        }
        // A PageInfoData is always created, even when the response has no pageInfo object.
        pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));
		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
            JSONArray itemJSONArray = new JSONArray();
            for(int i = 0; i < this.list.size(); i++){
                User_blockTable itemData = this.list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // The list key is always written, as an empty array when there are no entries.
            json.put("list", itemJSONArray);
            if (this.pageInfo != null){
                json.put("pageInfo", this.pageInfo.toJson());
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
