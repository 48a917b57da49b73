/*
 * Reads the single token string from a JSON object and writes it back under the same key; toString
 * returns the JSON text built by toJson.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Qq_liveGet_im_tokenData {
	
	public static Qq_liveGet_im_tokenData instance;
	
	public static Qq_liveGet_im_tokenData getInstance() {
		if (null == instance) {
			instance = new Qq_liveGet_im_tokenData();
		}
		return instance;
	}
	
	public String token;//用户token
	
	public Qq_liveGet_im_tokenData() {
	}
	
	public Qq_liveGet_im_tokenData(JSONObject json) {
		fromJson(json);
	}
	
	public Qq_liveGet_im_tokenData fromJson(JSONObject json) {
		if (null == json)
			return null;
        // An absent key gives an empty string from optString, so after fromJson the field is
        // non-null.
        if (json.optString("token")!=null){
            token=json.optString("token");
        }
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
            // A null token is left out, so a default-constructed object serializes to an empty
            // JSON object.
            if (token!=null){
                json.put("token",token);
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
