/*
 * Holds one time-and-context entry and copies both strings to and from JSON under the same key
 * names.
 */
package com.cytaria.btc.protocol;

import com.cytaria.external.activeandroid.Model;
import com.cytaria.external.activeandroid.annotation.Column;
import com.cytaria.external.activeandroid.annotation.Table;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Table(name = "EXPRESS")
public class EXPRESS extends Model {

	@Column(name = "time")
	public String time;
	
	@Column(name = "context")
	public String context;

	public void fromJson(JSONObject json) throws JSONException {
		// A null object leaves both fields as they were, and absent keys become empty strings.
		if (json != null) {
			time = json.optString("time");
			context = json.optString("context");
		}
	}

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		JSONArray jsonArray = new JSONArray();

		// Because put with a null value removes the key, a null time or context is left out of the
		// result.
		json.put("time", time);
		json.put("context", context);

		return json;
	}
}
