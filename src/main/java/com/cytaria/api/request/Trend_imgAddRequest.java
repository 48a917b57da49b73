/*
 * Links one image, held as a string in img, to a trend id for an image-add call. The two fields
 * are converted to and from org.json with the same pattern as the other request types. getInstance
 * hands out one shared object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_imgAddRequest {

    public String img;//图片地址
    public String trend_id;//trendsId

    public static Trend_imgAddRequest instance;

    public static Trend_imgAddRequest getInstance() {
        if (instance == null) {
            instance = new Trend_imgAddRequest();
        }
        return instance;
    }

    public Trend_imgAddRequest() {
    }

    public Trend_imgAddRequest(JSONObject jo) {
        fromJson(jo);
    }

    /**
     * A null object yields null here, while the constructor discards that value and leaves img and
     * trend_id null.
     */
    public Trend_imgAddRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // optString never returns null for these keys; an absent key gives "", so both fields are
        // always set after this method.
        if (null != jo.optString("img")) {
            this.img = jo.optString("img");
        }
        if (null != jo.optString("trend_id")) {
            this.trend_id = jo.optString("trend_id");
        }
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        try {
            if (null != this.img) {
                jo.put("img", this.img);
            }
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
