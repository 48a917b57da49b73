/*
 * Wraps a single bar_id parameter, which fromJson reads from JSON and toJson writes back only when
 * it is non-null. getInstance lazily creates one shared object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_favsAddRequest {

    public static Bar_favsAddRequest instance;

    public Bar_favsAddRequest() {

    }

    public Bar_favsAddRequest(JSONObject json) {
        fromJson(json);
    }

    public static Bar_favsAddRequest getInstance() {
        if (instance == null) {
            instance = new Bar_favsAddRequest();
        }
        return instance;
    }

    public String bar_id;

    /**
     * Returns null without touching bar_id when json is null.
     */
    public Bar_favsAddRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // optString returns "" for a missing key, so bar_id is never left null once a non-null
        // object is parsed.
        if (json.optString("bar_id") != null) {
            this.bar_id = json.optString("bar_id");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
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
