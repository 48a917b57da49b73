/*
 * Carries one string field, uid, between a JSONObject and a Java object: fromJson sets it and
 * returns this, toJson writes it back when non-null, and toString prints that JSON; getInstance
 * returns a single lazily made shared object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Private_messageDetailRequest {

    public static Private_messageDetailRequest instance = null;

    public static Private_messageDetailRequest getInstance() {
        if (instance == null) {
            instance = new Private_messageDetailRequest();
        }
        return instance;
    }

    public Private_messageDetailRequest() {

    }

    public Private_messageDetailRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Private_messageDetailRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            // Returning null here skips reading, so new Private_messageDetailRequest(null) simply
            // leaves uid null.
            return null;
        }

//        uid
        if (jsonObject.optString("uid") != null) {
            // uid is kept as text, so {"uid":7} stores "7" and is written back quoted.
            this.uid = jsonObject.optString("uid");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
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

    public String uid;

};
