/*
 * Copies the "data", "result" and "status" strings of a JSON object into public fields with
 * fromJson, which the one-argument constructor also uses. toJson and toString write back only the
 * non-null fields. getInstance returns one shared object whose fields stay null until fromJson
 * runs.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_coin_applyAddResponse {

    public String data;
    public String result;
    public String status;

    // 单例实现
    public User_coin_applyAddResponse (){}
    public static User_coin_applyAddResponse instance=null;
    public static User_coin_applyAddResponse getInstance(){
        // The object is created lazily on the first call, and every later call returns the same
        // object.
        if(instance==null){
            instance=new User_coin_applyAddResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public User_coin_applyAddResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public User_coin_applyAddResponse fromJson(JSONObject jsonObject){
        if(jsonObject==null) return null;

        // optString yields "" for an absent key, so after fromJson the three fields are "" rather
        // than null, and toJson then emits all three keys.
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
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}
