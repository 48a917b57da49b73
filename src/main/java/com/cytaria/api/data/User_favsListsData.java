/*
 * Holds one page of user favourite records and its paging info, converting both from and to JSON
 * with the "list" and "pageInfo" keys. getInstance lazily creates one shared, mutable object for
 * all callers.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.User_favsTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class User_favsListsData {

    public static User_favsListsData instance;

    public User_favsListsData () {
    }

    public User_favsListsData(JSONObject json) {
        fromJson(json);
    }

    public static User_favsListsData getInstance() {
        if (instance == null) {
            instance = new User_favsListsData();
        }
        return instance;
    }

    public ArrayList<User_favsTable> list = new ArrayList<>();
    public PageInfoData pageInfo;

    /**
     * Returns this, or null for null input. Items are appended without clearing list, so parsing
     * into the same object twice keeps both sets.
     */
    public User_favsListsData fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        try {
            JSONArray item_list = json.optJSONArray("list");
            if (item_list != null) {
                for (int i = 0; i < item_list.length(); i++) {
                    // getJSONObject throws for an element that is not an object; the catch then
                    // ends the loop, keeping the items already added.
                    JSONObject sub_item = item_list.getJSONObject(i);
                    User_favsTable item = new User_favsTable();
                    item.fromJson(sub_item);
                    list.add(item);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This runs outside the try, so pageInfo is set even when item parsing failed.
        this.pageInfo = new PageInfoData(json.optJSONObject("pageInfo"));

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {

            JSONArray item_json_arr = new JSONArray();
            for (int i = 0; i < this.list.size(); i++) {
                User_favsTable data = this.list.get(i);
                JSONObject item_json_obj = data.toJson();
                item_json_arr.put(item_json_obj);
            }
            // list is always written, as [] when empty, while pageInfo is written only when set.
            json.put("list", item_json_arr);

            if (this.pageInfo != null)
                json.put("pageInfo", this.pageInfo.toJson());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
