/*
 * Converts a reply of three string fields ("data", "result", "status") between JSONObject form and
 * public fields. fromJson reads the fields in, and toJson with toString writes them out.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取泡吧玩法收藏夹列表返回值
 */
public class Meet_favsListsResponse {
	public static Meet_favsListsResponse instance = null;
	public static Meet_favsListsResponse getInstance() {
		// The first call creates the shared object; later calls return it unchanged.
		if(instance == null) {
			instance = new Meet_favsListsResponse();
		}
		return instance;
	}

	public Meet_favsListsResponse() {
	}

	public Meet_favsListsResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* result结果集 */
	public String     data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	/**
	 * Reads each key with optString, which returns "" when the key is absent. For example,
	 * {"status":"e1","data":"x"} leaves result as "" rather than null, so a later toJson emits
	 * "result":"".
	 */
	public Meet_favsListsResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null)
			return null;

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
