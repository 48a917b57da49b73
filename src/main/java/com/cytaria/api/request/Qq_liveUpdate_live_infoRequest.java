/*
 * Carries one string field, cid, to and from a JSONObject: fromJson sets it and returns this,
 * toJson writes it when non-null, toString prints that JSON, and getInstance hands out one lazily
 * created shared object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Qq_liveUpdate_live_infoRequest {

    public static Qq_liveUpdate_live_infoRequest instance = null;

    public static Qq_liveUpdate_live_infoRequest getInstance() {
        if (instance == null) {
            instance = new Qq_liveUpdate_live_infoRequest();
        }
        return instance;
    }

    public Qq_liveUpdate_live_infoRequest() {

    }

    public Qq_liveUpdate_live_infoRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Qq_liveUpdate_live_infoRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

//        cid
        if (jsonObject.optString("cid") != null) {
            // cid always ends up as text: {"cid":3} gives "3", and a missing key gives "", which
            // toJson still writes out.
            this.cid = jsonObject.optString("cid");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
//            cid
            if (this.cid != null) {
                jsonObject.put("cid", this.cid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public String cid;

};
