/*
 * Maps a JSON object with the string keys code, tele and tele_token onto public fields and back:
 * fromJson copies them in and returns this, toJson writes each non-null field into a new
 * JSONObject, and toString prints that. getInstance lazily creates one shared object that its
 * callers reuse.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class PassportTele_loginRequest {

    public static PassportTele_loginRequest instance = null;

    public static PassportTele_loginRequest getInstance() {
        if (instance == null) {
            instance = new PassportTele_loginRequest();
        }
        return instance;
    }

    public PassportTele_loginRequest() {

    }

    public PassportTele_loginRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public PassportTele_loginRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

//        code
        if (jsonObject.optString("code") != null) {
            // optString returns an empty string for an absent key, so after fromJson the field is
            // never null and toJson writes it back as "" rather than omitting it.
            this.code = jsonObject.optString("code");
        }

//        tele
        if (jsonObject.optString("tele") != null) {
            this.tele = jsonObject.optString("tele");
        }

//        tele_token
        if (jsonObject.optString("tele_token") != null) {
            this.tele_token = jsonObject.optString("tele_token");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
//            code
            if (this.code != null) {
                jsonObject.put("code", this.code);
            }

//            tele
            if (this.tele != null) {
                jsonObject.put("tele", this.tele);
            }

//            tele_token
            if (this.tele_token != null) {
                jsonObject.put("tele_token", this.tele_token);
            }
        } catch (JSONException e) {
            // A JSONException is only printed, and the keys already added are still returned.
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public String code;
    public String tele;
    public String tele_token;

};
