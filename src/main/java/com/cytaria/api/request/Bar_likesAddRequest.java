/*
 * Holds a single bar_id and moves it between a field and a JSON object. getInstance returns one
 * lazily created shared object that callers can overwrite.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_likesAddRequest {

    public static Bar_likesAddRequest instance;

    public Bar_likesAddRequest() {

    }

    public Bar_likesAddRequest(JSONObject json) {
        fromJson(json);
    }

    public static Bar_likesAddRequest getInstance() {
        if (instance == null) {
            instance = new Bar_likesAddRequest();
        }
        return instance;
    }

    public String bar_id;

    public Bar_likesAddRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // optString turns a number into text, so {"bar_id": 7} stores "7", and a missing key
        // stores "".
        if (json.optString("bar_id") != null) {
            this.bar_id = json.optString("bar_id");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // toJson writes the value back as a string, "7" in that case.
            if (this.bar_id != null) {
                json.put("bar_id", this.bar_id);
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
