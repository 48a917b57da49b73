/*
 * Wraps one phone number string, tele, for a user-existence check and maps it to and from
 * org.json. getInstance returns a single shared object.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserExistRequest {

    public String tele;//手机号

    public static UserExistRequest instance;

    public static UserExistRequest getInstance() {
        if (instance == null) {
            instance = new UserExistRequest();
        }
        return instance;
    }

    public UserExistRequest() {
    }

    public UserExistRequest(JSONObject jo) {
        fromJson(jo);
    }

    public UserExistRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // A missing tele key yields "", so after this call tele is never null and toJson always
        // writes it.
        if (null != jo.optString("tele")) {
            this.tele = jo.optString("tele");
        }
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        // tele is omitted only while it is still null; JSONException is printed and the object
        // returned.
        try {
            if (null != this.tele) {
                jo.put("tele", this.tele);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    @Override
    public String toString() {
        return toJson().toString();

    }
}
