/*
 * Wraps one reply as a BarIndexData with result and status text; the JSON constructor and fromJson
 * parse it, and toJson and toString render it back.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.BarIndexData;

import org.json.JSONException;
import org.json.JSONObject;

public class BarIndexResponse {
    public static BarIndexResponse instance;

    /**
     * Creates the shared instance only while the static field is still null; since that field is
     * public, code elsewhere can also replace or clear it.
     */
    public static BarIndexResponse getInstance() {
        if (instance == null){
            instance = new BarIndexResponse();
        }
        return instance;
    }
    public BarIndexResponse() {}

    public BarIndexResponse(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public BarIndexResponse fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            // optJSONObject returns null if "data" is missing or is not a JSON object, and that
            // value goes straight into the BarIndexData constructor.
            data = new BarIndexData(jsonObject.optJSONObject("data"));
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

        // Returns whatever keys were added, even after a caught JSONException.
        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }




    public BarIndexData data;//店信息
    public String result;
    public String status;

}
