/*
 * Maps a JSON object's nested "data" object, read as User_favsListsData, and its "result" and
 * "status" strings onto public fields. fromJson does this and also runs from the one-argument
 * constructor. toJson rebuilds JSON from the non-null fields, which toString prints.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.User_favsListsData;

import org.json.JSONException;
import org.json.JSONObject;

public class User_favsListsResponse {

    public User_favsListsData data;
    public String result;
    public String status;

    // 单例实现
    public User_favsListsResponse (){}
    public static User_favsListsResponse instance=null;
    public static User_favsListsResponse getInstance(){
        if(instance==null){
            instance=new User_favsListsResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public User_favsListsResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public User_favsListsResponse fromJson(JSONObject jsonObject){
        if(jsonObject==null) return null;

        // A new User_favsListsData is made on every call, from null when "data" is absent or is
        // not an object.
        data=new User_favsListsData(jsonObject.optJSONObject("data"));


        if(jsonObject.optString("result")!=null) result=jsonObject.optString("result");

        if(jsonObject.optString("status")!=null) status=jsonObject.optString("status");


        return this;

    }

    public JSONObject toJson(){
        JSONObject jsonObject=new JSONObject();
        try {

            // data is written as the JSONObject returned by its own toJson, nested under "data".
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
