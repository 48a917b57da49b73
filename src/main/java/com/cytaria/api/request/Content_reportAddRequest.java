/*
 * Maps three string parameters, content_id, content_type and reason_id, between fields and a JSON
 * object. fromJson sets all three and toJson writes back the ones that are non-null. getInstance
 * lazily creates one shared, mutable object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Content_reportAddRequest {

    public static Content_reportAddRequest instance;

    public Content_reportAddRequest() {

    }

    public Content_reportAddRequest(JSONObject json) {
        fromJson(json);
    }

    public static Content_reportAddRequest getInstance() {
        if (instance == null) {
            instance = new Content_reportAddRequest();
        }
        return instance;
    }

    public String content_id;
    public String content_type;
    public String reason_id;

    public Content_reportAddRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // optString does not return null here: a missing key gives "" and a number gives its text,
        // so {"reason_id": 3} stores "3".
        if (json.optString("content_id") != null) {
            this.content_id = json.optString("content_id");
        }
        if (json.optString("content_type") != null) {
            this.content_type = json.optString("content_type");
        }
        if (json.optString("reason_id") != null) {
            this.reason_id = json.optString("reason_id");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Fields are written as strings, so a parsed "3" goes out as "3", not 3; only fields
            // that were never set are omitted.
            if (this.content_id != null) {
                json.put("content_id", this.content_id);
            }
            if (this.content_type != null) {
                json.put("content_type", this.content_type);
            }
            if (this.reason_id != null) {
                json.put("reason_id", this.reason_id);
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
