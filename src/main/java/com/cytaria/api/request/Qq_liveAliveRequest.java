/*
 * Maps a JSON object with the string keys is_push and uid onto public fields and back: fromJson
 * reads both and returns this, toJson writes the non-null ones into a new JSONObject, and toString
 * prints it. getInstance gives its callers one lazily created object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Qq_liveAliveRequest {

    public static Qq_liveAliveRequest instance = null;

    public static Qq_liveAliveRequest getInstance() {
        if (instance == null) {
            instance = new Qq_liveAliveRequest();
        }
        return instance;
    }

    public Qq_liveAliveRequest() {

    }

    public Qq_liveAliveRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Qq_liveAliveRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

//        is_push
        if (jsonObject.optString("is_push") != null) {
            // is_push is stored as text, so a boolean {"is_push":true} becomes "true" and a
            // missing key becomes ""; toJson then sends the string, not a JSON boolean.
            this.is_push = jsonObject.optString("is_push");
        }

//        uid
        if (jsonObject.optString("uid") != null) {
            this.uid = jsonObject.optString("uid");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
//            is_push
            if (this.is_push != null) {
                jsonObject.put("is_push", this.is_push);
            }

//            uid
            if (this.uid != null) {
                jsonObject.put("uid", this.uid);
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

    public String is_push;
    public String uid;

};
