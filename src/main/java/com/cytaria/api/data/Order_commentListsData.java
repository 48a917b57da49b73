/*
 * Holds one page of order comments as Order_commentTable items together with its PageInfoData, and
 * moves both to and from JSON. Each array element is handed to a new Order_commentTable's
 * fromJson. Serialising calls every item's toJson and the paging object's toJson, and toString
 * prints the result.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.Order_commentTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Order_commentListsData {
    public static Order_commentListsData instance;
    public static Order_commentListsData getInstance(){
        if(instance == null){
            instance = new Order_commentListsData();
        }
        return instance;
    }

    public ArrayList<Order_commentTable> list;
    public PageInfoData pageInfo;
    public Order_commentListsData() {
        list = new ArrayList<>();
    }
    public Order_commentListsData(JSONObject json) {
        this();
        fromJson(json);
    }
    /**
     * Returns this after parsing, or null for a null object. The list is never cleared here, so a
     * reused instance such as the shared one accumulates items across calls.
     */
    public Order_commentListsData fromJson(JSONObject json){
        Order_commentListsData data = this;
        if (json == null) {
            data = null;
        } else {
            try {
                JSONArray listArray = json.optJSONArray("list");
                if(listArray != null) {
                    for (int i = 0; i < listArray.length(); i++) {
                        // getJSONObject throws when an element is not an object. The catch ends
                        // the loop early, keeping the earlier items, and pageInfo is still read.
                        JSONObject subItemObject = listArray.getJSONObject(i);
                        Order_commentTable subItem = new Order_commentTable();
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
                Order_commentTable itemData = list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            // "list" is always written, even when it is empty: a fresh instance with no pageInfo
            // serialises to {"list":[]}.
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
