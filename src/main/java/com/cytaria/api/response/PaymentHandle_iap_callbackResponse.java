/*
 * Stores a reply as three strings, "data", "result" and "status". fromJson reads them from a
 * JSONObject, and toJson with toString write the non-null ones back as JSON.
 */
package com.cytaria.api.response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * IOS展示内购付款成功后前端回调
 */
public class PaymentHandle_iap_callbackResponse {
	public static PaymentHandle_iap_callbackResponse instance = null;
	public static PaymentHandle_iap_callbackResponse getInstance() {
		if(instance == null) {
			instance = new PaymentHandle_iap_callbackResponse();
		}
		return instance;
	}

	public PaymentHandle_iap_callbackResponse() {
	}

	public PaymentHandle_iap_callbackResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* result结果集 */
	public String     data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	/**
	 * Returns null and changes nothing for null input. Otherwise it sets each field and returns
	 * this, so a parse can be chained straight into toJson.
	 */
	public PaymentHandle_iap_callbackResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null)
			return null;

		 // optString returns "" when a key is missing, so no field stays null. For example,
		 // {"data":"t"} gives result="" and status="", and toJson then writes all three keys.
		 if(jsonObject.optString("data") != null)
		 data = jsonObject.optString("data");
		 if(jsonObject.optString("result") != null)
		 result = jsonObject.optString("result");
		 if(jsonObject.optString("status") != null)
		 status = jsonObject.optString("status");

		 return this;
	}

	/**
	 * Null fields are skipped. A JSONException is printed and the object built so far is returned.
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
