/*
 * Represents a request with no parameters: fromJson reads nothing and toJson always yields an
 * empty JSON object, while getInstance shares one instance.
 */
package com.cytaria.api.request;

import org.json.JSONObject;

public class Content_reportGet_punish_listRequest {

    public static Content_reportGet_punish_listRequest instance;

    public Content_reportGet_punish_listRequest() {

    }

    public Content_reportGet_punish_listRequest(JSONObject json) {
        fromJson(json);
    }

    public static Content_reportGet_punish_listRequest getInstance() {
        if (instance == null) {
            instance = new Content_reportGet_punish_listRequest();
        }
        return instance;
    }

    /**
     * Returns null for null input; otherwise it returns this unchanged, since no key is read.
     */
    public Content_reportGet_punish_listRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        return this;
    }

    /**
     * Always a new, empty object, so toString gives {}.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
