/*
 * Moves a reply of three string fields, data, result and status, between a JSONObject and public
 * fields; fromJson reads them, toJson writes the non-null ones, and toString prints that.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_orderConfirm_paidResponse {
    public static Bar_orderConfirm_paidResponse instance;

    /**
     * Lazily creates one shared object; once it exists, every call returns it, holding the fields
     * from the last fromJson call made on it.
     */
    public static Bar_orderConfirm_paidResponse getInstance() {
        if (instance == null){
            instance = new Bar_orderConfirm_paidResponse();
        }
        return instance;
    }
    public Bar_orderConfirm_paidResponse() {}

    public Bar_orderConfirm_paidResponse(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Null input returns null and leaves the fields unchanged; otherwise each key is read with
     * optString and this is returned.
     */
    public Bar_orderConfirm_paidResponse fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            // optString gives "" for a missing key and the text form of a number, so {"data":5}
            // sets data to "5".
            if (jsonObject.optString("data") != null) {
                data = jsonObject.optString("data");
            }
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
                jsonObject.put("data",data);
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




    public String data;//返回提示
    public String result;
    public String status;

}
