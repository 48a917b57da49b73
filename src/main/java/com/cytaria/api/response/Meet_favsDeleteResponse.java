/*
 * Keeps a reply of three strings, "data", "result" and "status". fromJson reads them from a
 * JSONObject and returns this for chaining, while toJson and toString turn the fields back into
 * JSON.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 删除泡吧玩法收藏夹里的玩法返回值
 */
public class Meet_favsDeleteResponse {
	public static Meet_favsDeleteResponse instance = null;
	public static Meet_favsDeleteResponse getInstance() {
		// Creates the shared instance only on the first call. fromJson on it overwrites fields in
		// place, which every caller holding it then sees.
		if(instance == null) {
			instance = new Meet_favsDeleteResponse();
		}
		return instance;
	}

	public Meet_favsDeleteResponse() {
	}

	public Meet_favsDeleteResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* result结果集 */
	public String     data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	public Meet_favsDeleteResponse fromJson(JSONObject jsonObject) {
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

	/**
	 * Writes only non-null fields, so an instance never passed through fromJson serializes as {}.
	 * A JSONException is printed, and the partly filled object is still returned.
	 */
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
