/*
 * Carries a single string field, uid, to and from a JSONObject: fromJson sets it and returns this,
 * toJson emits it when non-null, toString prints the result, and getInstance returns one lazily
 * created shared object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class Qq_liveGet_bo_coinsRequest {

    public static Qq_liveGet_bo_coinsRequest instance = null;

    public static Qq_liveGet_bo_coinsRequest getInstance() {
        if (instance == null) {
            instance = new Qq_liveGet_bo_coinsRequest();
        }
        return instance;
    }

    public Qq_liveGet_bo_coinsRequest() {

    }

    public Qq_liveGet_bo_coinsRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Qq_liveGet_bo_coinsRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

//        uid
        if (jsonObject.optString("uid") != null) {
            // optString turns a JSON number into text, so {"uid":12} stores "12", and an absent
            // key stores "", which toJson writes back as a present key.
            this.uid = jsonObject.optString("uid");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
//            uid
            if (this.uid != null) {
                jsonObject.put("uid", this.uid);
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

    public String uid;

};
