package com.cytaria.btc.protocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The URLs of one picture: full size, thumbnail and small.
 */
public class PHOTO {

	public String url;

	public String thumb;

	public String small;

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("url", url);
		json.put("thumb", thumb);
		json.put("small", small);
		return json;
	}
}
