/*
 * Converts a list of Punish_itemData entries to and from a JSON object with a single "list" array;
 * unlike the paged list types beside it, it carries no paging details. fromJson builds one
 * Punish_itemData per array element and appends it, and toJson rebuilds the array from each
 * entry's own toJson.
 */
package com.cytaria.api.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Content_reportGet_punish_listData {

	public static Content_reportGet_punish_listData instance = null;
	public ArrayList<Punish_itemData> list = new ArrayList<Punish_itemData>();

	public static Content_reportGet_punish_listData getInstance() {
		if (instance == null) {
			instance = new Content_reportGet_punish_listData();
		}
		return instance;
	}

	public Content_reportGet_punish_listData() {
	}

	public Content_reportGet_punish_listData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public Content_reportGet_punish_listData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}

		try {
			// optJSONArray yields null when the key is absent or not an array, so such input
			// leaves list untouched. An element that is not an object throws and ends the loop,
			// and the earlier items are kept.
			JSONArray listArray = jsonObject.optJSONArray("list");
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					JSONObject subItemObject = listArray.getJSONObject(i);
					Punish_itemData subItem = new Punish_itemData();
					subItem.fromJson(subItemObject);
					list.add(subItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < list.size(); i++) {
				Punish_itemData itemData = list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			jsonObject.put("list", itemJSONArray);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonObject;
	}

	public String toString() {
		return toJson().toString();
	}

}
