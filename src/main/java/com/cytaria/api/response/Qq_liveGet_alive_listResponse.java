/*
 * Turns a JSON reply into a list-data object plus result and status strings, and back again.
 * fromJson reads the keys "data", "result" and "status", and toJson writes whichever fields are
 * set.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Qq_liveGet_alive_listData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see :获取在线直播列表
 */
public class Qq_liveGet_alive_listResponse {

    public static Qq_liveGet_alive_listResponse instance;
    /**
     * Lazily makes a single shared object; fromJson on it replaces its fields on each call.
     */
    public static Qq_liveGet_alive_listResponse getInstance() {
        if(instance==null){
            instance = new Qq_liveGet_alive_listResponse();
        }
        return instance;
    }
    public Qq_liveGet_alive_listData data;
    public String result;
    public String status;
    public Qq_liveGet_alive_listResponse() {
    }

    public Qq_liveGet_alive_listResponse(JSONObject data) {
        fromJson(data);
    }

    public Qq_liveGet_alive_listResponse fromJson(JSONObject json) {
        if (json == null) {
            // A null reply returns null and keeps whatever fields the object already had.
            return null;
        }
        this.data = new Qq_liveGet_alive_listData(json.optJSONObject("data"));
        // optString returns "" rather than null for a missing key. So for {"data":{}}, result ends
        // up "" and toJson writes it back as "result":"".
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
