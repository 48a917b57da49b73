/*
 * Stores the four string values order, order_by, page and perPage and converts them to and from a
 * flat JSON object under the same keys. toJson omits fields that are still null, and toString
 * gives the resulting JSON text.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class PageParamsData {
    public static PageParamsData instance;
    public static PageParamsData getInstance(){
        if(instance == null){
            instance = new PageParamsData();
        }
        return instance;
    }

    public String order;
    public String order_by;
    public String page;
    public String perPage;
    public PageParamsData() {
    }
    public PageParamsData(JSONObject json) {
        this();
        fromJson(json);
    }
    /**
     * Returns null and leaves the fields alone when json is null. Otherwise every field is
     * overwritten, with numbers turned to text (e.g. {"perPage":20} gives "20") and missing keys
     * giving empty strings.
     */
    public PageParamsData fromJson(JSONObject json){
        PageParamsData data = this;
        if (json == null) {
            data = null;
        } else {
            if(json.optString("order") != null) {
                this.order = json.optString("order");
            }
            if(json.optString("order_by") != null) {
                this.order_by = json.optString("order_by");
            }
            if(json.optString("page") != null) {
                this.page = json.optString("page");
            }
            if(json.optString("perPage") != null) {
                this.perPage = json.optString("perPage");
            }
        }
        return data;
    }
    /**
     * Keys are added only for non-null fields, so an instance built by the no-argument constructor
     * yields {}.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if(this.order != null) {
                json.put("order", this.order);
            }
            if(this.order_by != null) {
                json.put("order_by", this.order_by);
            }
            if(this.page != null) {
                json.put("page", this.page);
            }
            if(this.perPage != null) {
                json.put("perPage", this.perPage);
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
