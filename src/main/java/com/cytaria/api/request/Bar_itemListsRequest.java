/*
 * Maps bar_id, type and a nested pageParams between fields and JSON keys of the same names.
 * fromJson fills all three from one object and toJson writes back the non-null ones. getInstance
 * keeps one shared, mutable instance.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_itemListsRequest {

    public static Bar_itemListsRequest instance;

    public Bar_itemListsRequest() {

    }

    public Bar_itemListsRequest(JSONObject json) {
        fromJson(json);
    }

    public static Bar_itemListsRequest getInstance() {
        if (instance == null) {
            instance = new Bar_itemListsRequest();
        }
        return instance;
    }

    public String bar_id;
    public PageParamsData pageParams;
    public String type;

    public Bar_itemListsRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // With optString, a missing key gives "", so bar_id and type are empty strings, not null,
        // after parsing.
        if (json.optString("bar_id") != null) {
            this.bar_id = json.optString("bar_id");
        }
        // Replaced on every parse, even when the key is absent, so earlier paging values are not
        // kept.
        this.pageParams = new PageParamsData(json.optJSONObject("pageParams"));
        if (json.optString("type") != null) {
            this.type = json.optString("type");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.bar_id != null) {
                json.put("bar_id", this.bar_id);
            }
            if (this.pageParams != null) {
                json.put("pageParams", this.pageParams.toJson());
            }
            if (this.type != null) {
                json.put("type", this.type);
            }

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
