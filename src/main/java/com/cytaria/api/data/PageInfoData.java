/*
 * Stores the paging fields isFetchAll, page, perPage and totalPage as strings and converts them to
 * and from a JSON object. The list classes build it from their "pageInfo" object and embed its
 * toJson in their own output.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class PageInfoData {
    public static PageInfoData instance;
    public static PageInfoData getInstance(){
        if(instance == null){
            instance = new PageInfoData();
        }
        return instance;
    }

    public String isFetchAll;
    public String page;
    public String perPage;
    public String totalPage;
    public PageInfoData() {
    }
    /**
     * The list classes may pass null here. fromJson then leaves all four fields null, and the
     * constructor still produces an empty instance because fromJson's return value is ignored.
     */
    public PageInfoData(JSONObject json) {
        this();
        fromJson(json);
    }
    /**
     * optString turns any value into text, so {"page":2} stores "2". A missing key stores an empty
     * string, so after a non-null object no field is null.
     */
    public PageInfoData fromJson(JSONObject json){
        PageInfoData data = this;
        if (json == null) {
            data = null;
        } else {
            if(json.optString("isFetchAll") != null) {
                this.isFetchAll = json.optString("isFetchAll");
            }
            if(json.optString("page") != null) {
                this.page = json.optString("page");
            }
            if(json.optString("perPage") != null) {
                this.perPage = json.optString("perPage");
            }
            if(json.optString("totalPage") != null) {
                this.totalPage = json.optString("totalPage");
            }
        }
        return data;
    }
    /**
     * Only non-null fields are written, so a default instance gives {}.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if(this.isFetchAll != null) {
                json.put("isFetchAll", this.isFetchAll);
            }
            if(this.page != null) {
                json.put("page", this.page);
            }
            if(this.perPage != null) {
                json.put("perPage", this.perPage);
            }
            if(this.totalPage != null) {
                json.put("totalPage", this.totalPage);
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
