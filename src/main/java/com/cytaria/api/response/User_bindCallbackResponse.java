/*
 * Maps a JSON object holding a nested UserTable under "data" and strings under "result" and
 * "status" onto public fields. fromJson, also run by the one-argument constructor, reads them.
 * toJson rebuilds the object from the non-null fields, and toString prints it.
 */
package com.cytaria.api.response;

import com.cytaria.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class User_bindCallbackResponse {

    public UserTable data;
    public String result;
    public String status;

    // 单例实现
    public User_bindCallbackResponse (){}
    public static User_bindCallbackResponse instance=null;
    public static User_bindCallbackResponse getInstance(){
        if(instance==null){
            instance=new User_bindCallbackResponse();
        }
        return instance;
    }

    // 构造函数，在已有JSONObject的情况下就直接生成user数据类
    public User_bindCallbackResponse(JSONObject jsonObject){
        fromJson(jsonObject);
    }


    public User_bindCallbackResponse fromJson(JSONObject jsonObject){
        // On null input the method returns null before any assignment, so a constructor given null
        // leaves all three fields null.
        if(jsonObject==null) return null;

        data=new UserTable(jsonObject.optJSONObject("data"));


        if(jsonObject.optString("result")!=null) result=jsonObject.optString("result");

        if(jsonObject.optString("status")!=null) status=jsonObject.optString("status");


        return this;

    }

    public JSONObject toJson(){
        JSONObject jsonObject=new JSONObject();
        try {

            // data is stored as the JSONObject returned by UserTable.toJson, nested under the
            // "data" key.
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
