/*
 * Keeps one JSON reply as public fields: a Qq_liveDetailData built from "data", plus the result
 * and status strings. It writes the non-null fields back as JSON for toJson and toString.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Qq_liveDetailData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see :获取直播详情
 */
public class Qq_liveDetailResponse {
    public static Qq_liveDetailResponse instance;
    /**
     * The first call creates the shared object; later calls return it unchanged.
     */
    public static Qq_liveDetailResponse getInstance() {
        if(instance==null){
            instance = new Qq_liveDetailResponse();
        }
        return instance;
    }
    public Qq_liveDetailData data;
    public String result;
    public String status;
    public Qq_liveDetailResponse() {
    }

    /**
     * Delegates to fromJson, whose return value is dropped here; a null argument gives an object
     * with all fields null.
     */
    public Qq_liveDetailResponse(JSONObject data) {
        fromJson(data);
    }

    public Qq_liveDetailResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        this.data = new Qq_liveDetailData(json.optJSONObject("data"));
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
            // After fromJson succeeds, data is non-null, so this branch runs and calls the data
            // object's own toJson.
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
