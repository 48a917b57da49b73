/*
 * Holds a single text field, info, and converts it to and from a JSON object with the same key.
 * getInstance returns one shared, mutable object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackAddRequest {

    public static FeedbackAddRequest instance;

    public FeedbackAddRequest() {

    }

    public FeedbackAddRequest(JSONObject json) {
        fromJson(json);
    }

    public static FeedbackAddRequest getInstance() {
        if (instance == null) {
            instance = new FeedbackAddRequest();
        }
        return instance;
    }

    public String info;

    public FeedbackAddRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // A missing "info" key gives "" from optString, so info is set to empty text rather than
        // left null.
        if (json.optString("info") != null) {
            this.info = json.optString("info");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Omitted only while info was never set.
            if (this.info != null) {
                json.put("info", this.info);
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
