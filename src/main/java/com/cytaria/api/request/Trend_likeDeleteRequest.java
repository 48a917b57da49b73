/*
 * Carries the trend_id for removing a like, with the same single-field shape and JSON handling as
 * the like-add request. Only the class differs, so a caller picks the operation by the type it
 * sends.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_likeDeleteRequest {

    public String trend_id;//动态ID

    public static Trend_likeDeleteRequest instance;

    public static Trend_likeDeleteRequest getInstance() {
        if (instance == null) {
            instance = new Trend_likeDeleteRequest();
        }
        return instance;
    }

    public Trend_likeDeleteRequest() {
    }

    public Trend_likeDeleteRequest(JSONObject jo) {
        fromJson(jo);
    }

    /**
     * Null input returns null without touching trend_id; otherwise trend_id is set, to "" when the
     * key is missing.
     */
    public Trend_likeDeleteRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        if (null != jo.optString("trend_id")) {
            this.trend_id = jo.optString("trend_id");
        }
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        // A JSONException from put is printed and the possibly empty object is returned.
        try {
            if (null != this.trend_id) {
                jo.put("trend_id", this.trend_id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    @Override
    public String toString() {
        return toJson().toString();

    }
}
