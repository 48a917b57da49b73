/*
 * Wraps a JSON reply whose "data" key holds an object, keeping it as a Private_messageDetailData
 * beside the result and status strings. The JSON constructor and fromJson read a reply in, and
 * toJson and toString turn the fields back into JSON.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Private_messageDetailData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see :查看私信
 */
public class Private_messageDetailResponse {

    public static Private_messageDetailResponse instance;
    public static Private_messageDetailResponse getInstance() {
        if(instance==null){
            instance = new Private_messageDetailResponse();
        }
        return instance;
    }
    public Private_messageDetailData data;
    public String result;
    public String status;
    public Private_messageDetailResponse() {
    }

    /**
     * Parses at once through fromJson; a null argument leaves every field null.
     */
    public Private_messageDetailResponse(JSONObject data) {
        fromJson(data);
    }

    public Private_messageDetailResponse fromJson(JSONObject json) {
        // Null input returns null and changes no field, so a caller that uses the return value for
        // chaining has to handle null.
        if (json == null) {
            return null;
        }
        this.data = new Private_messageDetailData(json.optJSONObject("data"));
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
            // Each field is written only when non-null, so an object that was never filled
            // produces an empty JSON object.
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
