/*
 * Stands for a JSON payload with no fields: toJson returns a new empty JSONObject on every call,
 * so toString gives "{}", and fromJson only tells a null input (returns null) from any other
 * (returns this). getInstance lazily creates one shared object.
 */
package com.cytaria.api.request;

import org.json.JSONObject;

public class PublicSettingsRequest {

    public static PublicSettingsRequest instance = null;

    public static PublicSettingsRequest getInstance() {
        if (instance == null) {
            instance = new PublicSettingsRequest();
        }
        return instance;
    }

    public PublicSettingsRequest() {

    }

    public PublicSettingsRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public PublicSettingsRequest fromJson(JSONObject jsonObject) {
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
