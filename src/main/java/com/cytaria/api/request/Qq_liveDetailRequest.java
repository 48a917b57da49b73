/*
 * Converts between a JSONObject and two public string fields, is_push and uid: fromJson copies
 * them in and returns this for chaining, toJson puts each non-null one into a fresh JSONObject,
 * and toString renders that. getInstance lazily creates a single object that its callers share.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Qq_liveDetailRequest {

    public static Qq_liveDetailRequest instance = null;

    public static Qq_liveDetailRequest getInstance() {
        if (instance == null) {
            instance = new Qq_liveDetailRequest();
        }
        return instance;
    }

    public Qq_liveDetailRequest() {

    }

    public Qq_liveDetailRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Qq_liveDetailRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            // Null input is answered with null and no field is touched, so the JSONObject
            // constructor then leaves both fields null.
            return null;
        }

//        is_push
        if (jsonObject.optString("is_push") != null) {
            // optString returns "" for a missing key, so {} leaves is_push and uid as empty
            // strings.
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
