/*
 * Maps a reply whose "data" is a UserTable, plus "result" and "status" strings, to and from
 * org.json objects. fromJson fills the fields, toJson writes the non-null ones back, and toString
 * returns that JSON text.
 */
package com.cytaria.api.response;

import com.cytaria.api.table.UserTable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机号登录返回值
 */
public class PassportTele_loginResponse {
	public static PassportTele_loginResponse instance = null;
	/**
	 * The first call creates the shared instance; every later call returns that same object.
	 */
	public static PassportTele_loginResponse getInstance() {
		if(instance == null) {
			instance = new PassportTele_loginResponse();
		}
		return instance;
	}

	public PassportTele_loginResponse() {
	}

	public PassportTele_loginResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* user结果集对象 */
	public UserTable data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	public PassportTele_loginResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null)
			return null;

		 // Always replaces data with a new UserTable built from the "data" sub-object, or from
		 // null when it is absent. optString below gives "" for missing "result" or "status".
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

			 if(null!=data)
				 jsonObject.put("data", data.toJson());
			 if(null!=result)
				 jsonObject.put("result", result);
			 if(null!=status)
				 jsonObject.put("status", status);
		} catch (JSONException e) {
			// Any JSONException is only printed, so the caller gets whatever fields were put
			// before it.
			e.printStackTrace();
		}

		return jsonObject;
	}

	@Override
	public String toString()     {
		return toJson().toString();
	}
}
