/*
 * Holds the text of a new trend post and an optional position (latitude, longitude and a title,
 * all kept as strings) and converts them to and from org.json objects. fromJson copies each key
 * into the public field of the same name, toJson writes back only the fields that are not null,
 * and toString returns that JSON as text. getInstance lazily creates one shared object, so values
 * set through it stay in place for the next caller until they are overwritten.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class TrendAddRequest {

    public String content;//动态说说
    public String pos_lat;//纬度
    public String pos_lng;//经度
    public String pos_title;//位置标题

    /**
     * Set on the first getInstance call and then reused; it is public, so code can also replace or
     * clear it directly.
     */
    public static TrendAddRequest instance;

    public static TrendAddRequest getInstance() {
        if (instance == null) {
            instance = new TrendAddRequest();
        }
        return instance;
    }

    public TrendAddRequest() {
    }

    public TrendAddRequest(JSONObject jo) {
        // The null return from fromJson is discarded here, so a null argument leaves every field
        // null.
        fromJson(jo);
    }

    public TrendAddRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // optString returns an empty string for an absent key, so every branch here runs and a
        // missing key sets the field to "" rather than keeping its earlier value.
        if (null != jo.optString("content")) {
            this.content = jo.optString("content");
        }
        if (null != jo.optString("pos_lat")) {
            this.pos_lat = jo.optString("pos_lat");
        }
        if (null != jo.optString("pos_lng")) {
            this.pos_lng = jo.optString("pos_lng");
        }
        if (null != jo.optString("pos_title")) {
            this.pos_title = jo.optString("pos_title");
        }
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        // Null fields are left out of the object; a JSONException from put is printed and whatever
        // was added so far is still returned.
        try {
            if (null != this.content) {
                jo.put("content", this.content);
            }
            if (null != this.pos_lat) {
                jo.put("pos_lat", this.pos_lat);
            }
            if (null != this.pos_lng) {
                jo.put("pos_lng", this.pos_lng);
            }
            if (null != this.pos_title) {
                jo.put("pos_title", this.pos_title);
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
