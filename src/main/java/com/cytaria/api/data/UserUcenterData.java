/*
 * Holds three values from one JSON object, order_paid_num, system_message_not_read_num and
 * user_type, all as strings, and writes them back under the same keys. fromJson copies each key
 * with optString, toJson skips null fields, and toString prints that JSON text.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class UserUcenterData {

	public static UserUcenterData instance;
	
	/**
	 * Lazily creates one shared instance; it starts with all fields null until fromJson is called
	 * on it.
	 */
	public static UserUcenterData getInstance() {
		if (null == instance) {
			instance = new UserUcenterData();
		}
		return instance;
	}
	
	/**
	 * Counts are kept as text: a JSON number such as 3 arrives as "3" through optString, so it
	 * must be parsed before comparing or adding.
	 */
	public String order_paid_num;//已支付订单数
	public String system_message_not_read_num;//系统消息未读消息数
	public String user_type;//用户类型
	
	public UserUcenterData() {
	}
	
	public UserUcenterData(JSONObject json) {
		fromJson(json);
	}
	
	public UserUcenterData fromJson(JSONObject json) {
		if (null == json)
			return null;
        // An absent key yields an empty string, so after fromJson all three fields are non-null.
        if (json.optString("order_paid_num")!=null){
            order_paid_num=json.optString("order_paid_num");
        }
        if (json.optString("system_message_not_read_num")!=null){
            system_message_not_read_num=json.optString("system_message_not_read_num");
        }
        if (json.optString("user_type")!=null){
            user_type=json.optString("user_type");
        }
		return this;
	}
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
            // Null fields are omitted, so an unfilled object serializes to an empty JSON object.
            if (order_paid_num!=null){
                json.put("order_paid_num",order_paid_num);
            }
            if (system_message_not_read_num!=null){
                json.put("system_message_not_read_num",system_message_not_read_num);
            }
            if (user_type!=null){
                json.put("user_type",user_type);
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
