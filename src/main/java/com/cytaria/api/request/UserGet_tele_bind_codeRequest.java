/*
 * Holds one phone number, tele, for asking for a binding code and converts it to and from
 * org.json. The object from getInstance is shared between callers.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGet_tele_bind_codeRequest {

    public String tele;//手机号

    public static UserGet_tele_bind_codeRequest instance;

    public static UserGet_tele_bind_codeRequest getInstance() {
        if (instance == null) {
            instance = new UserGet_tele_bind_codeRequest();
        }
        return instance;
    }

    public UserGet_tele_bind_codeRequest() {
    }

    public UserGet_tele_bind_codeRequest(JSONObject jo) {
        fromJson(jo);
    }

    /**
     * Null input returns null; the constructor ignores that and leaves tele null.
     */
    public UserGet_tele_bind_codeRequest fromJson(JSONObject jo) {
        if (jo == null) {
            return null;
        }
        // optString gives "" for an absent key, so tele is set on every non-null call.
        if (null != jo.optString("tele")) {
            this.tele = jo.optString("tele");
        }
        return this;
    }


    public JSONObject toJson() {

        JSONObject jo = new JSONObject();

        // tele is omitted while null; a JSONException is printed and the object is still returned.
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
