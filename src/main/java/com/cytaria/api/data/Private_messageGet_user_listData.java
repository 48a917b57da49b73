/*
 * Converts a JSON payload holding the last system message and a list of users into a MessageTable
 * and UserTable objects, and back again. fromJson mutates the receiver and returns it, toJson
 * writes a new JSONObject, and toString prints that JSON.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.MessageTable;
import com.cytaria.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Private_messageGet_user_listData{
	public static Private_messageGet_user_listData instance;

	//最后一条系统消息
	public MessageTable last_system_message;
	//好友列表
	public ArrayList<UserTable> list = new ArrayList<UserTable>();

	public Private_messageGet_user_listData(){

	}
	
	public Private_messageGet_user_listData(JSONObject jsonObject){
		fromJson(jsonObject);
	}

	public static Private_messageGet_user_listData getInstance() {
		if (instance == null) {
			instance = new Private_messageGet_user_listData();
		}
		return instance;
	}

	public Private_messageGet_user_listData fromJson(JSONObject jsonObject) {
		Private_messageGet_user_listData private_messageget_user_list = this;
		if (jsonObject == null) {
			private_messageget_user_list = null;
		}else{
			// Always assigns a new MessageTable; a missing or non-object key passes null to its
			// constructor.
			private_messageget_user_list.last_system_message = new MessageTable (jsonObject.optJSONObject("last_system_message"));
			try {
				JSONArray listArray = jsonObject.optJSONArray("list");
				if(listArray!=null){
					for (int i = 0; i < listArray.length(); i ++){
						// A JSONException from a non-object element stops the loop; users parsed
						// before it stay in list, which is appended to rather than cleared.
						JSONObject subItemObject = listArray.getJSONObject(i);
						UserTable subItem = new UserTable();
						subItem.fromJson(subItemObject);
						private_messageget_user_list.list.add(subItem);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return private_messageget_user_list;
	}

	public JSONObject toJson() {
		JSONObject private_messageget_user_list = new JSONObject();
		try {
			// Null only for an instance that never went through a non-null fromJson, since parsing
			// always sets this field.
			if(this.last_system_message!=null){
				private_messageget_user_list.put("last_system_message",this.last_system_message.toJson());
			}
			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < this.list.size(); i ++){
				UserTable itemData = this.list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			// list is written even when it is empty, giving [].
			private_messageget_user_list.put("list",itemJSONArray);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return private_messageget_user_list;
	}
	
	@Override
	public String toString(){
		
		return this.toJson().toString();
	}
}
