/*
 * Aggregates one JSON payload into lists of UserTable, IMMessageData, GiftTable, TrendTable and
 * User_levelTable entries, plus single BoTable, UserTable and User_qqliveTable objects. Each entry
 * is delegated to its class's fromJson or JSON constructor, and to its toJson on the way back.
 * fromJson parses into the receiver and returns it, toJson builds a new object with the same keys,
 * and toString prints it. Each list is parsed inside its own try block, so a malformed element
 * truncates only that list and the remaining lists and objects are still read.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.BoTable;
import com.cytaria.api.table.GiftTable;
import com.cytaria.api.table.TrendTable;
import com.cytaria.api.table.UserTable;
import com.cytaria.api.table.User_levelTable;
import com.cytaria.api.table.User_qqliveTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Qq_liveDetailData{
	/**
	 * Lazily created by getInstance; its lists grow with every fromJson call made on it.
	 */
	public static Qq_liveDetailData instance;

	public ArrayList<UserTable> alive_list = new ArrayList<UserTable>();
	//吧
	public BoTable bo;
	//聊天室公告
	public ArrayList<IMMessageData> chatroom_notice_list = new ArrayList<IMMessageData>();
	//礼物列表
	public ArrayList<GiftTable> gift_lists = new ArrayList<GiftTable>();
	public ArrayList<TrendTable> trend_list = new ArrayList<TrendTable>();
	//用户
	public UserTable user;
	//用户等级
	public ArrayList<User_levelTable> user_level_list = new ArrayList<User_levelTable>();
	public User_qqliveTable user_qqlive;
	public UserTable visitor_info;

	public Qq_liveDetailData(){

	}
	
	public Qq_liveDetailData(JSONObject jsonObject){
		fromJson(jsonObject);
	}

	public static Qq_liveDetailData getInstance() {
		if (instance == null) {
			instance = new Qq_liveDetailData();
		}
		return instance;
	}

	public Qq_liveDetailData fromJson(JSONObject jsonObject) {
		Qq_liveDetailData qq_livedetail = this;
		if (jsonObject == null) {
			// When reached from the JSON constructor, a null input still yields a new instance
			// with empty lists and null objects, because the constructor ignores this return
			// value.
			qq_livedetail = null;
		}else{
			try {
				JSONArray alive_listArray = jsonObject.optJSONArray("alive_list");
				if(alive_listArray!=null){
					for (int i = 0; i < alive_listArray.length(); i ++){
						// getJSONObject throws JSONException on a non-object element; the catch
						// below ends just this loop and keeps the users added before it.
						JSONObject subItemObject = alive_listArray.getJSONObject(i);
						UserTable subItem = new UserTable();
						subItem.fromJson(subItemObject);
						qq_livedetail.alive_list.add(subItem);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			// bo, user, user_qqlive and visitor_info are always replaced by new objects, built
			// from null when the key is absent or not an object, so they are non-null after any
			// non-null parse.
			qq_livedetail.bo = new BoTable (jsonObject.optJSONObject("bo"));
			try {
				JSONArray chatroom_notice_listArray = jsonObject.optJSONArray("chatroom_notice_list");
				if(chatroom_notice_listArray!=null){
					for (int i = 0; i < chatroom_notice_listArray.length(); i ++){
						JSONObject subItemObject = chatroom_notice_listArray.getJSONObject(i);
						// IMMessageData is built empty and then filled, the same two-step pattern
						// used for the table types.
						IMMessageData subItem = new IMMessageData();
						subItem.fromJson(subItemObject);
						qq_livedetail.chatroom_notice_list.add(subItem);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				JSONArray gift_listsArray = jsonObject.optJSONArray("gift_lists");
				if(gift_listsArray!=null){
					for (int i = 0; i < gift_listsArray.length(); i ++){
						JSONObject subItemObject = gift_listsArray.getJSONObject(i);
						GiftTable subItem = new GiftTable();
						subItem.fromJson(subItemObject);
						qq_livedetail.gift_lists.add(subItem);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		
			try {
				JSONArray trend_listArray = jsonObject.optJSONArray("trend_list");
				if(trend_listArray!=null){
					for (int i = 0; i < trend_listArray.length(); i ++){
						JSONObject subItemObject = trend_listArray.getJSONObject(i);
						TrendTable subItem = new TrendTable();
						subItem.fromJson(subItemObject);
						qq_livedetail.trend_list.add(subItem);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			qq_livedetail.user = new UserTable(jsonObject.optJSONObject("user"));
			try {
				JSONArray user_level_listArray = jsonObject.optJSONArray("user_level_list");
				if(user_level_listArray!=null){
					for (int i = 0; i < user_level_listArray.length(); i ++){
						JSONObject subItemObject = user_level_listArray.getJSONObject(i);
						User_levelTable subItem = new User_levelTable();
						subItem.fromJson(subItemObject);
						qq_livedetail.user_level_list.add(subItem);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			qq_livedetail.user_qqlive = new User_qqliveTable(jsonObject.optJSONObject("user_qqlive"));
			qq_livedetail.visitor_info = new UserTable(jsonObject.optJSONObject("visitor_info"));
		}
		return qq_livedetail;
	}

	public JSONObject toJson() {
		JSONObject qq_livedetail = new JSONObject();
		try {
			// All five lists are written on every call, as [] when empty, while the four single
			// objects are written only when non-null.
			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < this.alive_list.size(); i ++){
				UserTable itemData = this.alive_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			qq_livedetail.put("alive_list",itemJSONArray);
			if(this.bo!=null){
				qq_livedetail.put("bo",this.bo.toJson());
			}
			// Each list needs its own array variable because all of them are declared in the same
			// try scope.
			JSONArray itemJSONArray1 = new JSONArray();
			for (int i = 0; i < this.chatroom_notice_list.size(); i ++){
				IMMessageData itemData = this.chatroom_notice_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray1.put(itemJSONObject);
			}
			qq_livedetail.put("chatroom_notice_list",itemJSONArray1);
			JSONArray itemJSONArray2 = new JSONArray();
			for (int i = 0; i < this.gift_lists.size(); i ++){
				GiftTable itemData = this.gift_lists.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray2.put(itemJSONObject);
			}
			qq_livedetail.put("gift_lists",itemJSONArray2);
			JSONArray itemJSONArray3 = new JSONArray();
			for (int i = 0; i < this.trend_list.size(); i ++){
				TrendTable itemData = this.trend_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray3.put(itemJSONObject);
			}
			qq_livedetail.put("trend_list",itemJSONArray3);
			if(this.user!=null){
				qq_livedetail.put("user",this.user.toJson());
			}
			JSONArray itemJSONArray4 = new JSONArray();
			for (int i = 0; i < this.user_level_list.size(); i ++){
				User_levelTable itemData = this.user_level_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray4.put(itemJSONObject);
			}
			qq_livedetail.put("user_level_list",itemJSONArray4);
			if(this.user_qqlive!=null){
				qq_livedetail.put("user_qqlive",this.user_qqlive.toJson());
			}
			if(this.visitor_info!=null) {
                qq_livedetail.put("visitor_info", this.visitor_info.toJson());
            }

		} catch (JSONException e) {
			// One try covers the whole method, so a JSONException raised anywhere inside it skips
			// every key after that point and the partly filled object is returned.
			e.printStackTrace();
		}
		return qq_livedetail;
	}
	
	@Override
	public String toString(){
		
		return this.toJson().toString();
	}
}
