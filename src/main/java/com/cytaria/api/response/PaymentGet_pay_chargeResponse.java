/*
 * Converts a reply with a nested PaymentGet_pay_chargeData under "data" and strings "result" and
 * "status" between JSONObject and public fields. fromJson parses into the fields, toJson rebuilds
 * JSON from them, and toString returns that text.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.PaymentGet_pay_chargeData;

import org.json.JSONException;
import org.json.JSONObject;

/**
  获取付款charge
 */
public class PaymentGet_pay_chargeResponse {
	public static PaymentGet_pay_chargeResponse instance = null;
	/**
	 * Lazily creates one shared instance, with fields null until fromJson runs on it.
	 */
	public static PaymentGet_pay_chargeResponse getInstance() {
		if(instance == null) {
			instance = new PaymentGet_pay_chargeResponse();
		}
		return instance;
	}

	public PaymentGet_pay_chargeResponse() {
	}

	public PaymentGet_pay_chargeResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* 付款的charge结果集对象 */
	public PaymentGet_pay_chargeData data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	public PaymentGet_pay_chargeResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null)
			return null;

		 // A new PaymentGet_pay_chargeData is always built here, from the "data" sub-object or
		 // from null when it is missing or not an object. The optString calls below return "" for
		 // absent keys.
		 data = new PaymentGet_pay_chargeData (jsonObject.optJSONObject("data"));
		 if(jsonObject.optString("result") != null)
		 result = jsonObject.optString("result");
		 if(jsonObject.optString("status") != null)
		 status = jsonObject.optString("status");

		 return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			 // data is written as a nested JSON object through its own toJson rather than as a
			 // string.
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
