/*
 * Collects login fields (keyid, password, tele and type, all strings) and converts them to and
 * from org.json. fromJson reads all four keys and toJson writes back each one that is not null.
 * toString renders every non-null field as JSON text, password included.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginRequest {

    public String keyid;
    public String password;//密码
    public String tele;//手机号
    public String type;

    /**
     * Shared by all getInstance callers, so a password set on it stays there until reassigned.
     */
    public static UserLoginRequest instance;

    public static UserLoginRequest getInstance() {
        if (instance == null) {
            instance = new UserLoginRequest();
        }
        return instance;
    }

    public UserLoginRequest() {
    }

    public UserLoginRequest(JSONObject jo) {
        fromJson(jo);
    }

    /**
     * Null input returns null and changes nothing, and the constructor discards that result.
     */
    public UserLoginRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // Each optString call returns "" for a missing key, so all four fields become non-null
        // here even when the keys are absent.
        if (null != jo.optString("keyid")) {
            this.keyid = jo.optString("keyid");
        }
        if (null != jo.optString("password")) {
            this.password = jo.optString("password");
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

        // Keys are written in the order keyid, password, tele, type, and each one is skipped only
        // while its field is null.
        try {
            if (null != this.keyid) {
                jo.put("keyid", this.keyid);
            }
            if (null != this.password) {
                jo.put("password", this.password);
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
