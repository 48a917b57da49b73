/*
 * Converts a reply holding a Bar_orderListsData and result and status strings to and from public
 * fields; toString gives the toJson form as text.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Bar_orderListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_orderListsResponse {
    public static Bar_orderListsResponse instance;

    /**
     * Creates the shared instance only on the first call; later calls return that same object, so
     * state from one fromJson call carries over to the next user.
     */
    public static Bar_orderListsResponse getInstance() {
        if (instance == null){
            instance = new Bar_orderListsResponse();
        }
        return instance;
    }
    public Bar_orderListsResponse() {}

    public Bar_orderListsResponse(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Bar_orderListsResponse fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            data = new Bar_orderListsData(jsonObject.optJSONObject("data"));
            // optString returns "" when the key is absent, so {"data":{}} ends with result and
            // status both "".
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
            // Null fields are left out, so the output keys track which fields are set.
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




    public Bar_orderListsData data;//返回订单列表
    public String result;
    public String status;

}
