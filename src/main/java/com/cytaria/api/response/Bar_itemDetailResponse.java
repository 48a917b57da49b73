/*
 * Maps a reply with a nested Bar_itemDetailData and result and status strings onto public fields,
 * and back through toJson, which toString prints.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Bar_itemDetailData;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_itemDetailResponse {
    public static Bar_itemDetailResponse instance;

    /**
     * Returns the one shared object, creating it on first use; every caller reads and writes the
     * same fields.
     */
    public static Bar_itemDetailResponse getInstance() {
        if (instance == null){
            instance = new Bar_itemDetailResponse();
        }
        return instance;
    }
    public Bar_itemDetailResponse() {}

    public Bar_itemDetailResponse(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Bar_itemDetailResponse fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            // optJSONObject yields null when "data" is absent or holds a non-object such as a
            // string, and that null reaches the Bar_itemDetailData constructor unchanged.
            data = new Bar_itemDetailData(jsonObject.optJSONObject("data"));
            if (jsonObject.optString("result") != null) {
                result = jsonObject.optString("result");
            }
            // A reply like {"result":"1"} still sets status, to "", because optString falls back
            // to an empty string.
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




    public Bar_itemDetailData data;//返回商品详情
    public String result;
    public String status;

}
