package com.cytaria.btc.protocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Outcome of a request: succeed (1 = success) and the server's error text.
 */
public class STATUS {

	public int succeed;

	public int error_code;

	public String error_desc;

	/**
	 * A null argument changes nothing.
	 */
	public void fromJson(JSONObject json) throws JSONException {
		if (json != null) {
			succeed = json.optInt("succeed");
			error_code = json.optInt("error_code");
			error_desc = json.optString("error_desc");
		}
	}

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("succeed", succeed);
		json.put("error_code", error_code);
		json.put("error_desc", error_desc);
		return json;
	}
}
