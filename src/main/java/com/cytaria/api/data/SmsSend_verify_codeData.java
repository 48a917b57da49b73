package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsSend_verify_codeData {
    public static SmsSend_verify_codeData instance;
    public static SmsSend_verify_codeData getInstance(){
        if(instance == null){
            instance = new SmsSend_verify_codeData();
        }
        return instance;
    }

    public String code;
    public SmsSend_verify_codeData() {
    }
    public SmsSend_verify_codeData(JSONObject json) {
        this();
        fromJson(json);
    }
    /**
     * Null input returns null and leaves code unchanged.
     */
    public SmsSend_verify_codeData fromJson(JSONObject json){
        SmsSend_verify_codeData data = this;
        if (json == null) {
            data = null;
        } else {
            // A missing key reads as an empty string.
            if(json.optString("code") != null) {
                this.code = json.optString("code");
            }
        }
        return data;
    }
    /**
     * The key is written only when code is non-null, so a fresh instance gives {}.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if(this.code != null) {
                json.put("code", this.code);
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
