/*
 * Maps a reply holding a nested MessageListsData under "data" and two strings, "result" and
 * "status". fromJson builds the nested object from the sub-object, and toJson asks it for its own
 * JSON.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.MessageListsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息列表返回值
 */
public class MessageListsResponse {
	public static MessageListsResponse instance = null;
	public static MessageListsResponse getInstance() {
		if(instance == null) {
			instance = new MessageListsResponse();
		}
		return instance;
	}

	public MessageListsResponse() {
	}

	public MessageListsResponse(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/* message_lists结果集对象 */
	public MessageListsData data;
	/* status结果集 */
	public String     result;
	/* error错误信息 */
	public String     status;

	public MessageListsResponse fromJson(JSONObject jsonObject) {
		if (jsonObject == null)
			return null;

		 // Replaces data on every non-null input. When "data" is absent or not an object,
		 // optJSONObject passes null to the MessageListsData constructor.
		 data = new MessageListsData (jsonObject.optJSONObject("data"));
		 if(jsonObject.optString("result") != null)
		 result = jsonObject.optString("result");
		 if(jsonObject.optString("status") != null)
		 status = jsonObject.optString("status");

		 return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			 // data.toJson() is nested as an object, not a string, so the output keeps the same
			 // shape as the input.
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
