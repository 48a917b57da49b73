/*
 * Holds one JSON reply as a nested data object plus result and status strings. fromJson fills
 * these public fields and toJson writes them back under the same keys.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.PaymentRecharge_detailData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see :充值明细接口
 */
public class PaymentRecharge_detailResponse {
    public static PaymentRecharge_detailResponse instance;
    /**
     * Creates the shared object on the first call and returns it afterwards; its fields stay null
     * until fromJson runs on it.
     */
    public static PaymentRecharge_detailResponse getInstance() {
        if(instance==null){
            instance = new PaymentRecharge_detailResponse();
        }
        return instance;
    }
    public PaymentRecharge_detailData data;
    public String result;
    public String status;
    public PaymentRecharge_detailResponse() {
    }

    public PaymentRecharge_detailResponse(JSONObject data) {
        fromJson(data);
    }

    public PaymentRecharge_detailResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Always assigned, even when "data" is absent or is not an object; in that case
        // optJSONObject hands the constructor null.
        this.data = new PaymentRecharge_detailData(json.optJSONObject("data"));
        // optString yields "" for a missing key, so a reply without "result" leaves result as ""
        // rather than null.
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
