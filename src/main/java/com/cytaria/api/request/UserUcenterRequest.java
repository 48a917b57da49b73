/*
 * Wraps last_system_message_time for a user-centre call and converts it to and from org.json. The
 * time stays a string and is passed through without parsing.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUcenterRequest {

    public String last_system_message_time;

    public static UserUcenterRequest instance;

    public static UserUcenterRequest getInstance() {
        if (instance == null) {
            instance = new UserUcenterRequest();
        }
        return instance;
    }

    public UserUcenterRequest() {
    }

    public UserUcenterRequest(JSONObject jo) {
        fromJson(jo);
    }

    /**
     * Returns null for null input, which the constructor ignores, leaving the field null.
     */
    public UserUcenterRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // An absent key produces "" through optString, so the field is always set here and toJson
        // will send an empty string.
        if (null != jo.optString("last_system_message_time")) {
            this.last_system_message_time = jo.optString("last_system_message_time");
        }
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        // The key is left out only while the field is null; JSONException is printed and the
        // object returned.
        try {
            if (null != this.last_system_message_time) {
                jo.put("last_system_message_time", this.last_system_message_time);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    @Override
    public String toString() {
        return toJson().toString();

    }
}
