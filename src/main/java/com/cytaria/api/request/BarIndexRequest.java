/*
 * Maps cate_id, zone_id and a nested pageParams object between fields and JSON. fromJson reads all
 * three, toJson writes the non-null ones, and getInstance returns one shared mutable object.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class BarIndexRequest {

    public static BarIndexRequest instance;

    public BarIndexRequest() {

    }

    public BarIndexRequest(JSONObject json) {
        fromJson(json);
    }

    public static BarIndexRequest getInstance() {
        if (instance == null) {
            instance = new BarIndexRequest();
        }
        return instance;
    }

    public String cate_id;
    public PageParamsData pageParams;
    public String zone_id;

    public BarIndexRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // A missing key gives "" from optString, so the field is set to an empty string rather
        // than left null.
        if (json.optString("cate_id") != null) {
            this.cate_id = json.optString("cate_id");
        }
        // Always replaced with a new PageParamsData, given null when "pageParams" is absent, so
        // toJson later always writes this key.
        this.pageParams = new PageParamsData(json.optJSONObject("pageParams"));
        if (json.optString("zone_id") != null) {
            this.zone_id = json.optString("zone_id");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.cate_id != null) {
                json.put("cate_id", this.cate_id);
            }
            if (this.pageParams != null) {
                json.put("pageParams", this.pageParams.toJson());
            }
            if (this.zone_id != null) {
                json.put("zone_id", this.zone_id);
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
