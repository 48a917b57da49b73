/*
 * Turns a JSON page of messages into a list of MessageTable objects plus paging data, and turns it
 * back. Parsing walks the "list" array and fills one MessageTable per element. The paging object
 * goes to PageInfoData. toJson always writes "list" and adds "pageInfo" when it is set.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.MessageTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageListsData {
    public static MessageListsData instance;
    public static MessageListsData getInstance(){
        if(instance == null){
            instance = new MessageListsData();
        }
        return instance;
    }

    public ArrayList<MessageTable> list;
    public PageInfoData pageInfo;
    public MessageListsData() {
        list = new ArrayList<>();
    }
    public MessageListsData(JSONObject json) {
        this();
        fromJson(json);
    }
    /**
     * Returns null only for a null argument and otherwise returns this. New items are added after
     * any already in the list.
     */
    public MessageListsData fromJson(JSONObject json){
        MessageListsData data = this;
        if (json == null) {
            data = null;
        } else {
            try {
                JSONArray listArray = json.optJSONArray("list");
                if(listArray != null) {
                    for (int i = 0; i < listArray.length(); i++) {
                        // If an element is not a JSON object, getJSONObject throws. The remaining
                        // elements are skipped, and the items added before it stay.
                        JSONObject subItemObject = listArray.getJSONObject(i);
                        MessageTable subItem = new MessageTable();
                        subItem.fromJson(subItemObject);
                        list.add(subItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // When "pageInfo" is absent, optJSONObject returns null, but the constructor still
            // yields an object with all fields null. In that case toJson writes "pageInfo" as {}.
            pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));
        }
        return data;
    }
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            JSONArray itemJSONArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                MessageTable itemData = list.get(i);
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
