/*
 * Maps a reply with a nested Order_commentListsData under "data" plus "result" and "status"
 * strings. The JSON constructor and fromJson parse input into the fields, and toJson with toString
 * rebuild JSON from them.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.Order_commentListsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单评论列表返回值
 */
public class Order_commentListsResponse {
	public static Order_commentListsResponse instance = null;
	public static Order_commentListsResponse getInstance() {
		if(instance == null) {
			instance = new Order_commentListsResponse();
		}
		return instance;
	}

	public Order_commentListsResponse() {
	}

	public Order_commentListsResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* order_comment_lists结果集对象 */
	public Order_commentListsData data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	/**
	 * A null argument returns null and keeps the previous fields. This matters for the shared
	 * getInstance object, which then still holds the last parsed reply.
	 */
	public Order_commentListsResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null)
			return null;

		 // A fresh Order_commentListsData is built on each call, even if "data" is missing, in
		 // which case its constructor receives null. toJson later emits "data" because data is
		 // non-null.
		 data = new Order_commentListsData (jsonObject.optJSONObject("data"));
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
			e.printStackTrace();
		}

		return jsonObject;
	}

	@Override
	public String toString()     {
		return toJson().toString();
	}
}
