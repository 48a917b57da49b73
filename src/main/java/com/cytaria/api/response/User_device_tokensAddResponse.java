/*
 * Reads the "data", "result" and "status" values of a JSON object as strings into public fields
 * via fromJson, which the one-argument constructor calls. toJson writes back the non-null fields,
 * and toString prints that. getInstance shares one object that starts empty.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_device_tokensAddResponse {

    public String data;
    public String result;
    public String status;

    // 单例实现
    public User_device_tokensAddResponse (){}
    public static User_device_tokensAddResponse instance=null;
    public static User_device_tokensAddResponse getInstance(){
        if(instance==null){
            instance=new User_device_tokensAddResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public User_device_tokensAddResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public User_device_tokensAddResponse fromJson(JSONObject jsonObject){
        if(jsonObject==null) return null;

        // optString converts a non-string value to text, so "data":12 gives "12"; when the key is
        // absent it gives "".
        if(jsonObject.optString("data")!=null) data=jsonObject.optString("data");


        if(jsonObject.optString("result")!=null) result=jsonObject.optString("result");

        if(jsonObject.optString("status")!=null) status=jsonObject.optString("status");


        return this;

    }

    public JSONObject toJson(){
        JSONObject jsonObject=new JSONObject();
        try {

            // Only non-null fields are written, so a freshly made object with nothing parsed gives
            // {}.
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
