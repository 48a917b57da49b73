/*
 * Maps one payment channel between a JSON object and public fields: channel, icon, title and a
 * list of recharge items, each item parsed and written by Recharge_itemData's own fromJson and
 * toJson. fromJson fills the receiver in place, toJson builds a fresh JSONObject, and toString
 * prints that JSON.
 */
package com.cytaria.api.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
* 支付渠道表
*/

public class Payment_itemData{
	/**
	 * Created on the first getInstance call and returned to every later caller; it is public, so
	 * callers can also replace it directly.
	 */
	public static Payment_itemData instance;

	public String channel;//支付渠道
	public String img;//渠道图标

	//充值列表
	public ArrayList<Recharge_itemData> recharge_list = new ArrayList<Recharge_itemData>();
	public String title;//渠道名字

	public Payment_itemData(){

	}
	
	public Payment_itemData(JSONObject jsonObject){
		// A null argument leaves the defaults in place: channel, img and title stay null and
		// recharge_list stays empty.
		fromJson(jsonObject);
	}

	public static Payment_itemData getInstance() {
		if (instance == null) {
			instance = new Payment_itemData();
		}
		return instance;
	}

	public Payment_itemData fromJson(JSONObject jsonObject) {
		Payment_itemData payment_item = this;
		// A null input returns null without touching any field; otherwise this is filled and
		// returned.
		if (jsonObject == null) {
			payment_item = null;
		}else{
			if(jsonObject.optString("channel")!=null){
				payment_item.channel = jsonObject.optString("channel");
			}
			if(jsonObject.optString("img")!=null){
				payment_item.img = jsonObject.optString("img");
			}
			try {
				JSONArray recharge_listArray = jsonObject.optJSONArray("recharge_list");
				if(recharge_listArray!=null){
					for (int i = 0; i < recharge_listArray.length(); i ++){
						// getJSONObject throws when an element isn't an object; the catch ends the
						// loop but keeps the items added before it, and title is still read
						// afterwards.
						JSONObject subItemObject = recharge_listArray.getJSONObject(i);
						Recharge_itemData subItem = new Recharge_itemData();
						subItem.fromJson(subItemObject);
						// Entries are appended, so calling fromJson twice on one object keeps the
						// earlier items too.
						recharge_list.add(subItem);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			if(jsonObject.optString("title")!=null){
				payment_item.title = jsonObject.optString("title");
			}
		}
		return payment_item;
	}

	public JSONObject toJson() {
		JSONObject payment_item = new JSONObject();
		try {
			if(this.channel!=null){
				payment_item.put("channel",this.channel);
			}
			if(this.img!=null){
				payment_item.put("img",this.img);
			}
			JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < this.recharge_list.size(); i ++){
				Recharge_itemData itemData = this.recharge_list.get(i);
				JSONObject itemJSONObject = itemData.toJson();
				itemJSONArray.put(itemJSONObject);
			}
			// recharge_list is always written, as [] when empty, while null strings are left out.
			payment_item.put("recharge_list",itemJSONArray);
			if(this.title!=null){
				payment_item.put("title",this.title);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return payment_item;
	}
	
	@Override
	public String toString(){
		
		return this.toJson().toString();
	}
}
