/*
 * Keeps a JSON reply as three strings, data, result and status. fromJson reads them with optString
 * and toJson writes them back as string values.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see :直播下线接口
 */
public class Qq_liveOfflineResponse {
    public static Qq_liveOfflineResponse instance;
    /**
     * Lazily built shared object whose fields are null until fromJson fills them.
     */
    public static Qq_liveOfflineResponse getInstance() {
        if(instance==null){
            instance = new Qq_liveOfflineResponse();
        }
        return instance;
    }
    public String data;
    public String result;
    public String status;
    public Qq_liveOfflineResponse() {
    }

    public Qq_liveOfflineResponse(JSONObject data) {
        fromJson(data);
    }

    public Qq_liveOfflineResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // optString does not return null here, so data is always set: "" when the key is absent,
        // otherwise the text form of whatever value the key holds.
        if (json.optString("data") != null) {
            this.data = json.optString("data");
        }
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
                json.put("data", this.data);
            }
            if (this.result != null) {
                json.put("result", this.result);
            }
            if (this.status != null) {
                json.put("status", this.status);
            }
        } catch (JSONException e) {
            // The exception is only printed, and the method still returns the JSONObject with the
            // keys put so far.
            e.printStackTrace();
        }
        return json;
    }

    public String toString() {
        return toJson().toString();
    }
}
