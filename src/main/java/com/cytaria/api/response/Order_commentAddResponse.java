/*
 * Holds a reply of three strings, "data", "result" and "status", filled from a JSONObject by
 * fromJson. toJson writes back whichever fields are non-null, and toString prints that JSON.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单评论添加返回值
 */
public class Order_commentAddResponse {
	public static Order_commentAddResponse instance = null;
	public static Order_commentAddResponse getInstance() {
		if(instance == null) {
			instance = new Order_commentAddResponse();
		}
		return instance;
	}

	public Order_commentAddResponse() {
	}

	public Order_commentAddResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* result结果集 */
	public String     data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	/**
	 * Returns null without touching fields when given null. Otherwise it returns this, so new
	 * Order_commentAddResponse().fromJson(obj) works as one expression.
	 */
	public Order_commentAddResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null)
			return null;

		 // optString returns "" for missing keys. An input of {} therefore sets all three fields
		 // to "", and toJson then writes three empty strings instead of an empty object.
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
