package com.cytaria.btc.protocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The result of a taste request, read either from the reply's "data" child (resultType 1) or from
 * the reply itself (resultType 2).
 */
public class TasteResult {

	public int resultType;

	public String id;

	public String title;

	/**
	 * A null argument changes nothing.
	 */
	public void fromJson(JSONObject json, int resultType) throws JSONException {
		if (json != null) {
			this.resultType = resultType;
			id = json.optString("id");
			title = json.optString("title");
		}
	}
}
