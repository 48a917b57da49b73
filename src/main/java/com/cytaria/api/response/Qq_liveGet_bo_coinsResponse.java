/*
 * Reads a JSON reply whose "data", "result" and "status" values are all kept as strings, and
 * writes them back as string values in toJson.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class Qq_liveGet_bo_coinsResponse {
    public static Qq_liveGet_bo_coinsResponse instance;
    /**
     * Creates the shared object once and returns it on every call; its fields are null until
     * fromJson runs.
     */
    public static Qq_liveGet_bo_coinsResponse getInstance() {
        if(instance==null){
            instance = new Qq_liveGet_bo_coinsResponse();
        }
        return instance;
    }
    /**
     * Holds data as text, so a nested object or a number under "data" is stored in its string
     * form.
     */
    public String data;
    public String result;
    public String status;
    public Qq_liveGet_bo_coinsResponse() {
    }

    public Qq_liveGet_bo_coinsResponse(JSONObject data) {
        fromJson(data);
    }

    public Qq_liveGet_bo_coinsResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // For {"data":{"n":1}}, optString gives the text {"n":1}, so data holds that text and
        // toJson writes it back as a string, not an object.
        if (json.optString("data") != null) {
            this.data = json.optString("data");
        }
        if (json.optString("result") != null) {
            this.result = json.optString("result");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.data != null) {
                json.put("data", this.data);
            }
            if (this.result != null) {
                json.put("result", this.result);
            }
            if (this.status != null) {
                json.put("status", this.status);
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
