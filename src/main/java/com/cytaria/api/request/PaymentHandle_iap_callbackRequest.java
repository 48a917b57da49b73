/*
 * Wraps a single string field, receipt, that is read from and written to a JSONObject: fromJson
 * fills it and returns this, toJson emits it only when non-null, and getInstance shares one lazily
 * created object among its callers.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentHandle_iap_callbackRequest {

    public static PaymentHandle_iap_callbackRequest instance = null;

    public static PaymentHandle_iap_callbackRequest getInstance() {
        if (instance == null) {
            instance = new PaymentHandle_iap_callbackRequest();
        }
        return instance;
    }

    public PaymentHandle_iap_callbackRequest() {

    }

    public PaymentHandle_iap_callbackRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public PaymentHandle_iap_callbackRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

//        receipt
        if (jsonObject.optString("receipt") != null) {
            // An absent receipt key gives an empty string via optString, so a later toJson sends
            // "receipt":"" instead of leaving the key out.
            this.receipt = jsonObject.optString("receipt");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
//            receipt
            if (this.receipt != null) {
                jsonObject.put("receipt", this.receipt);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public String receipt;

};
