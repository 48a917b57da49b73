/*
 * Maps a JSON object with a nested User_coin_applyAdd_detailData under "data", plus "result" and
 * "status" strings, onto public fields. fromJson reads them and is also run by the one-argument
 * constructor. toJson writes the non-null fields back, nesting data.toJson(), and toString prints
 * the result.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.User_coin_applyAdd_detailData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_coin_applyAdd_detailResponse {

    public User_coin_applyAdd_detailData data;
    public String result;
    public String status;

    // 单例实现
    public User_coin_applyAdd_detailResponse (){}
    public static User_coin_applyAdd_detailResponse instance=null;
    public static User_coin_applyAdd_detailResponse getInstance(){
        if(instance==null){
            instance=new User_coin_applyAdd_detailResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public User_coin_applyAdd_detailResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public User_coin_applyAdd_detailResponse fromJson(JSONObject jsonObject){
        // A null argument returns null and assigns nothing, so the constructor given null leaves
        // data, result and status null.
        if(jsonObject==null) return null;

        // This is always assigned; when "data" is missing or is not an object, the nested
        // constructor receives null.
        data=new User_coin_applyAdd_detailData(jsonObject.optJSONObject("data"));


        if(jsonObject.optString("result")!=null) result=jsonObject.optString("result");

        if(jsonObject.optString("status")!=null) status=jsonObject.optString("status");


        return this;

    }

    public JSONObject toJson(){
        JSONObject jsonObject=new JSONObject();
        try {

            // The nested object comes from data.toJson(), so the output mirrors whatever
            // User_coin_applyAdd_detailData writes.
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
