/*
 * Holds a reply whose data, result and status are strings, read from JSON by fromJson and written
 * back by toJson; toString returns that JSON text.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_likesAddResponse {
    public static Bar_likesAddResponse instance;

    /**
     * Hands out a single shared object, built on the first call; filling it through fromJson
     * changes what every holder of it sees.
     */
    public static Bar_likesAddResponse getInstance() {
        if (instance == null){
            instance = new Bar_likesAddResponse();
        }
        return instance;
    }
    public Bar_likesAddResponse() {}

    public Bar_likesAddResponse(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Bar_likesAddResponse fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            // Missing keys become "", so a reply {"result":"1","status":"ok"} sets data to "", and
            // toJson later writes "data":"" back out.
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
            // Errors from put are printed, and the partly filled object is still returned.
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
    public String status;

}
