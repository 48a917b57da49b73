/*
 * Turns a JSON page of user records into a list of UserTable items plus paging info, and back.
 * fromJson walks the list array, building each element through UserTable.fromJson, then wraps the
 * pageInfo object; toJson reverses this through each item's toJson.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RankAnchor_listsData {

	public static RankAnchor_listsData instance;

	public static RankAnchor_listsData getInstance() {
		if (null == instance) {
			instance = new RankAnchor_listsData();
		}
		return instance;
	}

    public ArrayList<UserTable> list = new ArrayList<UserTable>();// 列表
    public PageInfoData pageInfo;

	public RankAnchor_listsData() {
	}

	public RankAnchor_listsData(JSONObject json) {
		fromJson(json);
	}

	public RankAnchor_listsData fromJson(JSONObject json) {
		if (null == json)
			return null;
        try{
            JSONArray itemArray = json.optJSONArray("list");
            if (itemArray != null) {
                // If element i is not a JSON object, getJSONObject throws and the catch ends the
                // loop: with five entries where the third is a number, only the first two users
                // are kept, and pageInfo is still parsed below.
                for (int i = 0; i < itemArray.length(); i++) {
                    JSONObject subItemObject = itemArray.getJSONObject(i);
                    UserTable subItem = new UserTable();
                    subItem.fromJson(subItemObject);
                    // Items are appended and never cleared, so calling fromJson twice on one
                    // instance, such as the getInstance one, holds both pages.
                    this.list.add(subItem);
                }
            }
        } catch(JSONException e){
            e.printStackTrace();
        }
        // A PageInfoData is always created here, even when the key is absent and optJSONObject
        // passes null.
        pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));
		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
            JSONArray itemJSONArray = new JSONArray();
            for(int i = 0; i < this.list.size(); i++){
                UserTable itemData = this.list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // The list key is written even when the list is empty, while pageInfo is added only
            // when it is set.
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
