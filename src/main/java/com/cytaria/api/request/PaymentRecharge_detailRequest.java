/*
 * Serves as a request body with no fields: fromJson only checks its input for null, and toJson
 * always builds an empty object, so toString gives "{}". getInstance lazily creates one shared
 * instance.
 */
package com.cytaria.api.request;

import org.json.JSONObject;

public class PaymentRecharge_detailRequest {

    public static PaymentRecharge_detailRequest instance = null;

    public static PaymentRecharge_detailRequest getInstance() {
        if (instance == null) {
            instance = new PaymentRecharge_detailRequest();
        }
        return instance;
    }

    public PaymentRecharge_detailRequest() {

    }

    public PaymentRecharge_detailRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public PaymentRecharge_detailRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null object returns null rather than this; any other object returns this
            // unchanged, whatever keys it holds.
            return null;
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

};
