/*
 * Holds an id string and maps it to and from a JSONObject; toString shows the body toJson builds.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries id as JSON; with no id the server answers with the token's own user.
 */
public class UserGetRequest {

    public static UserGetRequest instance;

    public UserGetRequest() {

    }

    public UserGetRequest(JSONObject json) {
        fromJson(json);
    }

    /**
     * A lazily created shared object: every call after the first returns the same one, still
     * holding its last id.
     */
    public static UserGetRequest getInstance() {
        if (instance == null) {
            instance = new UserGetRequest();
        }
        return instance;
    }

    public String id;

    public UserGetRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // optString gives "" when "id" is missing, so after any non-null input id is non-null.
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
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
