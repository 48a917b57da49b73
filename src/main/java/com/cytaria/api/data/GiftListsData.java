/*
 * Carries a page of GiftTable entries and its PageInfoData, reading them from and writing them to
 * the "list" and "pageInfo" keys of a JSON object. The lazily built shared instance from
 * getInstance is reused across callers, and because fromJson only appends, its list grows with
 * each parse.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.GiftTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GiftListsData {

	public static GiftListsData instance = null;
	public ArrayList<GiftTable> list = new ArrayList<GiftTable>();
	public PageInfoData pageInfo = null;

	public static GiftListsData getInstance() {
		if (instance == null) {
			instance = new GiftListsData();
		}
		return instance;
	}

	public GiftListsData() {
	}

	public GiftListsData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public GiftListsData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}

		try {
			JSONArray listArray = jsonObject.optJSONArray("list");
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					JSONObject subItemObject = listArray.getJSONObject(i);
					GiftTable subItem = new GiftTable();
					subItem.fromJson(subItemObject);
					list.add(subItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Whatever PageInfoData does with a missing "pageInfo" object, this line always assigns a
		// new one, so after any non-null parse toJson includes the key.
		pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < list.size(); i++) {
				GiftTable itemData = list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			jsonObject.put("list", itemJSONArray);

			// pageInfo stays null on an object built with the no-argument constructor, so the key
			// is omitted there.
			if (pageInfo != null) {
				jsonObject.put("pageInfo", pageInfo.toJson());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return jsonObject;
	}

	public String toString() {
		return toJson().toString();
	}

}
