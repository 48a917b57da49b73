/*
 * Converts an id to and from JSON for a request body; getInstance keeps one shared object whose id
 * persists between callers.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries the trend's id as JSON.
 */
public class TrendDeleteRequest {

    public static TrendDeleteRequest instance;

    public TrendDeleteRequest() {

    }

    /**
     * The JSON constructor fills id through fromJson; a null argument leaves it null.
     */
    public TrendDeleteRequest(JSONObject json) {
        fromJson(json);
    }

    public static TrendDeleteRequest getInstance() {
        if (instance == null) {
            instance = new TrendDeleteRequest();
        }
        return instance;
    }

    public String id;

    public TrendDeleteRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // With no id the body is {}; an id of "1" gives {"id":"1"}.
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
