/*
 * Holds one avatar value in file, kept as a string, and converts it to and from org.json. toJson
 * includes file only when it is not null.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAvatarRequest {

    public String file;//头像

    public static UserAvatarRequest instance;

    public static UserAvatarRequest getInstance() {
        if (instance == null) {
            instance = new UserAvatarRequest();
        }
        return instance;
    }

    public UserAvatarRequest() {
    }

    public UserAvatarRequest(JSONObject jo) {
        fromJson(jo);
    }

    /**
     * Returns null for null input, though the constructor ignores that and leaves file null.
     */
    public UserAvatarRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // Because optString returns "" for a missing key, file is always reassigned, even when the
        // key is absent.
        if (null != jo.optString("file")) {
            this.file = jo.optString("file");
        }
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        try {
            if (null != this.file) {
                jo.put("file", this.file);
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
