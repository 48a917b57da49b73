/*
 * Wraps a reply whose only content is a nested status object, read and written through STATUS.
 */
package com.cytaria.btc.protocol;

import com.cytaria.external.activeandroid.Model;
import com.cytaria.external.activeandroid.annotation.Column;
import com.cytaria.external.activeandroid.annotation.Table;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Table(name = "CartAddResponse")
public class CartAddResponse extends Model {

	@Column(name = "status")
	public STATUS status;

	public void fromJson(JSONObject json) throws JSONException {
		if (json != null) {
			// Each call replaces status with a new STATUS fed the status sub-object, which
			// optJSONObject returns as null when that key is missing.
			STATUS s = new STATUS();
			s.fromJson(json.optJSONObject("status"));
			status = s;
		}
	}

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		JSONArray jsonArray = new JSONArray();
		
		if (status != null) {
			json.put("status", status.toJson());
		}
		
		return json;
	}
}
