/*
 * Carries an order's nested ORDER_INFO with its number and id, reading and writing the nested part
 * through ORDER_INFO's own fromJson and toJson.
 */
package com.cytaria.btc.protocol;

import com.cytaria.external.activeandroid.Model;
import com.cytaria.external.activeandroid.annotation.Column;
import com.cytaria.external.activeandroid.annotation.Table;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Table(name = "FLOW_DONE_DATA")
public class FLOW_DONE_DATA extends Model {

	@Column(name = "order_info")
	public ORDER_INFO order_info;

	@Column(name = "order_sn")
	public String order_sn;

	@Column(name = "order_id")
	public int order_id;

	public void fromJson(JSONObject json) throws JSONException {
		if (json != null) {
			// order_info is replaced with a new instance on every call, even when the key is
			// missing and ORDER_INFO.fromJson receives null.
			ORDER_INFO s = new ORDER_INFO();
			s.fromJson(json.optJSONObject("order_info"));
			order_info = s;
			order_sn = json.optString("order_sn");
			order_id = json.optInt("order_id");
		}
	}

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		JSONArray jsonArray = new JSONArray();

		// Only order_info is guarded; order_id is a primitive, so it is always written, as 0 if
		// never set.
		if (order_info != null) {
			json.put("order_info", order_info.toJson());
		}
		json.put("order_sn", order_sn);
		json.put("order_id", order_id);
		return json;
	}
}
