/*
 * Converts a parsed JSON reply into a PublicSettingsData object plus result and status strings.
 * toJson converts them back and skips any field that is null.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.PublicSettingsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see :获取项目设置相关接口
 */
public class PublicSettingsResponse {

    public static PublicSettingsResponse instance;
    /**
     * Returns one shared object made on the first call; each later fromJson on it overwrites the
     * earlier values.
     */
    public static PublicSettingsResponse getInstance() {
        if(instance==null){
            instance = new PublicSettingsResponse();
        }
        return instance;
    }
    public PublicSettingsData data;
    public String result;
    public String status;

    public PublicSettingsResponse() {
    }

    public PublicSettingsResponse(JSONObject data) {
        fromJson(data);
    }

    public PublicSettingsResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // A new data object replaces the old one on every call with non-null input, including when
        // "data" is absent and null is passed in.
        this.data = new PublicSettingsData(json.optJSONObject("data"));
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
            // A JSONException during a put is printed, and the caller receives the object with
            // whatever keys were added before it.
            e.printStackTrace();
        }
        return json;
    }

    public String toString() {
        return toJson().toString();
    }
}
