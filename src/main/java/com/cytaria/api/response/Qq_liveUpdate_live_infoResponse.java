/*
 * Stores a JSON reply as the strings data, result and status. fromJson reads each with optString
 * and toJson puts back those that are non-null.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see :修改直播间信息
 */
public class Qq_liveUpdate_live_infoResponse {

    public static Qq_liveUpdate_live_infoResponse instance;
    public static Qq_liveUpdate_live_infoResponse getInstance() {
        // Returns the one static object, creating it whenever the field is null, including after
        // other code sets it to null.
        if(instance==null){
            instance = new Qq_liveUpdate_live_infoResponse();
        }
        return instance;
    }
    public String data;
    public String result;
    public String status;
    public Qq_liveUpdate_live_infoResponse() {
    }

    /**
     * Delegates to fromJson; passing null leaves all three fields null.
     */
    public Qq_liveUpdate_live_infoResponse(JSONObject data) {
        fromJson(data);
    }

    public Qq_liveUpdate_live_infoResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // A reply {"data":"","result":"r"} and a reply with no "data" key both give data "",
        // because optString defaults to the empty string.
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
            e.printStackTrace();
        }
        return json;
    }

    public String toString() {
        return toJson().toString();
    }

}
