/*
 * Wraps a UserTable holding the user fields to update and nests its JSON under the user key. The
 * conversion of those fields is done by UserTable's own constructor and toJson.
 */
package com.cytaria.api.request;

import com.cytaria.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUpdateRequest {

    public UserTable user;//更新项

    public static UserUpdateRequest instance;

    public static UserUpdateRequest getInstance() {
        if (instance == null) {
            instance = new UserUpdateRequest();
        }
        return instance;
    }

    public UserUpdateRequest() {
    }

    public UserUpdateRequest(JSONObject jo) {
        fromJson(jo);
    }

    /**
     * user is always replaced by a new UserTable, even when the user key is missing; optJSONObject
     * then yields null, which is passed to the constructor.
     */
    public UserUpdateRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        this.user = new UserTable(jo.optJSONObject("user"));
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        try {
            // After fromJson this always holds, so the key is omitted only when user was never
            // set.
            if (null != this.user) {
                jo.put("user", this.user.toJson());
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
