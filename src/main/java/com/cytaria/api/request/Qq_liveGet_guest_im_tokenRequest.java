/*
 * Carries a single string field, uuid, between JSON and Java: fromJson copies it in and returns
 * this, toJson writes it out only when non-null, and getInstance gives its callers one lazily
 * created object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Qq_liveGet_guest_im_tokenRequest {

    public static Qq_liveGet_guest_im_tokenRequest instance = null;

    public static Qq_liveGet_guest_im_tokenRequest getInstance() {
        if (instance == null) {
            instance = new Qq_liveGet_guest_im_tokenRequest();
        }
        return instance;
    }

    public Qq_liveGet_guest_im_tokenRequest() {

    }

    public Qq_liveGet_guest_im_tokenRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Qq_liveGet_guest_im_tokenRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

//        uuid
        if (jsonObject.optString("uuid") != null) {
            // With no uuid key optString gives "", so after fromJson the field is non-null and
            // toJson sends "uuid":"" rather than omitting it.
            this.uuid = jsonObject.optString("uuid");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
//            uuid
            if (this.uuid != null) {
                jsonObject.put("uuid", this.uuid);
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

    public String uuid;

};
