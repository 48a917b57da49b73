/*
 * Carries two string values, coins (a balance per its comment) and is_alive, between a JSON object
 * and public fields, with toString returning the toJson text.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Qq_liveAliveData{
	public static Qq_liveAliveData instance;

	//余额
	public String coins;
	/**
	 * Held as the raw JSON string; nothing here turns it into a boolean.
	 */
	public String is_alive;

	public Qq_liveAliveData(){

	}
	
	public Qq_liveAliveData(JSONObject jsonObject){
		fromJson(jsonObject);
	}

	public static Qq_liveAliveData getInstance() {
		if (instance == null) {
			instance = new Qq_liveAliveData();
		}
		return instance;
	}

	public Qq_liveAliveData fromJson(JSONObject jsonObject) {
		Qq_liveAliveData qq_liveAlive = this;
		if (jsonObject == null) {
			// A null input returns null and keeps the current values; otherwise both fields are
			// overwritten, with "" for any missing key.
			qq_liveAlive = null;
		}else{
			if(jsonObject.optString("coins")!=null){
				qq_liveAlive.coins = jsonObject.optString("coins");
			}
			if(jsonObject.optString("is_alive")!=null){
				qq_liveAlive.is_alive = jsonObject.optString("is_alive");
			}
		}
		return qq_liveAlive;
	}

	public JSONObject toJson() {
		JSONObject qq_liveAlive = new JSONObject();
		try {
			if(this.coins!=null){
				qq_liveAlive.put("coins",this.coins);
			}
			if(this.is_alive!=null){
				qq_liveAlive.put("is_alive",this.is_alive);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return qq_liveAlive;
	}
	
	@Override
	public String toString(){
		
		return this.toJson().toString();
	}
}
