/*
 * Holds one "token" string that it reads from a JSON object and writes back to one. toJson emits
 * the token only when it is set, and toString prints that JSON.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveGet_guest_im_tokenData {
    public static LiveGet_guest_im_tokenData instance;
    public static LiveGet_guest_im_tokenData getInstance(){
        if(instance == null){
            instance = new LiveGet_guest_im_tokenData();
        }
        return instance;
    }

    public String token;
    public LiveGet_guest_im_tokenData() {
    }
    public LiveGet_guest_im_tokenData(JSONObject json) {
        this();
        fromJson(json);
    }
    /**
     * Returns this, or null for a null argument. optString yields an empty string for a missing
     * key, so token is non-null after any non-null object.
     */
    public LiveGet_guest_im_tokenData fromJson(JSONObject json){
        LiveGet_guest_im_tokenData data = this;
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
