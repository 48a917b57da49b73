/*
 * Reads the "data", "result" and "status" strings of a JSON object into public fields, and writes
 * them back out. fromJson does the reading and also runs from the one-argument constructor. toJson
 * and toString do the writing and skip any field that is null.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdate_teleResponse {

    public String data;
    public String result;
    public String status;

    // 单例实现
    public UserUpdate_teleResponse (){}
    public static UserUpdate_teleResponse instance=null;
    /**
     * The first call creates the shared object and later calls return that same one; because the
     * field is public, any code can replace it.
     */
    public static UserUpdate_teleResponse getInstance(){
        if(instance==null){
            instance=new UserUpdate_teleResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public UserUpdate_teleResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public UserUpdate_teleResponse fromJson(JSONObject jsonObject){
        if(jsonObject==null) return null;

        if(jsonObject.optString("data")!=null) data=jsonObject.optString("data");


        if(jsonObject.optString("result")!=null) result=jsonObject.optString("result");

        if(jsonObject.optString("status")!=null) status=jsonObject.optString("status");


        return this;

    }

    public JSONObject toJson(){
        JSONObject jsonObject=new JSONObject();
        try {

            // Null fields are left out entirely, so an object made with the no-argument
            // constructor serializes to {}.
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
