/*
 * Converts between JSON and a page of user records: a "list" array of UserTable items plus a
 * "pageInfo" paging object. fromJson hands each array element to a fresh UserTable and then builds
 * a PageInfoData from the paging object. toJson reverses this through each item's and the paging
 * object's own toJson. toString is the compact text of that JSON.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveGet_alive_listData {
    public static LiveGet_alive_listData instance;
    /**
     * Creates one shared instance on the first call and returns that same object on later calls;
     * because the field is public, callers can also replace it.
     */
    public static LiveGet_alive_listData getInstance(){
        if(instance == null){
            instance = new LiveGet_alive_listData();
        }
        return instance;
    }

    public ArrayList<UserTable> list;
    public PageInfoData pageInfo;
    public LiveGet_alive_listData() {
        list = new ArrayList<>();
    }
    public LiveGet_alive_listData(JSONObject json) {
        this();
        fromJson(json);
    }
    /**
     * Returns this, or null when json is null. Items are appended to the existing list without
     * clearing it, so parsing twice into one instance keeps both batches.
     */
    public LiveGet_alive_listData fromJson(JSONObject json){
        LiveGet_alive_listData data = this;
        if (json == null) {
            data = null;
        } else {
            try {
                JSONArray listArray = json.optJSONArray("list");
                if(listArray != null) {
                    for (int i = 0; i < listArray.length(); i++) {
                        // getJSONObject throws if an element is not an object. The catch then ends
                        // the loop and keeps the items already added, and pageInfo is still parsed
                        // because it sits outside the try.
                        JSONObject subItemObject = listArray.getJSONObject(i);
                        UserTable subItem = new UserTable();
                        subItem.fromJson(subItemObject);
                        list.add(subItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));
        }
        return data;
    }
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            JSONArray itemJSONArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                UserTable itemData = list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            json.put("list", itemJSONArray);
            if(pageInfo != null) {
                json.put("pageInfo", pageInfo.toJson());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public String toString() {
        return toJson().toString();
    }
}
