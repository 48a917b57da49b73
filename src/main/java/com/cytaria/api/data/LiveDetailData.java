/*
 * Gathers a detail response into three lists and four nested records: "alive_list" as UserTable,
 * "gift_lists" as GiftTable and "trend_list" as TrendTable, plus the objects "bo", "user",
 * "user_qqlive" and "visitor_info". fromJson walks the keys in field order, parsing each array in
 * its own try block and building each nested record with its JSON-object constructor. toJson
 * writes them back in the same order, arrays always and records only when non-null. user and
 * visitor_info share the UserTable type but come from separate keys.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.BoTable;
import com.cytaria.api.table.GiftTable;
import com.cytaria.api.table.TrendTable;
import com.cytaria.api.table.UserTable;
import com.cytaria.api.table.User_qqliveTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveDetailData {

	public static LiveDetailData instance = null;
	public ArrayList<UserTable> alive_list = new ArrayList<UserTable>();
	public BoTable bo = null;
	public ArrayList<GiftTable> gift_lists = new ArrayList<GiftTable>();
	public ArrayList<TrendTable> trend_list = new ArrayList<TrendTable>();
	public UserTable user = null;
	public User_qqliveTable user_qqlive = null;
	public UserTable visitor_info = null;

	public static LiveDetailData getInstance() {
		if (instance == null) {
			instance = new LiveDetailData();
		}
		return instance;
	}

	public LiveDetailData() {
	}

	public LiveDetailData(JSONObject jsonObject) {
		fromJson(jsonObject);
	}

	/**
	 * Arrays are appended to, while the four record fields are replaced on each call. Reparsing
	 * into the shared instance therefore grows the lists but replaces the records.
	 */
	public LiveDetailData fromJson(JSONObject jsonObject) {
		if (jsonObject == null) {
			return null;
		}

		try {
			JSONArray alive_listArray = jsonObject.optJSONArray("alive_list");
			if (alive_listArray != null) {
				for (int i = 0; i < alive_listArray.length(); i++) {
					JSONObject subItemObject = alive_listArray
							.getJSONObject(i);
					UserTable subItem = new UserTable();
					subItem.fromJson(subItemObject);
					alive_list.add(subItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// optJSONObject yields null when "bo" is missing or not an object. The BoTable constructor
		// receives that as is, yet bo itself is always a new object afterwards.
		bo = new BoTable(jsonObject.optJSONObject("bo"));
		try {
			JSONArray gift_listsArray = jsonObject.optJSONArray("gift_lists");
			if (gift_listsArray != null) {
				for (int i = 0; i < gift_listsArray.length(); i++) {
					JSONObject subItemObject = gift_listsArray.getJSONObject(i);
					GiftTable subItem = new GiftTable();
					subItem.fromJson(subItemObject);
					gift_lists.add(subItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			JSONArray trend_listArray = jsonObject.optJSONArray("trend_list");
			if (trend_listArray != null) {
				for (int i = 0; i < trend_listArray.length(); i++) {
					JSONObject subItemObject = trend_listArray.getJSONObject(i);
					TrendTable subItem = new TrendTable();
					subItem.fromJson(subItemObject);
					trend_list.add(subItem);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// These three assignments sit outside every try block, so they run even if an array above
		// held a non-object element and its loop stopped early.
		user = new UserTable(jsonObject.optJSONObject("user"));
		user_qqlive = new User_qqliveTable(
				jsonObject.optJSONObject("user_qqlive"));
		visitor_info = new UserTable(jsonObject.optJSONObject("visitor_info"));

		return this;
	}

	public JSONObject toJson() {
		JSONObject jsonObject = new JSONObject();
		try {

			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < alive_list.size(); i++) {
				UserTable itemData = alive_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			jsonObject.put("alive_list", itemJSONArray);
			// The record fields are null only on an object never parsed, so after fromJson all
			// four keys appear in the output.
			if (bo != null) {
				jsonObject.put("bo", bo.toJson());
			}
			JSONArray itemJSONArray1 = new JSONArray();
			for (int i = 0; i < gift_lists.size(); i++) {
				GiftTable itemData = gift_lists.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray1.put(itemJSONObject);
			}
			jsonObject.put("gift_lists", itemJSONArray1);
			JSONArray itemJSONArray2 = new JSONArray();
			for (int i = 0; i < trend_list.size(); i++) {
				TrendTable itemData = trend_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray2.put(itemJSONObject);
			}
			jsonObject.put("trend_list", itemJSONArray2);
			if (user != null) {
				jsonObject.put("user", user.toJson());
			}
			if (user_qqlive != null) {
				jsonObject.put("user_qqlive", user_qqlive.toJson());
			}
			if (visitor_info != null) {
				jsonObject.put("visitor_info", visitor_info.toJson());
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
