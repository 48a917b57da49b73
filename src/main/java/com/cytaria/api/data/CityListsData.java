/*
 * Maps a page of CityTable rows and its PageInfoData to and from JSON, using the keys "list" and
 * "pageInfo". getInstance hands out one lazily created shared object, and fromJson adds parsed
 * rows to whatever list already holds.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.CityTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityListsData {

	public static CityListsData instance = null;
	public ArrayList<CityTable> list = new ArrayList<CityTable>();
	public PageInfoData pageInfo = null;

	public static CityListsData getInstance() {
		if (instance == null) {
			instance = new CityListsData();
		}
		return instance;
	}

	public CityListsData() {
	}

	public CityListsData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/**
	 * A null argument returns null without touching any field. When called through the
	 * constructor, that leaves list empty and pageInfo null.
	 */
	public CityListsData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}

		try {
			JSONArray listArray = jsonObject.optJSONArray("list");
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					JSONObject subItemObject = listArray.getJSONObject(i);
					CityTable subItem = new CityTable();
					subItem.fromJson(subItemObject);
					list.add(subItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < list.size(); i++) {
				CityTable itemData = list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			// The array is written even when list is empty, so the output always has a "list" key,
			// while pageInfo is left out until something sets it.
			jsonObject.put("list", itemJSONArray);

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
