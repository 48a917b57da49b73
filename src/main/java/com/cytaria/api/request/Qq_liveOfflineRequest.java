/*
 * Models a payload with no fields: toJson returns a new empty JSONObject on every call, so
 * toString yields "{}", fromJson only checks for null (returning null) before returning this, and
 * getInstance keeps one lazily created shared object.
 */
package com.cytaria.api.request;

import org.json.JSONObject;

public class Qq_liveOfflineRequest {

    public static Qq_liveOfflineRequest instance = null;

    public static Qq_liveOfflineRequest getInstance() {
        if (instance == null) {
            instance = new Qq_liveOfflineRequest();
        }
        return instance;
    }

    public Qq_liveOfflineRequest() {

    }

    public Qq_liveOfflineRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Qq_liveOfflineRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

};
