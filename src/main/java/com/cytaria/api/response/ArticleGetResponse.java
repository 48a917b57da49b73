/*
 * Turns a JSON reply with data, result and status keys into public fields and back again; fromJson
 * reads the keys, toJson writes out only the non-null fields, and toString prints that output.
 */
package com.cytaria.api.response;

import com.cytaria.api.table.ArticleTable;

import org.json.JSONException;
import org.json.JSONObject;

public class ArticleGetResponse {
    public static ArticleGetResponse instance;

    /**
     * Builds one shared object on the first call and returns it every time after, so two callers
     * that both run fromJson on it see each other's values.
     */
    public static ArticleGetResponse getInstance() {
        if (instance == null){
            instance = new ArticleGetResponse();
        }
        return instance;
    }
    public ArticleGetResponse() {}

    public ArticleGetResponse(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public ArticleGetResponse fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            data = new ArticleTable(jsonObject.optJSONObject("data"));
            // optString gives an empty string for a missing key, so {"status":"ok"} sets result to
            // "" and status to "ok".
            if (jsonObject.optString("result") != null) {
                result = jsonObject.optString("result");
            }
            if (jsonObject.optString("status") != null) {
                status = jsonObject.optString("status");
            }
        }
        return this;
    }


    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();

        try {
            if (data != null) {
                jsonObject.put("data",data.toJson());
            }
            if (result != null) {
                jsonObject.put("result",result);
            }
            if (status != null) {
                jsonObject.put("status",status);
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




    public ArticleTable data;//文章详情
    public String result;//状态
    public String status;//状态描述

}
