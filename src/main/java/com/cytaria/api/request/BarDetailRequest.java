/*
 * Maps three string parameters, id, meet_id and uid, between public fields and JSON keys of the
 * same names. fromJson reads them, toJson writes back those that are non-null, and getInstance
 * shares one mutable object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class BarDetailRequest {

    public static BarDetailRequest instance;

    public BarDetailRequest() {

    }

    public BarDetailRequest(JSONObject json) {
        fromJson(json);
    }

    public static BarDetailRequest getInstance() {
        if (instance == null) {
            instance = new BarDetailRequest();
        }
        return instance;
    }

    public String id;
    public String meet_id;
    public String uid;

    public BarDetailRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // org.json's optString yields "" for a missing key, so after fromJson each field is
        // non-null and toJson writes it even if it was absent.
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }
        if (json.optString("meet_id") != null) {
            this.meet_id = json.optString("meet_id");
        }
        if (json.optString("uid") != null) {
            this.uid = json.optString("uid");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // A null field is skipped, so a new object serialises to {}.
            if (this.id != null) {
                json.put("id", this.id);
            }
            if (this.meet_id != null) {
                json.put("meet_id", this.meet_id);
            }
            if (this.uid != null) {
                json.put("uid", this.uid);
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
