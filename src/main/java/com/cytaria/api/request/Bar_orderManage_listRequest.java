/*
 * Carries a keyword string and a nested pageParams object, converting both to and from JSON keys
 * of the same names. getInstance lazily makes one shared, mutable instance.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_orderManage_listRequest {

    public static Bar_orderManage_listRequest instance;

    public Bar_orderManage_listRequest() {

    }

    public Bar_orderManage_listRequest(JSONObject json) {
        fromJson(json);
    }

    public static Bar_orderManage_listRequest getInstance() {
        if (instance == null) {
            instance = new Bar_orderManage_listRequest();
        }
        return instance;
    }

    public String keyword;
    public PageParamsData pageParams;

    public Bar_orderManage_listRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // A missing "keyword" gives "" from optString, so the field becomes empty rather than null
        // and toJson will then write an empty keyword.
        if (json.optString("keyword") != null) {
            this.keyword = json.optString("keyword");
        }
        // Always a fresh PageParamsData, built from null when absent, so paging from an earlier
        // parse is dropped.
        this.pageParams = new PageParamsData(json.optJSONObject("pageParams"));

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.keyword != null) {
                json.put("keyword", this.keyword);
            }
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
