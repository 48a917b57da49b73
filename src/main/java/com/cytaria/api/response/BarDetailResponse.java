/*
 * Holds one reply as a BarDetailData plus result and status strings, filled from JSON by fromJson
 * and written back by toJson, which toString also uses.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.BarDetailData;

import org.json.JSONException;
import org.json.JSONObject;

public class BarDetailResponse {
    public static BarDetailResponse instance;

    public static BarDetailResponse getInstance() {
        if (instance == null){
            instance = new BarDetailResponse();
        }
        return instance;
    }
    public BarDetailResponse() {}

    public BarDetailResponse(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    /**
     * Returns null for null input without touching any field; otherwise rebuilds data from the
     * "data" object, reads both strings and returns this, so calls can be chained.
     */
    public BarDetailResponse fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            data = new BarDetailData(jsonObject.optJSONObject("data"));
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

        // Null fields are skipped, so an object whose fromJson never ran serializes as {}; a
        // JSONException is printed, and the keys put before it are still returned.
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




    public BarDetailData data;//店信息
    public String result;
    public String status;

}
