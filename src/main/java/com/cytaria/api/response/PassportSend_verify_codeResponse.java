/*
 * Turns a reply with a nested PassportSend_verify_codeData under "data" and strings "result" and
 * "status" into fields and back. fromJson parses, toJson rebuilds the JSON, and toString prints
 * it.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.PassportSend_verify_codeData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发送验证码
 */
public class PassportSend_verify_codeResponse {
	public static PassportSend_verify_codeResponse instance = null;
	/**
	 * Returns one lazily created shared instance. Because fromJson mutates in place, parsing into
	 * this instance replaces the values every holder sees.
	 */
	public static PassportSend_verify_codeResponse getInstance() {
		if(instance == null) {
			instance = new PassportSend_verify_codeResponse();
		}
		return instance;
	}

	public PassportSend_verify_codeResponse() {
	}

	public PassportSend_verify_codeResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* 发送验证码的具体信息 */
	public PassportSend_verify_codeData data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	public PassportSend_verify_codeResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null)
			return null;

		 // Builds a new PassportSend_verify_codeData from the "data" sub-object, or from null when
		 // that key is absent or not an object. data is never left null after a non-null input.
		 data = new PassportSend_verify_codeData (jsonObject.optJSONObject("data"));
		 if(jsonObject.optString("result") != null)
		 result = jsonObject.optString("result");
		 if(jsonObject.optString("status") != null)
		 status = jsonObject.optString("status");

		 return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			 // The nested object is put as JSON via its own toJson, keeping "data" an object in
			 // the output.
			 if(null!=data)
				 jsonObject.put("data", data.toJson());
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
