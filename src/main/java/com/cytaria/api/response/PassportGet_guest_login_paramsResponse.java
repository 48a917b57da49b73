/*
 * Maps a reply holding a nested TIMLoginParamData under "data" plus "result" and "status" strings.
 * fromJson builds the nested object from the "data" sub-object, toJson nests data.toJson() back
 * under the same key, and toString prints the result.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.TIMLoginParamData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取游客身份登陆IM系统所需的鉴权信息
 */
public class PassportGet_guest_login_paramsResponse {
	public static PassportGet_guest_login_paramsResponse instance = null;
	public static PassportGet_guest_login_paramsResponse getInstance() {
		if(instance == null) {
			instance = new PassportGet_guest_login_paramsResponse();
		}
		return instance;
	}

	public PassportGet_guest_login_paramsResponse() {
	}

	public PassportGet_guest_login_paramsResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* 鉴权信息 */
	public TIMLoginParamData data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	/**
	 * Returns null on null input with fields unchanged; otherwise it returns this after
	 * overwriting all three fields.
	 */
	public PassportGet_guest_login_paramsResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null)
			return null;

		 // Always constructs TIMLoginParamData, passing null when "data" is missing or not a JSON
		 // object. data is therefore non-null after any successful call, and toJson includes it.
		 data = new TIMLoginParamData (jsonObject.optJSONObject("data"));
		 if(jsonObject.optString("result") != null)
		 result = jsonObject.optString("result");
		 if(jsonObject.optString("status") != null)
		 status = jsonObject.optString("status");

		 return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			 if(null!=data)
				 jsonObject.put("data", data.toJson());
			 // "result" and "status" were set to "" by optString when absent, so after fromJson
			 // both keys are always written here.
			 if(null!=result)
				 jsonObject.put("result", result);
			 if(null!=status)
				 jsonObject.put("status", status);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonObject;
	}

	@Override
	public String toString()     {
		return toJson().toString();
	}
}
