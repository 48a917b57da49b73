/*
 * Holds the fields for a password change: newpassword, oldpassword, tele and type, all as strings.
 * They are converted to and from org.json in the same way as the other request types. Fields not
 * set stay null and are left out of the JSON.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserResetPasswordRequest {

    public String newpassword;//新密码
    public String oldpassword;//密码
    public String tele;//手机号
    public String type;

    /**
     * Shared across getInstance callers; password values set on it stay until overwritten.
     */
    public static UserResetPasswordRequest instance;

    public static UserResetPasswordRequest getInstance() {
        if (instance == null) {
            instance = new UserResetPasswordRequest();
        }
        return instance;
    }

    public UserResetPasswordRequest() {
    }

    public UserResetPasswordRequest(JSONObject jo) {
        fromJson(jo);
    }

    /**
     * Returns null for null input and leaves the fields untouched; the constructor ignores that
     * result.
     */
    public UserResetPasswordRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // optString returns "" for any absent key, so each of the four fields is assigned on every
        // call.
        if (null != jo.optString("newpassword")) {
            this.newpassword = jo.optString("newpassword");
        }
        if (null != jo.optString("oldpassword")) {
            this.oldpassword = jo.optString("oldpassword");
        }
        if (null != jo.optString("tele")) {
            this.tele = jo.optString("tele");
        }
        if (null != jo.optString("type")) {
            this.type = jo.optString("type");
        }
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        // Both password fields are written whenever they are not null, so toString shows them too.
        try {
            if (null != this.newpassword) {
                jo.put("newpassword", this.newpassword);
            }
            if (null != this.oldpassword) {
                jo.put("oldpassword", this.oldpassword);
            }
            if (null != this.tele) {
                jo.put("tele", this.tele);
            }
            if (null != this.type) {
                jo.put("type", this.type);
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
