/*
 * Carries a single string field, tele, to and from a JSONObject: fromJson sets it and returns
 * this, toJson writes it when non-null, toString prints that text, and getInstance returns one
 * lazily created shared object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class SmsSend_verify_codeRequest {

    public static SmsSend_verify_codeRequest instance = null;

    public static SmsSend_verify_codeRequest getInstance() {
        if (instance == null) {
            instance = new SmsSend_verify_codeRequest();
        }
        return instance;
    }

    public SmsSend_verify_codeRequest() {

    }

    public SmsSend_verify_codeRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public SmsSend_verify_codeRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

//        tele
        if (jsonObject.optString("tele") != null) {
            // tele is read as text, so a numeric value is stored in its printed form and a missing
            // key stores "", which toJson then sends as a present, empty key.
            this.tele = jsonObject.optString("tele");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
//            tele
            if (this.tele != null) {
                jsonObject.put("tele", this.tele);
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

    public String tele;

};
