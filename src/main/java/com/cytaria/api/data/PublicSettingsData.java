/*
 * Holds app-wide settings read from one JSON object: a flat set of string values for page
 * addresses, sharing text, support contact fields, a chatroom id, a comment limit and a withdraw
 * rate, plus a list of image addresses to preload. Every scalar, the comment limit included, is
 * stored as the raw String from the JSON. fromJson fills the receiver, toJson rebuilds JSON with
 * the same keys, and toString prints it; getInstance gives one lazily created shared copy.
 */
package com.cytaria.api.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicSettingsData{
	/**
	 * Created on the first getInstance call and returned to every later caller; getInstance only
	 * constructs it empty, so it holds no settings until a caller runs fromJson on it.
	 */
	public static PublicSettingsData instance;

	public String about_url;
	public String app_store_url;

	//吧- 分享地址
	public String bar_share_url;
	public String bo_apply_url;
	//吧 分享地址
	public String bo_share_url;
	//聊天室评论字数上限
	public String chatroom_comment_max;
	public String disclaimer_url;
    //Q播 直播分享文本
    public String live_share_text;
    //Q广场分享地址
    public String meet_share_url;

	//预加载的图片列表
	public ArrayList<String> preload_img_list = new ArrayList<String>();

	public String register_agreement_url;
	public String service_tele;
	public String service_time;
	public String system_chatroom_id;
	public String trend_punish_url;
	/**
	 * Kept as the raw JSON string; nothing in this class converts it to a number.
	 */
	public String withdraw_rate;

	public PublicSettingsData(){

	}
	
	public PublicSettingsData(JSONObject jsonObject){
		fromJson(jsonObject);
	}

	public static PublicSettingsData getInstance() {
		if (instance == null) {
			instance = new PublicSettingsData();
		}
		return instance;
	}

	public PublicSettingsData fromJson(JSONObject jsonObject) {
		PublicSettingsData public_settings = this;
		if (jsonObject == null) {
			// A null input yields null and leaves every setting untouched; a non-null object
			// overwrites each string field.
			public_settings = null;
		}else{
			// optString returns an empty string for an absent key, so a setting missing from the
			// JSON replaces any earlier value with "" instead of keeping it.
			if(jsonObject.optString("about_url")!=null){
				public_settings.about_url = jsonObject.optString("about_url");
			}
			if(jsonObject.optString("app_store_url")!=null){
				public_settings.app_store_url = jsonObject.optString("app_store_url");
			}
			if(jsonObject.optString("bar_share_url")!=null){
				public_settings.bar_share_url = jsonObject.optString("bar_share_url");
			}
			if(jsonObject.optString("bo_apply_url")!=null){
				public_settings.bo_apply_url = jsonObject.optString("bo_apply_url");
			}
			if(jsonObject.optString("bo_share_url")!=null){
				public_settings.bo_share_url = jsonObject.optString("bo_share_url");
			}
			if(jsonObject.optString("chatroom_comment_max")!=null){
				public_settings.chatroom_comment_max = jsonObject.optString("chatroom_comment_max");
			}
			if(jsonObject.optString("disclaimer_url")!=null){
				public_settings.disclaimer_url = jsonObject.optString("disclaimer_url");
			}
			if(jsonObject.optString("live_share_text")!=null){
				public_settings.live_share_text = jsonObject.optString("live_share_text");
			}
			if(jsonObject.optString("meet_share_url")!=null){
				public_settings.meet_share_url = jsonObject.optString("meet_share_url");
			}
			// The list is read in its own try, so an element that throws only ends this loop and
			// the string settings after it are still read.
			try {
				JSONArray preload_img_listArray = jsonObject.optJSONArray("preload_img_list");
				if(preload_img_listArray!=null){

					for (int i = 0; i < preload_img_listArray.length(); i ++){
						// Values are appended, not replaced: calling fromJson again on the shared
						// instance repeats entries unless the list is cleared first.
						public_settings.preload_img_list.add(preload_img_listArray.getString(i));
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
			if(jsonObject.optString("register_agreement_url")!=null){
				public_settings.register_agreement_url = jsonObject.optString("register_agreement_url");
			}
			if(jsonObject.optString("service_tele")!=null){
				public_settings.service_tele = jsonObject.optString("service_tele");
			}
			if(jsonObject.optString("service_time")!=null){
				public_settings.service_time = jsonObject.optString("service_time");
			}
			if(jsonObject.optString("system_chatroom_id")!=null){
				public_settings.system_chatroom_id = jsonObject.optString("system_chatroom_id");
			}
			if(jsonObject.optString("trend_punish_url")!=null){
				public_settings.trend_punish_url = jsonObject.optString("trend_punish_url");
			}
			if(jsonObject.optString("withdraw_rate")!=null){
				public_settings.withdraw_rate = jsonObject.optString("withdraw_rate");
			}
		}
		return public_settings;
	}

	public JSONObject toJson() {
		JSONObject public_settings = new JSONObject();
		try {
			if(this.about_url!=null){
				public_settings.put("about_url",this.about_url);
			}
			if(this.app_store_url!=null){
				public_settings.put("app_store_url",this.app_store_url);
			}
			if(this.bar_share_url!=null){
				public_settings.put("bar_share_url",this.bar_share_url);
			}
			if(this.bo_apply_url!=null){
				public_settings.put("bo_apply_url",this.bo_apply_url);
			}
			if(this.bo_share_url!=null){
				public_settings.put("bo_share_url",this.bo_share_url);
			}
			if(this.chatroom_comment_max!=null){
				public_settings.put("chatroom_comment_max",this.chatroom_comment_max);
			}
			if(this.disclaimer_url!=null){
				public_settings.put("disclaimer_url",this.disclaimer_url);
			}
			if(this.live_share_text!=null){
				public_settings.put("live_share_text",this.live_share_text);
			}
            if(this.meet_share_url!=null){
                public_settings.put("meet_share_url",this.meet_share_url);
            }
            // preload_img_list is always emitted, as [] when empty, while each null string key is
            // left out; a JSONException inside the single try stops every later key from being
            // written.
            JSONArray itemJSONArray = new JSONArray();
			for (int i = 0; i < this.preload_img_list.size(); i ++){
				String itemData = this.preload_img_list.get(i);
				itemJSONArray.put(itemData);
			}
			public_settings.put("preload_img_list",itemJSONArray);
			if(this.register_agreement_url!=null){
				public_settings.put("register_agreement_url",this.register_agreement_url);
			}
			if(this.service_tele!=null){
				public_settings.put("service_tele",this.service_tele);
			}
			if(this.service_time!=null){
				public_settings.put("service_time",this.service_time);
			}
			if(this.system_chatroom_id!=null){
				public_settings.put("system_chatroom_id",this.system_chatroom_id);
			}
			if(this.trend_punish_url!=null){
				public_settings.put("trend_punish_url",this.trend_punish_url);
			}
			if(this.withdraw_rate!=null){
				public_settings.put("withdraw_rate",this.withdraw_rate);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return public_settings;
	}
	
	@Override
	public String toString(){
		
		return this.toJson().toString();
	}
}
