/*
 * Represents a JSON payload with no fields: fromJson returns null for a null input and this
 * otherwise, without reading anything, and toJson always builds a new empty JSONObject, so
 * toString is "{}". getInstance lazily creates one shared object for its callers.
 */
package com.cytaria.api.request;

import org.json.JSONObject;

public class Qq_liveGet_im_tokenRequest {

    public static Qq_liveGet_im_tokenRequest instance = null;

    public static Qq_liveGet_im_tokenRequest getInstance() {
        if (instance == null) {
            instance = new Qq_liveGet_im_tokenRequest();
        }
        return instance;
    }

    public Qq_liveGet_im_tokenRequest() {

    }

    public Qq_liveGet_im_tokenRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Qq_liveGet_im_tokenRequest fromJson(JSONObject jsonObject) {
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
