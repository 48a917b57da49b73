/*
 * Holds five login strings, accountType, appidAt3rd, identifier, sdkAppId and userSig, read from a
 * JSON object and written back under the same keys. fromJson copies each key with optString,
 * toJson puts only the fields that are not null, and toString returns that JSON text.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class TIMLoginParamData {
	
	public static TIMLoginParamData instance;
	
	/**
	 * Returns one lazily created shared instance; it starts with all fields null.
	 */
	public static TIMLoginParamData getInstance() {
		if (null == instance) {
			instance = new TIMLoginParamData();
		}
		return instance;
	}
	
	public String accountType;// 账户类型
	public String appidAt3rd;
	public String identifier;// 用户id
	public String sdkAppId;
	public String userSig;
	
	public TIMLoginParamData() {
	}
	
	public TIMLoginParamData(JSONObject json) {
		fromJson(json);
	}
	
	public TIMLoginParamData fromJson(JSONObject json) {
		if (null == json)
			return null;
        // An absent key yields an empty string, so after fromJson all five fields are non-null
        // even if the response carried only some of them.
        if (json.optString("accountType")!=null){
            accountType=json.optString("accountType");
        }
        if (json.optString("appidAt3rd")!=null){
            appidAt3rd=json.optString("appidAt3rd");
        }
        if (json.optString("identifier")!=null){
            identifier=json.optString("identifier");
        }
        if (json.optString("sdkAppId")!=null){
            sdkAppId=json.optString("sdkAppId");
        }
        if (json.optString("userSig")!=null){
            userSig=json.optString("userSig");
        }
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
            // Null fields are omitted: a default-constructed object with only identifier set
            // serializes to a one-key JSON object.
            if (accountType!=null){
                json.put("accountType",accountType);
            }
            if (appidAt3rd!=null){
                json.put("appidAt3rd",appidAt3rd);
            }
            if (identifier!=null){
                json.put("identifier",identifier);
            }
            if (sdkAppId!=null){
                json.put("sdkAppId",sdkAppId);
            }
            if (userSig!=null){
                json.put("userSig",userSig);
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
