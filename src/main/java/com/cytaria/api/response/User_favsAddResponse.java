/*
 * Moves the "data", "result" and "status" strings of a JSON object into public fields with
 * fromJson, which the one-argument constructor calls. toJson builds JSON from the non-null fields,
 * and toString prints it.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsAddResponse {

    public String data;
    public String result;
    public String status;

    // 单例实现
    public User_favsAddResponse (){}
    public static User_favsAddResponse instance=null;
    public static User_favsAddResponse getInstance(){
        if(instance==null){
            instance=new User_favsAddResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public User_favsAddResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public User_favsAddResponse fromJson(JSONObject jsonObject){
        // Returns null on null input with the fields left as they were; when called from the
        // constructor, that means all null.
        if(jsonObject==null) return null;

        if(jsonObject.optString("data")!=null) data=jsonObject.optString("data");


        if(jsonObject.optString("result")!=null) result=jsonObject.optString("result");

        if(jsonObject.optString("status")!=null) status=jsonObject.optString("status");


        return this;

    }

    public JSONObject toJson(){
        JSONObject jsonObject=new JSONObject();
        try {

            if(data!=null) jsonObject.put("data",data);

            if(result!=null) jsonObject.put("result",result);

            if(status!=null) jsonObject.put("status",status);

        } catch (JSONException e) {
            // A put failure is only printed, and the object is returned with whatever keys were
            // added before the failure.
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}
