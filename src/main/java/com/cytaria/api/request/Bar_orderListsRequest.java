/*
 * Maps a status string and a nested pageParams object between fields and JSON. fromJson reads both
 * keys and toJson writes back each non-null field, while getInstance shares one mutable object.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_orderListsRequest {

    public static Bar_orderListsRequest instance;

    public Bar_orderListsRequest() {

    }

    public Bar_orderListsRequest(JSONObject json) {
        fromJson(json);
    }

    public static Bar_orderListsRequest getInstance() {
        if (instance == null) {
            instance = new Bar_orderListsRequest();
        }
        return instance;
    }

    public PageParamsData pageParams;
    public String status;

    public Bar_orderListsRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Assigned a new PageParamsData on every call, built from null when the key is missing.
        this.pageParams = new PageParamsData(json.optJSONObject("pageParams"));
        // optString gives "" for a missing key and text for a number, so {"status": 2} stores "2".
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.pageParams != null) {
                json.put("pageParams", this.pageParams.toJson());
            }
            if (this.status != null) {
                json.put("status", this.status);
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
