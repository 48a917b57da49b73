/*
 * Holds the six text fields of a placed order and converts them from and to JSON under the same
 * key names.
 */
package com.cytaria.btc.protocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a payment needs of a placed order.
 */
public class ORDER_INFO {

	public String order_id;

	public String order_sn;

	public String order_amount;

	public String pay_code;

	public String subject;

	public String desc;

	/**
	 * A null argument changes nothing.
	 */
	public void fromJson(JSONObject json) throws JSONException {
		// optString turns a missing key into an empty string, so every field is overwritten, never
		// kept from before and never set to null.
		if (json != null) {
			order_id = json.optString("order_id");
			order_sn = json.optString("order_sn");
			order_amount = json.optString("order_amount");
			pay_code = json.optString("pay_code");
			subject = json.optString("subject");
			desc = json.optString("desc");
		}
	}

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		// JSONObject.put with a null value adds no key, so fields that were never set are absent
		// from the result.
		json.put("order_id", order_id);
		json.put("order_sn", order_sn);
		json.put("order_amount", order_amount);
		json.put("pay_code", pay_code);
		json.put("subject", subject);
		json.put("desc", desc);
		return json;
	}
}
