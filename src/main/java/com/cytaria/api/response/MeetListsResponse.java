/*
 * Maps a reply holding a nested MeetListsData under "data" plus "result" and "status" strings to
 * and from org.json objects. fromJson fills the public fields, toJson rebuilds a JSONObject from
 * them, and toString prints that object.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.MeetListsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 玩法列表返回值
 */
public class MeetListsResponse {
	public static MeetListsResponse instance = null;
	/**
	 * Lazily builds one shared instance on first call; its fields stay null until fromJson is
	 * called on it.
	 */
	public static MeetListsResponse getInstance() {
		if(instance == null) {
			instance = new MeetListsResponse();
		}
		return instance;
	}

	public MeetListsResponse() {
	}

	public MeetListsResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* meet_lists结果集对象 */
	public MeetListsData data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	public MeetListsResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null)
			return null;

		 // Assigns a new MeetListsData even when "data" is missing; optJSONObject then hands it
		 // null. Because data is non-null afterwards, toJson writes a "data" key.
		 data = new MeetListsData (jsonObject.optJSONObject("data"));
		 if(jsonObject.optString("result") != null)
		 result = jsonObject.optString("result");
		 if(jsonObject.optString("status") != null)
		 status = jsonObject.optString("status");

		 return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			 if(null!=data)
				 jsonObject.put("data", data.toJson());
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
