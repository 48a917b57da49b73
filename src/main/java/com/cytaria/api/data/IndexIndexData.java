/*
 * Bundles three record arrays from one JSON response: "ad_list" as Ad_appTable, "city_list" as
 * CityTable and "list" as UserTable, plus "pageInfo" as PageInfoData. fromJson parses each array
 * in its own try block and appends to the matching field, then wraps the paging object. toJson
 * emits all three arrays, empty or not, followed by pageInfo when it is set. The shared object
 * from getInstance keeps whatever earlier parses appended.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.Ad_appTable;
import com.cytaria.api.table.CityTable;
import com.cytaria.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IndexIndexData {

	public static IndexIndexData instance = null;
	public ArrayList<Ad_appTable> ad_list = new ArrayList<Ad_appTable>();
	public ArrayList<CityTable> city_list = new ArrayList<CityTable>();
	public ArrayList<UserTable> list = new ArrayList<UserTable>();
	public PageInfoData pageInfo = null;

	public static IndexIndexData getInstance() {
		if (instance == null) {
			instance = new IndexIndexData();
		}
		return instance;
	}

	public IndexIndexData() {
	}

	public IndexIndexData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public IndexIndexData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}

		// Each array has its own try, so a non-object element in "ad_list" stops only that loop,
		// and "city_list" and "list" are still read.
		try {
			JSONArray ad_listArray = jsonObject.optJSONArray("ad_list");
			if (ad_listArray != null) {
				for (int i = 0; i < ad_listArray.length(); i++) {
					JSONObject subItemObject = ad_listArray.getJSONObject(i);
					Ad_appTable subItem = new Ad_appTable();
					subItem.fromJson(subItemObject);
					ad_list.add(subItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			JSONArray city_listArray = jsonObject.optJSONArray("city_list");
			if (city_listArray != null) {
				for (int i = 0; i < city_listArray.length(); i++) {
					JSONObject subItemObject = city_listArray.getJSONObject(i);
					CityTable subItem = new CityTable();
					subItem.fromJson(subItemObject);
					city_list.add(subItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			JSONArray listArray = jsonObject.optJSONArray("list");
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					JSONObject subItemObject = listArray.getJSONObject(i);
					UserTable subItem = new UserTable();
					subItem.fromJson(subItemObject);
					list.add(subItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Placed after all three loops and outside their try blocks, so it runs whatever those
		// loops hit.
		pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		// One try covers the whole method, so if any put threw, the keys after it would be missing
		// from the returned object while the earlier ones stay.
		try {

			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < ad_list.size(); i++) {
				Ad_appTable itemData = ad_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			jsonObject.put("ad_list", itemJSONArray);
			// Each key gets its own JSONArray so the three lists stay apart in the output.
			JSONArray itemJSONArray1 = new JSONArray();
			for (int i = 0; i < city_list.size(); i++) {
				CityTable itemData = city_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray1.put(itemJSONObject);
			}
			jsonObject.put("city_list", itemJSONArray1);
			JSONArray itemJSONArray2 = new JSONArray();
			for (int i = 0; i < list.size(); i++) {
				UserTable itemData = list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray2.put(itemJSONObject);
			}
			jsonObject.put("list", itemJSONArray2);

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
