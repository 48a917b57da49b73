/*
 * Wraps one nested Bar_orderTable record under the "info" key. fromJson builds it and toJson
 * delegates to its toJson, with a shared instance from getInstance.
 */
package com.cytaria.api.request;

import com.cytaria.api.table.Bar_orderTable;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_orderAddRequest {

    public static Bar_orderAddRequest instance;

    public Bar_orderAddRequest() {

    }

    public Bar_orderAddRequest(JSONObject json) {
        fromJson(json);
    }

    public static Bar_orderAddRequest getInstance() {
        if (instance == null) {
            instance = new Bar_orderAddRequest();
        }
        return instance;
    }

    public Bar_orderTable info;

    public Bar_orderAddRequest fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // Built even when "info" is missing, with a null argument, so info is non-null after any
        // non-null parse.
        this.info = new Bar_orderTable(json.optJSONObject("info"));

        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // info is null only before the first parse.
            if (this.info != null) {
                json.put("info", this.info.toJson());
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
