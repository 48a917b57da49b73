/*
 * Pairs an id, which its comment calls a report reason id, with a title, and converts them to and
 * from JSON; fromJson fills the receiver and returns it, or returns null for a null input.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Punish_itemData{
	public static Punish_itemData instance;

	public String id;//被举报原因Id

	public String title;

	public static Punish_itemData getInstance() {
		if (instance == null) {
			instance = new Punish_itemData();
		}
		return instance;
	}

	public Punish_itemData(){

	}
	
	public Punish_itemData(JSONObject jsonObject){
		fromJson(jsonObject);
	}

	public Punish_itemData fromJson(JSONObject jsonObject) {
		Punish_itemData punish_item = this;
		if (jsonObject == null) {
			punish_item = null;
		}else{
			// A missing key gives an empty string from optString, so id becomes "" instead of
			// staying null.
			if(jsonObject.optString("id")!=null){
				punish_item.id = jsonObject.optString("id");
			}
			if(jsonObject.optString("title")!=null){
				punish_item.title = jsonObject.optString("title");
			}
		}
		return punish_item;
	}

	public JSONObject toJson() {
		JSONObject punish_item = new JSONObject();
		try {
			// Keys are written only for non-null fields, so a default-constructed instance gives
			// {}.
			if(this.id!=null){
				punish_item.put("id",this.id);
			}
			if(this.title!=null){
				punish_item.put("title",this.title);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return punish_item;
	}
	
	@Override
	public String toString(){
		
		return this.toJson().toString();
	}
}
