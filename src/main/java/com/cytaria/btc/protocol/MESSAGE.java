/*
 * Stores a message row through the Model annotations, with read and write sides on different
 * fields: fromJson fills id, title, info, date and status, while toJson writes content, action,
 * parameter, time, id, custom_data, created_at and img.
 */
package com.cytaria.btc.protocol;

import com.cytaria.external.activeandroid.Model;
import com.cytaria.external.activeandroid.annotation.Column;
import com.cytaria.external.activeandroid.annotation.Table;

import org.json.JSONException;
import org.json.JSONObject;

@Table(name = "MESSAGE")
public class MESSAGE extends Model {

	@Column(name = "info")
	public String info;

	@Column(name = "title")
	public String title;

	@Column(name = "parameter")
	public String parameter;

	@Column(name = "time")
	public String time;

	@Column(name = "content")
	public String content;

	@Column(name = "message_id")
	public int id;

	@Column(name = "custom_data")
	public String custom_data;

	@Column(name = "created_at")
	public String created_at;

	@Column(name = "action")
	public String action;

	@Column(name = "status")
	public int status;

	@Column(name = "img")
	public PHOTO img;

	@Column(name = "add_time")
	public String date;

	public void fromJson(JSONObject json) throws JSONException {

		// A null object changes nothing; missing ints read as 0 and missing strings as empty.
		if (json != null) {

			id = json.optInt("id");
			title = json.optString("title");
			info = json.optString("info");
			date = json.optString("add_time");
			status = json.optInt("status");

		}
	}

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();

		// A null string field is dropped from the output, since put with null removes the key; id
		// is a primitive and always appears.
		json.put("content", content);
		json.put("action", action);
		json.put("parameter", parameter);
		json.put("time", time);
		json.put("id", id);
		json.put("custom_data", custom_data);
		json.put("created_at", created_at);

		if (img != null) {
			PHOTO s = img;

			json.put("img", s.toJson());
		}

		return json;
	}
}
