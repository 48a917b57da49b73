/*
 * Holds one reply as a Bar_orderManage_listData plus result and status strings, parsed by fromJson
 * or the JSON constructor and rendered by toJson, which toString prints.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Bar_orderManage_listData;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_orderManage_listResponse {
    public static Bar_orderManage_listResponse instance;

    public static Bar_orderManage_listResponse getInstance() {
        if (instance == null){
            instance = new Bar_orderManage_listResponse();
        }
        return instance;
    }
    public Bar_orderManage_listResponse() {}

    /**
     * The value fromJson returns is dropped, so a null argument yields an object whose three
     * fields are all null.
     */
    public Bar_orderManage_listResponse(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Bar_orderManage_listResponse fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            // data is replaced on every non-null call, built from optJSONObject, which is null
            // when "data" is absent or not an object.
            data = new Bar_orderManage_listData(jsonObject.optJSONObject("data"));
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
            // Each key is written only when its field is non-null; data is written as the nested
            // object from Bar_orderManage_listData.toJson().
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




    public Bar_orderManage_listData data;//返回酒吧管理员端订单列表
    public String result;
    public String status;

}
