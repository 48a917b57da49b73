/*
 * Holds the two strings code and tele_token, read from a JSON object and written back under the
 * same keys. toString prints the JSON that toJson builds.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class PassportSend_verify_codeData {
    public static PassportSend_verify_codeData instance;
    public static PassportSend_verify_codeData getInstance(){
        if(instance == null){
            instance = new PassportSend_verify_codeData();
        }
        return instance;
    }

    public String code;
    public String tele_token;
    public PassportSend_verify_codeData() {
    }
    public PassportSend_verify_codeData(JSONObject json) {
        this();
        fromJson(json);
    }
    /**
     * Returns this, or null when json is null. Both fields are overwritten on every non-null call,
     * and each becomes an empty string when its key is missing.
     */
    public PassportSend_verify_codeData fromJson(JSONObject json){
        PassportSend_verify_codeData data = this;
        if (json == null) {
            data = null;
        } else {
            if(json.optString("code") != null) {
                this.code = json.optString("code");
            }
            if(json.optString("tele_token") != null) {
                this.tele_token = json.optString("tele_token");
            }
        }
        return data;
    }
    /**
     * Each field is written only while it is non-null. An object never passed through fromJson
     * therefore serialises to {}.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if(this.code != null) {
                json.put("code", this.code);
            }
            if(this.tele_token != null) {
                json.put("tele_token", this.tele_token);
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
