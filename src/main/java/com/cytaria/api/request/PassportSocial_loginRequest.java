/*
 * Maps a JSON object with the string keys avatar, keyid, type and username onto public fields and
 * back. fromJson fills the fields and returns this, toJson builds a new JSONObject from the
 * non-null fields, and toString prints that JSON text. getInstance lazily creates one shared
 * object that its callers reuse, while the constructors make separate ones.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class PassportSocial_loginRequest {

    public static PassportSocial_loginRequest instance = null;

    public static PassportSocial_loginRequest getInstance() {
        if (instance == null) {
            instance = new PassportSocial_loginRequest();
        }
        return instance;
    }

    public PassportSocial_loginRequest() {

    }

    public PassportSocial_loginRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public PassportSocial_loginRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            // On null input nothing is read and the fields keep their values, so the JSONObject
            // constructor leaves them all null.
            return null;
        }

//        avatar
        if (jsonObject.optString("avatar") != null) {
            // optString yields an empty string for a missing or JSON-null key and text for
            // numbers, so each field ends up non-null; {"type":2} gives type "2" and avatar "".
            this.avatar = jsonObject.optString("avatar");
        }

//        keyid
        if (jsonObject.optString("keyid") != null) {
            this.keyid = jsonObject.optString("keyid");
        }

//        type
        if (jsonObject.optString("type") != null) {
            this.type = jsonObject.optString("type");
        }

//        username
        if (jsonObject.optString("username") != null) {
            this.username = jsonObject.optString("username");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
//            avatar
            if (this.avatar != null) {
                jsonObject.put("avatar", this.avatar);
            }

//            keyid
            if (this.keyid != null) {
                jsonObject.put("keyid", this.keyid);
            }

//            type
            if (this.type != null) {
                jsonObject.put("type", this.type);
            }

//            username
            if (this.username != null) {
                jsonObject.put("username", this.username);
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

    public String avatar;
    public String keyid;
    public String type;
    public String username;

};
