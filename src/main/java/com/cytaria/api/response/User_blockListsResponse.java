/*
 * Maps a JSON object's nested "data" object, read into User_blockListsData, and its "result" and
 * "status" strings onto public fields. fromJson does this and also runs from the one-argument
 * constructor. toJson rebuilds JSON from the non-null fields and nests data.toJson() under "data".
 */
package com.cytaria.api.response;

import com.cytaria.api.data.User_blockListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_blockListsResponse {

    public User_blockListsData data;
    public String result;
    public String status;

    // 单例实现
    public User_blockListsResponse (){}
    public static User_blockListsResponse instance=null;
    public static User_blockListsResponse getInstance(){
        if(instance==null){
            instance=new User_blockListsResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public User_blockListsResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public User_blockListsResponse fromJson(JSONObject jsonObject){
        if(jsonObject==null) return null;

        // data is replaced on every call, and it is built from null when "data" is missing or not
        // an object.
        data=new User_blockListsData(jsonObject.optJSONObject("data"));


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
            // The exception is only printed; the caller still gets the partly filled object.
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String toString(){
        return toJson().toString();
    }
}
