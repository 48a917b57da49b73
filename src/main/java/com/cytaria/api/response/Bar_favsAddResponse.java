/*
 * Reads a reply whose data, result and status are all plain strings into public fields, and turns
 * those fields back into a JSONObject for toJson and toString.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_favsAddResponse {
    public static Bar_favsAddResponse instance;

    public static Bar_favsAddResponse getInstance() {
        if (instance == null){
            instance = new Bar_favsAddResponse();
        }
        return instance;
    }
    public Bar_favsAddResponse() {}

    /**
     * The value fromJson returns is dropped here, so a null argument just leaves every field null.
     */
    public Bar_favsAddResponse(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Bar_favsAddResponse fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            // optString turns a number into its text and a missing key into "", so {"data":"ok"}
            // gives data "ok" and result "".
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

        // Each key is written only when its field is non-null.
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




    public String data;//返回提示信息
    public String result;//状态
    public String status;//状态描述

}
