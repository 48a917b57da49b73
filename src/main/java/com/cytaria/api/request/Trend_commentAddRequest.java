/*
 * Describes a comment on a trend: the user being commented on, the comment text and the trend id.
 * Each field is a string. fromJson reads the three keys into the fields and toJson writes the
 * non-null fields back. The object from getInstance is shared by every caller that uses it.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_commentAddRequest {

    public String comment_uid;//被评论人
    public String content;//内容
    public String trend_id;//动态id

    public static Trend_commentAddRequest instance;

    public static Trend_commentAddRequest getInstance() {
        if (instance == null) {
            instance = new Trend_commentAddRequest();
        }
        return instance;
    }

    public Trend_commentAddRequest() {
    }

    public Trend_commentAddRequest(JSONObject jo) {
        fromJson(jo);
    }

    /**
     * Returns null for null input, but the constructor ignores that result. A constructed object
     * therefore keeps all three fields null.
     */
    public Trend_commentAddRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // Absent keys come back from optString as "", so after fromJson all three fields are
        // non-null and toJson will send all three keys.
        if (null != jo.optString("comment_uid")) {
            this.comment_uid = jo.optString("comment_uid");
        }
        if (null != jo.optString("content")) {
            this.content = jo.optString("content");
        }
        if (null != jo.optString("trend_id")) {
            this.trend_id = jo.optString("trend_id");
        }
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        // Only non-null fields are written; a JSONException is printed and the partly built object
        // is returned.
        try {
            if (null != this.comment_uid) {
                jo.put("comment_uid", this.comment_uid);
            }
            if (null != this.content) {
                jo.put("content", this.content);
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
