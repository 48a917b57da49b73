/*
 * Holds one recommend_uid string and maps it to and from org.json. The object from getInstance is
 * shared by every caller that uses it.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdate_recommend_uidRequest {

    public String recommend_uid;//uid

    public static UserUpdate_recommend_uidRequest instance;

    public static UserUpdate_recommend_uidRequest getInstance() {
        if (instance == null) {
            instance = new UserUpdate_recommend_uidRequest();
        }
        return instance;
    }

    public UserUpdate_recommend_uidRequest() {
    }

    public UserUpdate_recommend_uidRequest(JSONObject jo) {
        fromJson(jo);
    }

    /**
     * Null input returns null; the constructor discards that value and recommend_uid stays null.
     */
    public UserUpdate_recommend_uidRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // optString gives "" when the key is missing, so recommend_uid is always assigned here.
        if (null != jo.optString("recommend_uid")) {
            this.recommend_uid = jo.optString("recommend_uid");
        }
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        // recommend_uid is written only when it is not null; a JSONException is printed and the
        // object is still returned.
        try {
            if (null != this.recommend_uid) {
                jo.put("recommend_uid", this.recommend_uid);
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
