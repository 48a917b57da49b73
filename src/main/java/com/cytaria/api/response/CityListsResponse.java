/*
 * Reads a reply with a CityListsData and result and status strings into public fields, and writes
 * the non-null ones back through toJson, which toString prints.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.CityListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class CityListsResponse {
    public static CityListsResponse instance;

    /**
     * Returns one shared object, creating it on first use; any caller running fromJson on it
     * replaces the fields that every other caller reads.
     */
    public static CityListsResponse getInstance() {
        if (instance == null){
            instance = new CityListsResponse();
        }
        return instance;
    }
    public CityListsResponse() {}

    public CityListsResponse(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public CityListsResponse fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            data = new CityListsData(jsonObject.optJSONObject("data"));
            // A missing "result" makes optString return "", so {"status":"ok"} gives result "" and
            // status "ok".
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
            // The exception is only printed; toJson still returns the object with the keys put
            // before the failure.
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }




    public CityListsData data;//返回数据
    public String result;//状态
    public String status;//状态描述

}
