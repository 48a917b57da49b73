/*
 * Copies the "data", "result" and "status" strings of a JSON object into public fields with
 * fromJson, which the one-argument constructor also runs. toJson copies back only the non-null
 * fields, and toString prints that. getInstance hands out one shared instance that stays empty
 * until fromJson fills it.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdate_recommend_uidResponse {

    public String data;
    public String result;
    public String status;

    // 单例实现
    public UserUpdate_recommend_uidResponse (){}
    public static UserUpdate_recommend_uidResponse instance=null;
    public static UserUpdate_recommend_uidResponse getInstance(){
        if(instance==null){
            instance=new UserUpdate_recommend_uidResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public UserUpdate_recommend_uidResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public UserUpdate_recommend_uidResponse fromJson(JSONObject jsonObject){
        if(jsonObject==null) return null;

        // Each key goes through optString, which returns "" when the key is absent; for
        // {"result":"ok"}, data and status become "", so a later toJson writes all three keys.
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
