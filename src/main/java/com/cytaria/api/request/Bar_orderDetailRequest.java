/*
 * Moves a single id string between a Java field and a JSONObject, in both directions; toString is
 * the text of toJson.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries the order's id as JSON.
 */
public class Bar_orderDetailRequest {

    public static Bar_orderDetailRequest instance;

    public Bar_orderDetailRequest() {

    }

    public Bar_orderDetailRequest(JSONObject json) {
        fromJson(json);
    }

    public static Bar_orderDetailRequest getInstance() {
        if (instance == null) {
            instance = new Bar_orderDetailRequest();
        }
        return instance;
    }

    public String id;

    /**
     * Null returns null and keeps the current id; any other object replaces id, with "" when the
     * key is absent.
     */
    public Bar_orderDetailRequest fromJson(JSONObject json) {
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
            // Skipping a null id keeps a fresh object's body at {} instead of writing a null
            // value.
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
