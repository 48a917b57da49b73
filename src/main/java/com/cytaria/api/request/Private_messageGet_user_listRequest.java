/*
 * Carries one string field, ids, between a JSONObject and a Java object: fromJson copies it in and
 * returns this, toJson writes it out when non-null, and getInstance shares one lazily created
 * object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Private_messageGet_user_listRequest {

    public static Private_messageGet_user_listRequest instance = null;

    public static Private_messageGet_user_listRequest getInstance() {
        if (instance == null) {
            instance = new Private_messageGet_user_listRequest();
        }
        return instance;
    }

    public Private_messageGet_user_listRequest() {

    }

    public Private_messageGet_user_listRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Private_messageGet_user_listRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

//        ids
        if (jsonObject.optString("ids") != null) {
            // ids is taken as plain text: optString turns a JSON array such as [1,2] into the text
            // "[1,2]", and toJson then writes that back as a string, not an array.
            this.ids = jsonObject.optString("ids");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
//            ids
            if (this.ids != null) {
                jsonObject.put("ids", this.ids);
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

    public String ids;

};
