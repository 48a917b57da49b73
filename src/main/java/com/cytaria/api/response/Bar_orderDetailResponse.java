/*
 * Wraps one reply as a Bar_orderDetailData with result and status strings; fromJson and the JSON
 * constructor fill the fields, and toJson and toString turn them back into JSON.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Bar_orderDetailData;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_orderDetailResponse {
    public static Bar_orderDetailResponse instance;

    public static Bar_orderDetailResponse getInstance() {
        if (instance == null){
            instance = new Bar_orderDetailResponse();
        }
        return instance;
    }
    public Bar_orderDetailResponse() {}

    public Bar_orderDetailResponse(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Returns null on null input; otherwise rebuilds data and reads both strings before returning
     * this, which allows chained calls.
     */
    public Bar_orderDetailResponse fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            // When "data" is missing or not an object, optJSONObject returns null, and that null
            // is handed to the Bar_orderDetailData constructor.
            data = new Bar_orderDetailData(jsonObject.optJSONObject("data"));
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
            // The exception is only printed; the keys already put stay in the returned object.
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }




    public Bar_orderDetailData data;//返回订单详情
    public String result;
    public String status;

}
