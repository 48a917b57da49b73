/*
 * Maps a pid string and a nested pageParams between fields and JSON. fromJson reads both, toJson
 * writes those that are non-null, and getInstance shares one object.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class CityListsRequest {

    public static CityListsRequest instance;

    public CityListsRequest() {

    }

    public CityListsRequest(JSONObject json) {
        fromJson(json);
    }

    public static CityListsRequest getInstance() {
        if (instance == null) {
            instance = new CityListsRequest();
        }
        return instance;
    }

    public PageParamsData pageParams;
    public String pid;

    public CityListsRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Set to a new PageParamsData even without a "pageParams" key, so toJson then always
        // writes it.
        this.pageParams = new PageParamsData(json.optJSONObject("pageParams"));
        // optString yields "" when pid is absent and text for a number, so {"pid": 10} stores
        // "10".
        if (json.optString("pid") != null) {
            this.pid = json.optString("pid");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.pageParams != null) {
                json.put("pageParams", this.pageParams.toJson());
            }
            if (this.pid != null) {
                json.put("pid", this.pid);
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
