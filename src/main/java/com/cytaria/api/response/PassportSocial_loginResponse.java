/*
 * Maps a reply whose "data" is a UserTable, alongside "result" and "status" strings, between
 * JSONObject and public fields. fromJson parses the input in, and toJson with toString serialize
 * it out.
 */
package com.cytaria.api.response;

import com.cytaria.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社交账号登录
 */
public class PassportSocial_loginResponse {
	public static PassportSocial_loginResponse instance = null;
	public static PassportSocial_loginResponse getInstance() {
		if(instance == null) {
			instance = new PassportSocial_loginResponse();
		}
		return instance;
	}

	public PassportSocial_loginResponse() {
	}

	public PassportSocial_loginResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* user结果集对象 */
	public UserTable data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	/**
	 * Null input returns null and leaves fields as they were; the JSON constructor then yields an
	 * object with all fields null.
	 */
	public PassportSocial_loginResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null)
			return null;

		 // A UserTable is created on every non-null input, receiving null when "data" is missing
		 // or not an object. So toJson always emits "data" after parsing.
		 data = new UserTable (jsonObject.optJSONObject("data"));
		 if(jsonObject.optString("result") != null)
		 result = jsonObject.optString("result");
		 if(jsonObject.optString("status") != null)
		 status = jsonObject.optString("status");

		 return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			 // Fields still null, as on a fresh instance, are left out of the output.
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
