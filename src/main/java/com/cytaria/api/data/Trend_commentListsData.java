/*
 * Converts a page of comments between JSON and a list of Trend_commentTable items plus paging
 * info. fromJson builds each list element through Trend_commentTable.fromJson and then wraps
 * pageInfo; toJson writes the items back through their own toJson and adds pageInfo when set.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.Trend_commentTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Trend_commentListsData {

	public static Trend_commentListsData instance;

	public static Trend_commentListsData getInstance() {
		// Lazily creates one shared instance and returns it on every later call; it is not filled
		// from JSON here.
		if (null == instance) {
			instance = new Trend_commentListsData();
		}
		return instance;
	}

    public ArrayList<Trend_commentTable> list = new ArrayList<Trend_commentTable>();
    public PageInfoData pageInfo;

	public Trend_commentListsData() {
	}

	public Trend_commentListsData(JSONObject json) {
		fromJson(json);
	}

	public Trend_commentListsData fromJson(JSONObject json) {
		if (null == json)
			return null;
        try{
            JSONArray itemArray = json.optJSONArray("list");
            if (itemArray != null) {
                for (int i = 0; i < itemArray.length(); i++) {
                    // If element i is not an object, getJSONObject throws and the catch ends the
                    // loop: for three entries with a string at index 1, only the first comment is
                    // kept.
                    JSONObject subItemObject = itemArray.getJSONObject(i);
                    Trend_commentTable subItem = new Trend_commentTable();
                    subItem.fromJson(subItemObject);
                    // Comments are appended, so calling fromJson again on the same instance keeps
                    // the earlier ones.
                    this.list.add(subItem);
                }
            }
        } catch(JSONException e){
            e.printStackTrace();
        }
        // PageInfoData is constructed even when the pageInfo key is absent.
        pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));
		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
            JSONArray itemJSONArray = new JSONArray();
            for(int i = 0; i < this.list.size(); i++){
                Trend_commentTable itemData = this.list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // The list key is always written, as an empty array when there are no comments.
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
