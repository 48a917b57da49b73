/*
 * Holds a reply made of three plain strings, "data", "result" and "status". fromJson copies them
 * out of a JSONObject, toJson puts them back, and toString returns the resulting JSON text.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加到玩法收藏夹返回值
 */
public class Meet_favsAddResponse {
	public static Meet_favsAddResponse instance = null;
	public static Meet_favsAddResponse getInstance() {
		if(instance == null) {
			instance = new Meet_favsAddResponse();
		}
		return instance;
	}

	public Meet_favsAddResponse() {
	}

	public Meet_favsAddResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* result结果集 */
	public String     data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	public Meet_favsAddResponse fromJson(JSONObject jsonObject) {
		// Null input returns null and leaves the fields untouched. The JSONObject constructor
		// ignores that return value, so its fields stay null.
		if (jsonObject == null)
			return null;

		 // optString yields "" for a missing key, so every field gets set. For example,
		 // {"result":"ok"} gives data="", result="ok", status="", and toJson then writes all three
		 // keys.
		 if(jsonObject.optString("data") != null)
		 data = jsonObject.optString("data");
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
				 jsonObject.put("data", data);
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
