/*
 * Wraps one "token" string for JSON exchange. The JSONObject constructor fills it through
 * fromJson, and toJson writes it back out, leaving it out while it is null.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveGet_im_tokenData {
    public static LiveGet_im_tokenData instance;
    public static LiveGet_im_tokenData getInstance(){
        if(instance == null){
            instance = new LiveGet_im_tokenData();
        }
        return instance;
    }

    public String token;
    public LiveGet_im_tokenData() {
    }
    public LiveGet_im_tokenData(JSONObject json) {
        this();
        fromJson(json);
    }
    /**
     * With a null object nothing changes and null is returned instead of this. Otherwise token is
     * overwritten and becomes an empty string when the key is absent.
     */
    public LiveGet_im_tokenData fromJson(JSONObject json){
        LiveGet_im_tokenData data = this;
        if (json == null) {
            data = null;
        } else {
            if(json.optString("token") != null) {
                this.token = json.optString("token");
            }
        }
        return data;
    }
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if(this.token != null) {
                json.put("token", this.token);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public String toString() {
        return toJson().toString();
    }
}
