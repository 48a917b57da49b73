/*
 * Converts one reply between a JSONObject and three public fields, a Bar_itemListsData for data
 * and strings for result and status; toString prints the toJson form.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Bar_itemListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_itemListsResponse {
    public static Bar_itemListsResponse instance;

    public static Bar_itemListsResponse getInstance() {
        if (instance == null){
            instance = new Bar_itemListsResponse();
        }
        return instance;
    }
    public Bar_itemListsResponse() {}

    public Bar_itemListsResponse(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * A null argument returns null at once and leaves the fields as they were; a non-null one
     * replaces data and returns this for chaining.
     */
    public Bar_itemListsResponse fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            data = new Bar_itemListsData(jsonObject.optJSONObject("data"));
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
            // Keys appear only for non-null fields, so a fresh object from the no-argument
            // constructor turns into {}.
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
            // Printing the trace and carrying on means callers never see a JSONException from
            // toJson.
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }




    public Bar_itemListsData data;//返回商品列表
    public String result;
    public String status;

}
