/*
 * Reads two strings, coins and min, from a JSON object and writes them back under the same keys;
 * toString prints the toJson result.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class User_coin_applyAdd_detailData {

	public static User_coin_applyAdd_detailData instance;

	public static User_coin_applyAdd_detailData getInstance() {
		if (null == instance) {
			instance = new User_coin_applyAdd_detailData();
		}
		return instance;
	}

    /**
     * Both amounts stay as text: optString turns a JSON number such as 10 into "10", so callers
     * parse before comparing coins with min.
     */
    public String coins;// 可提现金额
    public String min;// 最小提现金额

	public User_coin_applyAdd_detailData() {
	}

	public User_coin_applyAdd_detailData(JSONObject json) {
		fromJson(json);
	}

	public User_coin_applyAdd_detailData fromJson(JSONObject json) {
		if (null == json)
			return null;
        // An absent key yields an empty string, so after fromJson both fields are non-null.
        if (json.optString("coins")!=null){
            this.coins=json.optString("coins");
        }
        if (json.optString("min")!=null){
            this.min=json.optString("min");
        }
		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
            // A null field is left out, so a default-constructed object serializes to an empty
            // JSON object.
            if (this.coins!=null){
                json.put("coins",this.coins);
            }
            if (this.min!=null){
                json.put("min",this.min);
            }
        } catch(JSONException e){
			e.printStackTrace();
		}
		return json;
	}
	
	public String toString(){
		return toJson().toString();
	}

}
