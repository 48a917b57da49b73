/*
 * Carries a paging block and a uid for a trend list query and maps them to and from org.json
 * objects. The paging block is nested as its own JSON object under pageParams. getInstance returns
 * one shared, lazily created object.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class TrendListsRequest {

    public PageParamsData pageParams;//分页参数
    public String uid;

    public static TrendListsRequest instance;

    public static TrendListsRequest getInstance() {
        if (instance == null) {
            instance = new TrendListsRequest();
        }
        return instance;
    }

    public TrendListsRequest() {
    }

    public TrendListsRequest(JSONObject jo) {
        fromJson(jo);
    }

    public TrendListsRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // pageParams is always replaced by a new PageParamsData, even when the key is absent; in
        // that case optJSONObject returns null and null is passed to the constructor.
        this.pageParams = new PageParamsData(jo.optJSONObject("pageParams"));
        if (null != jo.optString("uid")) {
            this.uid = jo.optString("uid");
        }
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        try {
            // After fromJson this check always passes, because fromJson always assigns pageParams;
            // the nested JSON comes from PageParamsData.toJson.
            if (null != this.pageParams) {
                jo.put("pageParams", this.pageParams.toJson());
            }
            if (null != this.uid) {
                jo.put("uid", this.uid);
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
