/*
 * Carries only a nested paging object, pageParams, between this class and JSON; converting its
 * contents is left to PageParamsData.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_favsListsRequest {

    public static Bar_favsListsRequest instance;

    public Bar_favsListsRequest() {

    }

    public Bar_favsListsRequest(JSONObject json) {
        fromJson(json);
    }

    public static Bar_favsListsRequest getInstance() {
        if (instance == null) {
            instance = new Bar_favsListsRequest();
        }
        return instance;
    }

    public PageParamsData pageParams;

    public Bar_favsListsRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // A new PageParamsData is built even when "pageParams" is missing, from a null argument,
        // so after fromJson the field is non-null.
        this.pageParams = new PageParamsData(json.optJSONObject("pageParams"));

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Skipped only for an object that was never parsed.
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
