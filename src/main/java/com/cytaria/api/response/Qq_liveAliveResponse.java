/*
 * Holds a JSON reply as a Qq_liveAliveData object and the result and status strings. fromJson
 * reads these from a JSONObject, toJson rebuilds one, and toString prints that rebuilt object.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Qq_liveAliveData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see :qq直播保活接口
 */
public class Qq_liveAliveResponse {

    public static Qq_liveAliveResponse instance;
    /**
     * Hands out one shared object created on the first call; it holds no reply until fromJson is
     * called on it.
     */
    public static Qq_liveAliveResponse getInstance() {
        if(instance==null){
            instance = new Qq_liveAliveResponse();
        }
        return instance;
    }
    public Qq_liveAliveData data;
    public String result;
    public String status;
    public Qq_liveAliveResponse() {
    }

    public Qq_liveAliveResponse(JSONObject data) {
        fromJson(data);
    }

    public Qq_liveAliveResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Built for every non-null input, so after fromJson data is never null, even if the reply
        // lacked a "data" object.
        this.data = new Qq_liveAliveData(json.optJSONObject("data"));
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
     * Serialises through toJson, so fields that are null are absent from the printed text.
     */
    public String toString() {
        return toJson().toString();
    }

}
