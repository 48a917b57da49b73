/*
 * Reads a code string and a tele_token string from a JSON object and writes them back under the
 * same keys; toString prints the toJson result.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class UserGet_tele_bind_codeData {
	
	public static UserGet_tele_bind_codeData instance;
	
	public static UserGet_tele_bind_codeData getInstance() {
		if (null == instance) {
			instance = new UserGet_tele_bind_codeData();
		}
		return instance;
	}
	
	public String code;//验证码
	public String tele_token;
	
	public UserGet_tele_bind_codeData() {
	}
	
	public UserGet_tele_bind_codeData(JSONObject json) {
		fromJson(json);
	}
	
	public UserGet_tele_bind_codeData fromJson(JSONObject json) {
		if (null == json)
			return null;
        // optString gives an empty string for an absent key, so after fromJson both fields are
        // non-null.
        if (json.optString("code")!=null){
            code=json.optString("code");
        }
        if (json.optString("tele_token")!=null){
            tele_token=json.optString("tele_token");
        }
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
            // Fields still null, as in a default-constructed object, are left out of the output.
            if (code!=null){
                json.put("code",code);
            }
            if (tele_token!=null){
                json.put("tele_token",tele_token);
            }
        } catch(JSONException e){
			e.printStackTrace();
		}
		return json;
	}
	
	public String toString(){
		return toJson().toString();
	}

}
