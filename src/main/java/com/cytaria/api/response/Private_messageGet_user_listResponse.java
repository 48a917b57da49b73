/*
 * Maps a JSON reply onto public fields, a nested list-data object plus result and status strings.
 * toJson writes the non-null ones back under the same three keys.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Private_messageGet_user_listData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see :获取聊天用户列表
 */
public class Private_messageGet_user_listResponse {

    public static Private_messageGet_user_listResponse instance;
    /**
     * Creates one object on the first call and keeps it in the public static field, which other
     * code can also replace.
     */
    public static Private_messageGet_user_listResponse getInstance() {
        if(instance==null){
            instance = new Private_messageGet_user_listResponse();
        }
        return instance;
    }
    public Private_messageGet_user_listData data;
    public String result;
    public String status;
    public Private_messageGet_user_listResponse() {
    }

    public Private_messageGet_user_listResponse(JSONObject data) {
        fromJson(data);
    }

    public Private_messageGet_user_listResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // optJSONObject gives null when "data" is missing or is not an object, and that null is
        // still passed to the data constructor.
        this.data = new Private_messageGet_user_listData(json.optJSONObject("data"));
        if (json.optString("result") != null) {
            this.result = json.optString("result");
        }
        // A reply like {"result":"x"} has no "status", so optString returns "" and status becomes
        // "".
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
