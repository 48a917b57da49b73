/*
 * Represents a reply of three string fields, "data", "result" and "status". fromJson reads them
 * out of a JSONObject, while toJson and toString write the non-null ones back out as JSON.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 为订单添加评论图片返回值
 */
public class Order_comment_imgAddResponse {
	public static Order_comment_imgAddResponse instance = null;
	/**
	 * Lazily creates a single shared instance; nothing is parsed into it here.
	 */
	public static Order_comment_imgAddResponse getInstance() {
		if(instance == null) {
			instance = new Order_comment_imgAddResponse();
		}
		return instance;
	}

	public Order_comment_imgAddResponse() {
	}

	public Order_comment_imgAddResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* result结果集 */
	public String     data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	public Order_comment_imgAddResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null)
			return null;

		 // optString gives "" for an absent key, so each field ends up non-null. For example,
		 // {"data":"u","result":"1"} yields status="", and toJson outputs all three keys.
		 if(jsonObject.optString("data") != null)
		 data = jsonObject.optString("data");
		 if(jsonObject.optString("result") != null)
		 result = jsonObject.optString("result");
		 if(jsonObject.optString("status") != null)
		 status = jsonObject.optString("status");

		 return this;
	}

	/**
	 * Skips null fields. A JSONException is printed rather than thrown, and whatever was put so
	 * far is returned.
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
