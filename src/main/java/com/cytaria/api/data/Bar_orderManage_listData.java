/*
 * Converts one page of Bar_orderTable records, plus its paging details, between this object and
 * JSON. fromJson fills list from the "list" array and wraps the "pageInfo" object in a
 * PageInfoData. toJson writes both back under the same keys, and toString prints that result.
 * fromJson appends to list, so parsing twice into one object, such as the shared one from
 * getInstance, keeps the earlier records.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.Bar_orderTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bar_orderManage_listData {

	public static Bar_orderManage_listData instance = null;
	public ArrayList<Bar_orderTable> list = new ArrayList<Bar_orderTable>();
	public PageInfoData pageInfo = null;

	public static Bar_orderManage_listData getInstance() {
		if (instance == null) {
			instance = new Bar_orderManage_listData();
		}
		return instance;
	}

	public Bar_orderManage_listData() {
	}

	public Bar_orderManage_listData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	public Bar_orderManage_listData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}

		try {
			JSONArray listArray = jsonObject.optJSONArray("list");
			if (listArray != null) {
				for (int i = 0; i < listArray.length(); i++) {
					JSONObject subItemObject = listArray.getJSONObject(i);
					Bar_orderTable subItem = new Bar_orderTable();
					subItem.fromJson(subItemObject);
					list.add(subItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// This runs even after a parse failure above, because it sits outside the try. Since new
		// never yields null, pageInfo is always set once the input is non-null, so toJson then
		// always emits it.
		pageInfo = new PageInfoData(jsonObject.optJSONObject("pageInfo"));

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < list.size(); i++) {
				Bar_orderTable itemData = list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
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
