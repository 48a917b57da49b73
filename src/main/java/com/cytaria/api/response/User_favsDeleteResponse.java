/*
 * Keeps the "data", "result" and "status" strings of a JSON object in public fields, filled by
 * fromJson, which the one-argument constructor also runs. toJson and toString write back only the
 * non-null fields. getInstance shares a single object that stays empty until it is parsed into.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsDeleteResponse {

    public String data;
    public String result;
    public String status;

    // 单例实现
    public User_favsDeleteResponse (){}
    public static User_favsDeleteResponse instance=null;
    /**
     * Creates the shared object on the first call and returns it unchanged on every later call.
     */
    public static User_favsDeleteResponse getInstance(){
        if(instance==null){
            instance=new User_favsDeleteResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public User_favsDeleteResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public User_favsDeleteResponse fromJson(JSONObject jsonObject){
        if(jsonObject==null) return null;

        // A missing key gives "" from optString, so {"status":"1"} sets status to "1" and sets
        // data and result to "".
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
