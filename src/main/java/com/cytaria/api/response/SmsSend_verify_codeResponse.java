/*
 * Keeps one JSON reply as a SmsSend_verify_codeData object and result and status strings. fromJson
 * fills these fields from a JSONObject, and toJson builds a new JSONObject from whichever are
 * non-null.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.SmsSend_verify_codeData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see :发送验证码接口
 */
public class SmsSend_verify_codeResponse {

    public static SmsSend_verify_codeResponse instance;
    /**
     * Lazily creates one shared object, kept in the public static field and returned on later
     * calls.
     */
    public static SmsSend_verify_codeResponse getInstance() {
        if(instance==null){
            instance = new SmsSend_verify_codeResponse();
        }
        return instance;
    }

    public SmsSend_verify_codeData data;
    public String result;
    public String status;

    public SmsSend_verify_codeResponse() {
    }

    /**
     * Fills the fields at once through fromJson; null input leaves them all null.
     */
    public SmsSend_verify_codeResponse(JSONObject data) {
        fromJson(data);
    }

    public SmsSend_verify_codeResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Constructed for every non-null reply, with null passed when "data" is missing or is not
        // an object.
        this.data = new SmsSend_verify_codeData(json.optJSONObject("data"));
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
            // The exception is only printed; the JSONObject built so far is returned.
            e.printStackTrace();
        }
        return json;
    }

    public String toString() {
        return toJson().toString();
    }
}
