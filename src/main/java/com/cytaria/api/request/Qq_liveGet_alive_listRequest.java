/*
 * Holds one nested PageParamsData under the key pageParams and converts it to and from JSON:
 * fromJson wraps the nested object and returns this, toJson adds the nested object's own toJson
 * output, and getInstance shares one lazily created object.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Qq_liveGet_alive_listRequest {

    public static Qq_liveGet_alive_listRequest instance = null;

    public static Qq_liveGet_alive_listRequest getInstance() {
        if (instance == null) {
            instance = new Qq_liveGet_alive_listRequest();
        }
        return instance;
    }

    public Qq_liveGet_alive_listRequest() {

    }

    public Qq_liveGet_alive_listRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Qq_liveGet_alive_listRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

//        pageParams
        PageParamsData pageParamsData = new PageParamsData(jsonObject.optJSONObject("pageParams"));
        this.pageParams = pageParamsData;
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
//            pageParams
            if (this.pageParams != null) {
                jsonObject.put("pageParams", this.pageParams.toJson());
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

    public PageParamsData pageParams;

};
