/*
 * Maps a JSON reply to a Qq_liveGet_im_tokenData object and result and status strings. toJson maps
 * the non-null ones back under the keys "data", "result" and "status".
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Qq_liveGet_im_tokenData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *@see :获取即时通信令牌
 */
public class Qq_liveGet_im_tokenResponse {
    public static Qq_liveGet_im_tokenResponse instance;
    public static Qq_liveGet_im_tokenResponse getInstance() {
        // Makes the shared object on first use and then keeps returning it.
        if(instance==null){
            instance = new Qq_liveGet_im_tokenResponse();
        }
        return instance;
    }
    public Qq_liveGet_im_tokenData data;
    public String result;
    public String status;
    public Qq_liveGet_im_tokenResponse() {
    }

    public Qq_liveGet_im_tokenResponse(JSONObject data) {
        fromJson(data);
    }

    public Qq_liveGet_im_tokenResponse fromJson(JSONObject json) {
        if (json == null) {
            // On null input the method returns null rather than this, leaving the fields as they
            // were.
            return null;
        }
        // Replaced with a new object on each call, so earlier data on a shared instance is
        // dropped.
        this.data = new Qq_liveGet_im_tokenData(json.optJSONObject("data"));
        if (json.optString("result") != null) {
            this.result = json.optString("result");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.data != null) {
                json.put("data", this.data.toJson());
            }
            if (this.result != null) {
                json.put("result", this.result);
            }
            if (this.status != null) {
                json.put("status", this.status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Builds a new JSONObject through toJson on every call and returns its text.
     */
    public String toString() {
        return toJson().toString();
    }
}
