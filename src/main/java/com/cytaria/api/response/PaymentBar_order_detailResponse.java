/*
 * Maps a reply with a nested PaymentBar_order_detailData under "data" plus "result" and "status"
 * strings. fromJson fills the fields from a JSONObject, toJson nests data.toJson() and copies the
 * strings back, and toString prints the outcome.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.PaymentBar_order_detailData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 点吧订单详情
 */
public class PaymentBar_order_detailResponse {
	public static PaymentBar_order_detailResponse instance = null;
	public static PaymentBar_order_detailResponse getInstance() {
		if(instance == null) {
			instance = new PaymentBar_order_detailResponse();
		}
		return instance;
	}

	public PaymentBar_order_detailResponse() {
	}

	public PaymentBar_order_detailResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* order_detail结果集对象 */
	public PaymentBar_order_detailData data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	/**
	 * Null input returns null with no field change. Otherwise all three fields are overwritten and
	 * this is returned.
	 */
	public PaymentBar_order_detailResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null)
			return null;

		 // Creates the detail object even if "data" is absent, giving its constructor null. For
		 // {"result":"ok"} this yields a non-null data, result="ok" and status="".
		 data = new PaymentBar_order_detailData (jsonObject.optJSONObject("data"));
		 if(jsonObject.optString("result") != null)
		 result = jsonObject.optString("result");
		 if(jsonObject.optString("status") != null)
		 status = jsonObject.optString("status");

		 return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			 // Only non-null fields are written, so a fresh default-constructed instance
			 // serializes as {}.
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
