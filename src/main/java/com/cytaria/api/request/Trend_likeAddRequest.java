/*
 * Carries the single trend_id for adding a like to a trend and maps it to and from org.json.
 * toJson omits trend_id only while it is null.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_likeAddRequest {

    public String trend_id;//动态ID

    /**
     * Shared by all getInstance callers; a trend_id set on it stays until it is overwritten.
     */
    public static Trend_likeAddRequest instance;

    public static Trend_likeAddRequest getInstance() {
        if (instance == null) {
            instance = new Trend_likeAddRequest();
        }
        return instance;
    }

    public Trend_likeAddRequest() {
    }

    public Trend_likeAddRequest(JSONObject jo) {
        fromJson(jo);
    }

    public Trend_likeAddRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // An absent key gives "" from optString, so trend_id is always assigned here.
        if (null != jo.optString("trend_id")) {
            this.trend_id = jo.optString("trend_id");
        }
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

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
