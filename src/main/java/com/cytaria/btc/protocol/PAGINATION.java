package com.cytaria.btc.protocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Page number and page size of a list request.
 */
public class PAGINATION {

	public int page;

	public int count;

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("page", page);
		json.put("count", count);
		return json;
	}
}
