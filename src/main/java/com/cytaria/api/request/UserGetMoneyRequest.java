/*
 * Has no fields, so fromJson only checks for null input and returns this, and toJson always
 * returns a new empty JSONObject. toString therefore always yields "{}".
 */
package com.cytaria.api.request;

import org.json.JSONObject;

public class UserGetMoneyRequest {


    public static UserGetMoneyRequest instance;

    public static UserGetMoneyRequest getInstance() {
        if (instance == null) {
            instance = new UserGetMoneyRequest();
        }
        return instance;
    }

    public UserGetMoneyRequest() {
    }

    public UserGetMoneyRequest(JSONObject jo) {
        fromJson(jo);
    }

    /**
     * Returns null only when jo is null; any other input returns this unchanged.
     */
    public UserGetMoneyRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }

        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        return jo;
    }

    @Override
    public String toString() {
        return toJson().toString();

    }
}
