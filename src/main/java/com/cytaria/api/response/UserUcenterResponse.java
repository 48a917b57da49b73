/*
 * Maps a JSON object's "data", "result" and "status" keys onto public fields and back. fromJson
 * fills the fields and is also run by the one-argument constructor. toJson writes out only the
 * non-null fields, and toString prints that result; the object from getInstance stays empty until
 * fromJson is called on it.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.UserUcenterData;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUcenterResponse {

    public UserUcenterData data;
    public String result;
    public String status;

    // 单例实现
    public UserUcenterResponse (){}
    public static UserUcenterResponse instance=null;
    public static UserUcenterResponse getInstance(){
        if(instance==null){
            instance=new UserUcenterResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public UserUcenterResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public UserUcenterResponse fromJson(JSONObject jsonObject){
        // Null input returns null and sets no field, so the constructor given null leaves every
        // field null.
        if(jsonObject==null) return null;

        data=new UserUcenterData(jsonObject.optJSONObject("data"));


        // optString gives "" for a missing key, so result and status end up "" rather than null.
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
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}
