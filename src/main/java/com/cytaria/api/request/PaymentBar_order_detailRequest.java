/*
 * Carries one id string between an object and its JSON form; fromJson fills it, toJson emits it,
 * and toString prints toJson's output.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Carries the order's id as JSON.
 */
public class PaymentBar_order_detailRequest {

    public static PaymentBar_order_detailRequest instance;

    public PaymentBar_order_detailRequest() {

    }

    public PaymentBar_order_detailRequest(JSONObject json) {
        fromJson(json);
    }

    /**
     * The first call builds the shared object; later calls return that same object with whatever
     * id was last set.
     */
    public static PaymentBar_order_detailRequest getInstance() {
        if (instance == null) {
            instance = new PaymentBar_order_detailRequest();
        }
        return instance;
    }

    public String id;

    public PaymentBar_order_detailRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // An object without "id" sets id to "" here, which toJson then writes as {"id":""}.
        if (json.optString("id") != null) {
            this.id = json.optString("id");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.id != null) {
                json.put("id", this.id);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
