/*
 * Converts a single id string to and from a JSONObject: fromJson fills the field, toJson builds
 * the body and toString prints it.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries the article's id as JSON.
 */
public class ArticleGetRequest {

    public static ArticleGetRequest instance;

    public ArticleGetRequest() {

    }

    public ArticleGetRequest(JSONObject json) {
        fromJson(json);
    }

    /**
     * Lazily creates one shared object; each later call returns it, so an id set by one caller
     * stays until it is overwritten.
     */
    public static ArticleGetRequest getInstance() {
        if (instance == null) {
            instance = new ArticleGetRequest();
        }
        return instance;
    }

    public String id;

    public ArticleGetRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // optString returns "" for a missing key, so an input of {} sets id to "".
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.id != null) {
                json.put("id", this.id);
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
