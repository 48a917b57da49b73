/*
 * Carries one reply made of a Bar_favsListsData plus result and status strings, moving it between
 * a JSONObject and public fields through fromJson and toJson.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Bar_favsListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_favsListsResponse {
    public static Bar_favsListsResponse instance;

    public static Bar_favsListsResponse getInstance() {
        if (instance == null){
            instance = new Bar_favsListsResponse();
        }
        return instance;
    }
    public Bar_favsListsResponse() {}

    /**
     * Delegates to fromJson; the value it returns is ignored, so null input yields an object with
     * all fields null.
     */
    public Bar_favsListsResponse(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Bar_favsListsResponse fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            // Runs before the string reads, so data is rebuilt on every non-null call, even when
            // the reply has no "data" object.
            data = new Bar_favsListsData(jsonObject.optJSONObject("data"));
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
            // The nested value comes from data.toJson(), so its shape is set by Bar_favsListsData,
            // not here.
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




    public Bar_favsListsData data;//返回用户收藏信息
    public String result;
    public String status;

}
