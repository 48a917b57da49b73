/*
 * Converts between a JSON object and three public fields: a nested UserTable under "data", plus
 * the strings "result" and "status". fromJson reads them and is also called by the one-argument
 * constructor. toJson writes back only the fields that are non-null.
 */
package com.cytaria.api.response;

import com.cytaria.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdateResponse {

    public UserTable data;
    public String result;
    public String status;

    // 单例实现
    public UserUpdateResponse (){}
    public static UserUpdateResponse instance=null;
    public static UserUpdateResponse getInstance(){
        if(instance==null){
            instance=new UserUpdateResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public UserUpdateResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public UserUpdateResponse fromJson(JSONObject jsonObject){
        if(jsonObject==null) return null;

        // A new UserTable is built on every call; when "data" is missing or not an object,
        // optJSONObject passes null to it.
        data=new UserTable(jsonObject.optJSONObject("data"));


        if(jsonObject.optString("result")!=null) result=jsonObject.optString("result");

        if(jsonObject.optString("status")!=null) status=jsonObject.optString("status");


        return this;

    }

    public JSONObject toJson(){
        JSONObject jsonObject=new JSONObject();
        try {

            if(data!=null) jsonObject.put("data",data.toJson());

            if(result!=null) jsonObject.put("result",result);

            if(status!=null) jsonObject.put("status",status);

        } catch (JSONException e) {
            // A failed put is only printed, and the object built so far is still returned.
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}
