/*
 * Copies the "data", "result" and "status" strings of a JSON object into public fields via
 * fromJson, which the one-argument constructor also calls. toJson writes back only the non-null
 * fields, and toString prints that. getInstance returns one shared object that starts empty.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_likeAddResponse {

    public String data;
    public String result;
    public String status;

    // 单例实现
    public User_likeAddResponse (){}
    public static User_likeAddResponse instance=null;
    public static User_likeAddResponse getInstance(){
        if(instance==null){
            instance=new User_likeAddResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public User_likeAddResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public User_likeAddResponse fromJson(JSONObject jsonObject){
        if(jsonObject==null) return null;

        // optString returns "" for a missing key, so the null test always passes and absent keys
        // leave the fields as "".
        if(jsonObject.optString("data")!=null) data=jsonObject.optString("data");


        if(jsonObject.optString("result")!=null) result=jsonObject.optString("result");

        if(jsonObject.optString("status")!=null) status=jsonObject.optString("status");


        return this;

    }

    public JSONObject toJson(){
        JSONObject jsonObject=new JSONObject();
        try {

            // Null fields are skipped, so an instance that was never parsed serializes to {}.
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
