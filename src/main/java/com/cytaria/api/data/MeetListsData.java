/*
 * Maps a paged set of meet records to and from JSON. The "list" array becomes MeetTable objects,
 * each filled by its own fromJson, and "pageInfo" becomes a PageInfoData. toJson writes both back
 * in the same shape, so parsing followed by toJson keeps the keys of the items it parsed. toString
 * returns that JSON as text.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.MeetTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeetListsData {
    public static MeetListsData instance;
    public static MeetListsData getInstance(){
        if(instance == null){
            instance = new MeetListsData();
        }
        return instance;
    }

    public ArrayList<MeetTable> list;
    public PageInfoData pageInfo;
    /**
     * The list starts empty so that toJson can always iterate it, even before anything is parsed.
     */
    public MeetListsData() {
        list = new ArrayList<>();
    }
    public MeetListsData(JSONObject json) {
        this();
        fromJson(json);
    }
    /**
     * Returns this, or null when json is null. A missing or non-array "list" simply adds nothing.
     */
    public MeetListsData fromJson(JSONObject json){
        MeetListsData data = this;
        if (json == null) {
            data = null;
        } else {
            try {
                JSONArray listArray = json.optJSONArray("list");
                if(listArray != null) {
                    for (int i = 0; i < listArray.length(); i++) {
                        // A non-object element makes getJSONObject throw. The catch stops the loop
                        // with the earlier items kept, and the pageInfo step below still runs.
                        JSONObject subItemObject = listArray.getJSONObject(i);
                        MeetTable subItem = new MeetTable();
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
                MeetTable itemData = list.get(i);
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
