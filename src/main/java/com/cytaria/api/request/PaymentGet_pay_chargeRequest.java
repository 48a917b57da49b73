/*
 * Maps a JSON object with the string keys channel, debug, id and type onto public fields and back.
 * fromJson copies each key in and returns this for chaining, toJson puts each non-null field into
 * a new JSONObject, and toString prints that object as text. getInstance lazily builds one shared
 * object that its callers reuse, so a value set through it stays until overwritten.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentGet_pay_chargeRequest {

    public static PaymentGet_pay_chargeRequest instance = null;

    public static PaymentGet_pay_chargeRequest getInstance() {
        if (instance == null) {
            instance = new PaymentGet_pay_chargeRequest();
        }
        return instance;
    }

    public PaymentGet_pay_chargeRequest() {

    }

    public PaymentGet_pay_chargeRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public PaymentGet_pay_chargeRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

//        channel
        if (jsonObject.optString("channel") != null) {
            this.channel = jsonObject.optString("channel");
        }

//        debug
        if (jsonObject.optString("debug") != null) {
            // debug and id are read with optString, so a numeric value such as {"debug":1,"id":42}
            // is stored as the text "1" and "42", and toJson writes them back as strings.
            this.debug = jsonObject.optString("debug");
        }

//        id
        if (jsonObject.optString("id") != null) {
            this.id = jsonObject.optString("id");
        }

//        type
        if (jsonObject.optString("type") != null) {
            this.type = jsonObject.optString("type");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
//            channel
            if (this.channel != null) {
                jsonObject.put("channel", this.channel);
            }

//            debug
            if (this.debug != null) {
                jsonObject.put("debug", this.debug);
            }

//            id
            if (this.id != null) {
                jsonObject.put("id", this.id);
            }

//            type
            if (this.type != null) {
                jsonObject.put("type", this.type);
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

    public String channel;
    public String debug;
    public String id;
    public String type;

};
