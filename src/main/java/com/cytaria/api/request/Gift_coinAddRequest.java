/*
 * Maps gift_id, to_uid and total between string fields and a JSON object with the same keys.
 * fromJson reads all three and toJson writes back those that are non-null, with a shared instance
 * from getInstance.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Gift_coinAddRequest {

    public static Gift_coinAddRequest instance;

    public Gift_coinAddRequest() {

    }

    public Gift_coinAddRequest(JSONObject json) {
        fromJson(json);
    }

    public static Gift_coinAddRequest getInstance() {
        if (instance == null) {
            instance = new Gift_coinAddRequest();
        }
        return instance;
    }

    public String gift_id;
    public String to_uid;
    /**
     * Kept as text, not a number; total is never parsed or checked in this class.
     */
    public String total;

    public Gift_coinAddRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        if (json.optString("gift_id") != null) {
            this.gift_id = json.optString("gift_id");
        }
        if (json.optString("to_uid") != null) {
            this.to_uid = json.optString("to_uid");
        }
        // optString turns a number into its text, so {"total": 5} stores "5", and a missing key
        // stores "".
        if (json.optString("total") != null) {
            this.total = json.optString("total");
        }

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.gift_id != null) {
                json.put("gift_id", this.gift_id);
            }
            if (this.to_uid != null) {
                json.put("to_uid", this.to_uid);
            }
            // Written back as the string "5", not the number 5.
            if (this.total != null) {
                json.put("total", this.total);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
