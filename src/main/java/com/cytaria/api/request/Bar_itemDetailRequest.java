/*
 * Maps one id string between this object and a JSONObject; toString prints what toJson builds, so
 * both show the same body.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries the bar item's id as JSON.
 */
public class Bar_itemDetailRequest {

    public static Bar_itemDetailRequest instance;

    public Bar_itemDetailRequest() {

    }

    /**
     * Null input leaves id null, since fromJson returns before touching the field.
     */
    public Bar_itemDetailRequest(JSONObject json) {
        fromJson(json);
    }

    public static Bar_itemDetailRequest getInstance() {
        if (instance == null) {
            instance = new Bar_itemDetailRequest();
        }
        return instance;
    }

    public String id;

    public Bar_itemDetailRequest fromJson(JSONObject json) {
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
            // A null id writes no key, giving {}; an empty id read from a reply without the key
            // still writes {"id":""}.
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
