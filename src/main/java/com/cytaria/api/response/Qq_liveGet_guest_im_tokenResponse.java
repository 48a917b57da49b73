/*
 * Holds one JSON reply as a Qq_liveGet_guest_im_tokenData object under "data" and the result and
 * status strings. fromJson reads them in, and toJson writes them back as a fresh JSONObject.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Qq_liveGet_guest_im_tokenData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see :获取游客即时通信令牌
 */
public class Qq_liveGet_guest_im_tokenResponse {
    public static Qq_liveGet_guest_im_tokenResponse instance;
    /**
     * Returns a single lazily created object; because fromJson reuses it, data from one reply is
     * replaced by the next.
     */
    public static Qq_liveGet_guest_im_tokenResponse getInstance() {
        if(instance==null){
            instance = new Qq_liveGet_guest_im_tokenResponse();
        }
        return instance;
    }
    public Qq_liveGet_guest_im_tokenData data;
    public String result;
    public String status;
    public Qq_liveGet_guest_im_tokenResponse() {
    }

    /**
     * Filling happens inside fromJson; with null input nothing is set and every field stays null.
     */
    public Qq_liveGet_guest_im_tokenResponse(JSONObject data) {
        fromJson(data);
    }

    public Qq_liveGet_guest_im_tokenResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // The "data" value must be a JSON object to reach the constructor; a string or array under
        // that key gives null from optJSONObject.
        this.data = new Qq_liveGet_guest_im_tokenData(json.optJSONObject("data"));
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

    public String toString() {
        return toJson().toString();
    }
}
