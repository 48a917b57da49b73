/*
 * Reads and writes one id field through org.json; for any non-null id, fromJson reads back what
 * toJson wrote, and getInstance shares one object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries the meet's id as JSON.
 */
public class MeetDetailRequest {

    public static MeetDetailRequest instance;

    public MeetDetailRequest() {

    }

    public MeetDetailRequest(JSONObject json) {
        fromJson(json);
    }

    public static MeetDetailRequest getInstance() {
        if (instance == null) {
            instance = new MeetDetailRequest();
        }
        return instance;
    }

    public String id;

    public MeetDetailRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Since optString never yields null, a reply lacking "id" still overwrites the field, with
        // "".
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // A null id is left out, so the body is {}.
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
