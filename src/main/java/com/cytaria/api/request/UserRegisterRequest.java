/*
 * Gathers registration fields (keyid, password, tele, type and username) and maps them to and from
 * org.json. fromJson copies all five keys and toJson writes the non-null ones back. getInstance
 * returns one shared object, so fields left from an earlier use remain unless reset.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserRegisterRequest {

    public String keyid;
    public String password;//密码
    public String tele;
    public String type;
    public String username;//用户名

    public static UserRegisterRequest instance;

    public static UserRegisterRequest getInstance() {
        if (instance == null) {
            instance = new UserRegisterRequest();
        }
        return instance;
    }

    public UserRegisterRequest() {
    }

    public UserRegisterRequest(JSONObject jo) {
        fromJson(jo);
    }

    /**
     * Returns null for null input; the constructor ignores it, so every field stays null in that
     * case.
     */
    public UserRegisterRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // A missing key gives "" from optString, so after this method all five fields are non-null
        // and a round trip sends every key, empty or not.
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
        if (null != jo.optString("username")) {
            this.username = jo.optString("username");
        }
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        // Only null fields are skipped; on JSONException the trace is printed and the partly
        // filled object is returned.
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
            if (null != this.username) {
                jo.put("username", this.username);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    @Override
    public String toString() {
        // The output includes password whenever it is set, because toJson writes it like any other
        // field.
        return toJson().toString();

    }
}
