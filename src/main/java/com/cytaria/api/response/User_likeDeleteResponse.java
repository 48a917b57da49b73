/*
 * Holds the "data", "result" and "status" strings of a JSON object in public fields, read by
 * fromJson, which the one-argument constructor runs. toJson writes back only the non-null fields,
 * and toString returns that text.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_likeDeleteResponse {

    public String data;
    public String result;
    public String status;

    // 单例实现
    public User_likeDeleteResponse (){}
    public static User_likeDeleteResponse instance=null;
    public static User_likeDeleteResponse getInstance(){
        if(instance==null){
            instance=new User_likeDeleteResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public User_likeDeleteResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public User_likeDeleteResponse fromJson(JSONObject jsonObject){
        // Null input returns null before any field is set; the constructor ignores the return, so
        // its fields stay null.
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
            // The exception is printed and not rethrown, so the caller receives the object with
            // the keys added before the failure.
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}
