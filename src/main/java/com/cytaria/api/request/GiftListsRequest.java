/*
 * Carries only a nested pageParams object to and from JSON, leaving the paging fields themselves
 * to PageParamsData. getInstance shares one instance.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftListsRequest {

    public static GiftListsRequest instance;

    public GiftListsRequest() {

    }

    public GiftListsRequest(JSONObject json) {
        fromJson(json);
    }

    public static GiftListsRequest getInstance() {
        if (instance == null) {
            instance = new GiftListsRequest();
        }
        return instance;
    }

    public PageParamsData pageParams;

    public GiftListsRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Replaced by a new PageParamsData on each call, built from null if the key is absent, so
        // toJson then always writes "pageParams".
        this.pageParams = new PageParamsData(json.optJSONObject("pageParams"));

        return this;
    }

    /**
     * An object that was never parsed serialises to {}.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.pageParams != null) {
                json.put("pageParams", this.pageParams.toJson());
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
