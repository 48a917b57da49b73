/*
 * Holds one bar_id value and converts it to and from a JSON object with the same key. The static
 * instance from getInstance is shared and mutable.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_favsDeleteRequest {

    public static Bar_favsDeleteRequest instance;

    public Bar_favsDeleteRequest() {

    }

    public Bar_favsDeleteRequest(JSONObject json) {
        fromJson(json);
    }

    public static Bar_favsDeleteRequest getInstance() {
        if (instance == null) {
            instance = new Bar_favsDeleteRequest();
        }
        return instance;
    }

    public String bar_id;

    public Bar_favsDeleteRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // An absent key becomes "", since optString with no default returns an empty string, so
        // toJson will then emit an empty bar_id.
        if (json.optString("bar_id") != null) {
            this.bar_id = json.optString("bar_id");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Skipped only when bar_id was never set.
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
