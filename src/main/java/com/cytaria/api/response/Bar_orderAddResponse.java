/*
 * Reads a reply with a nested Bar_orderTable plus result and status strings into public fields,
 * and writes them back to JSON via toJson, which toString uses.
 */
package com.cytaria.api.response;

import com.cytaria.api.table.Bar_orderTable;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_orderAddResponse {
    public static Bar_orderAddResponse instance;

    public static Bar_orderAddResponse getInstance() {
        if (instance == null){
            instance = new Bar_orderAddResponse();
        }
        return instance;
    }
    public Bar_orderAddResponse() {}

    /**
     * The value returned by fromJson is not kept, so passing null leaves data, result and status
     * null.
     */
    public Bar_orderAddResponse(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public Bar_orderAddResponse fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        } else {
            // data is built from optJSONObject, which is null when "data" is absent or not an
            // object; that null goes to the Bar_orderTable constructor.
            data = new Bar_orderTable(jsonObject.optJSONObject("data"));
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
            // Only non-null fields are written; the nested object comes from
            // Bar_orderTable.toJson().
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




    public Bar_orderTable data;//返回订单信息
    public String result;//状态
    public String status;//状态描述

}
