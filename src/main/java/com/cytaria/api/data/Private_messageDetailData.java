/*
 * Holds a parsed JSON payload of a coins string, a list of GiftTable entries and a UserTable,
 * converting both ways through fromJson and toJson. Nested entries are handled by their own table
 * classes, and toString returns the toJson output.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.GiftTable;
import com.cytaria.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Private_messageDetailData{
	public static Private_messageDetailData instance;

	public String coins;//金币
	public ArrayList<GiftTable> gift_lists = new ArrayList<GiftTable>();//礼物列表

    public UserTable user;//用户

	public Private_messageDetailData(){

	}
	
	public Private_messageDetailData(JSONObject jsonObject){
		fromJson(jsonObject);
	}

	public static Private_messageDetailData getInstance() {
		if (instance == null) {
			instance = new Private_messageDetailData();
		}
		return instance;
	}

	public Private_messageDetailData fromJson(JSONObject jsonObject) {
		Private_messageDetailData chat_unreadmessageid = this;
		if (jsonObject == null) {
			// A null input returns null and leaves every field untouched.
			chat_unreadmessageid = null;
		}else{
			if(jsonObject.optString("coins")!=null){
				chat_unreadmessageid.coins = jsonObject.optString("coins");
			}
			try {
				JSONArray gift_listsArray = jsonObject.optJSONArray("gift_lists");
				if(gift_listsArray!=null){
					for (int i = 0; i < gift_listsArray.length(); i ++){
						// A non-object element throws JSONException, which ends the loop but keeps
						// the gifts already added and still lets user be parsed.
						JSONObject subItemObject = gift_listsArray.getJSONObject(i);
						GiftTable subItem = new GiftTable();
						subItem.fromJson(subItemObject);
						// Appends to the existing list, so a repeated fromJson call accumulates
						// gifts.
						gift_lists.add(subItem);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
            // user is always assigned a new UserTable, even when the key is missing and
            // optJSONObject yields null, so after a non-null parse it is never null.
            chat_unreadmessageid.user = new UserTable(jsonObject.optJSONObject("user"));
		}
		return chat_unreadmessageid;
	}

	public JSONObject toJson() {
		JSONObject chat_unreadmessageid = new JSONObject();
		try {
			if(this.coins!=null){
				chat_unreadmessageid.put("coins",this.coins);
			}
			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < this.gift_lists.size(); i ++){
				GiftTable itemData = this.gift_lists.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			chat_unreadmessageid.put("gift_lists",itemJSONArray);
            if(this.user!=null){
                chat_unreadmessageid.put("user",this.user.toJson());
            }

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return chat_unreadmessageid;
	}
	
	@Override
	public String toString(){
		
		return this.toJson().toString();
	}
}
