/*
 * Holds the "data", "result" and "status" strings of a JSON object in public fields. fromJson
 * fills them and is also called by the one-argument constructor. toJson, which toString prints,
 * writes back only the fields that are not null.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_blockDeleteResponse {

    public String data;
    public String result;
    public String status;

    // 单例实现
    public User_blockDeleteResponse (){}
    public static User_blockDeleteResponse instance=null;
    public static User_blockDeleteResponse getInstance(){
        if(instance==null){
            instance=new User_blockDeleteResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public User_blockDeleteResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public User_blockDeleteResponse fromJson(JSONObject jsonObject){
        // Null input returns null with no field changed; the constructor ignores this return
        // value.
        if(jsonObject==null) return null;

        if(jsonObject.optString("data")!=null) data=jsonObject.optString("data");


        if(jsonObject.optString("result")!=null) result=jsonObject.optString("result");

        if(jsonObject.optString("status")!=null) status=jsonObject.optString("status");


        return this;

    }

    public JSONObject toJson(){
        JSONObject jsonObject=new JSONObject();
        try {

            // Each put is guarded by a null test, so an object whose fields were never filled
            // produces {}.
            if(data!=null) jsonObject.put("data",data);

            if(result!=null) jsonObject.put("result",result);

            if(status!=null) jsonObject.put("status",status);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}
