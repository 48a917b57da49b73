/*
 * Builds a query for one page of comments on a trend. It holds a PageParamsData block and a
 * trend_id and maps both to and from org.json. The paging block is nested under pageParams in the
 * JSON.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend_commentListsRequest {

    public PageParamsData pageParams;//分页查询
    public String trend_id;

    public static Trend_commentListsRequest instance;

    public static Trend_commentListsRequest getInstance() {
        if (instance == null) {
            instance = new Trend_commentListsRequest();
        }
        return instance;
    }

    public Trend_commentListsRequest() {
    }

    public Trend_commentListsRequest(JSONObject jo) {
        fromJson(jo);
    }

    public Trend_commentListsRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // Always assigned, even when pageParams is missing, in which case the PageParamsData
        // constructor receives null.
        this.pageParams = new PageParamsData(jo.optJSONObject("pageParams"));
        // A missing trend_id becomes "" through optString, so toJson later writes it as an empty
        // string.
        if (null != jo.optString("trend_id")) {
            this.trend_id = jo.optString("trend_id");
        }
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        try {
            if (null != this.pageParams) {
                jo.put("pageParams", this.pageParams.toJson());
            }
            if (null != this.trend_id) {
                jo.put("trend_id", this.trend_id);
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
