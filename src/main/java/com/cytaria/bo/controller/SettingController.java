/*
 * Keeps the app's public settings, such as page URLs, share URLs, service phone and hours and live
 * share text, in one lazily created instance tied to the application context. setData copies all
 * eleven fields from a PublicSettingsData; until it runs, every field stays null, so readers such
 * as the anchor apply button get null URLs.
 */
package com.cytaria.bo.controller;

import android.content.Context;

import com.cytaria.api.data.PublicSettingsData;
import com.cytaria.tframework.TFrameworkApp;
import com.cytaria.tframework.model.BaseModel;

public class SettingController extends BaseModel {

	private static SettingController mInstance = null;

	/**
	 * Creates the instance on the first call, using the application from
	 * TFrameworkApp.getInstance() as its context.
	 */
	public static SettingController getInstance() {
		if (mInstance == null) {
			mInstance = new SettingController(TFrameworkApp.getInstance());
		}
		return mInstance;
	}

	protected SettingController(Context context) {
		super(context);
	}

	public String register_agreement_url;
	public String disclaimer_url;
	public String about_url;
	public String bar_share_url;
	public String bo_share_url;
	public String meet_share_url;
	public String service_tele;
	public String service_time;
	public String bo_apply_url;
	public String trend_punish_url;
	public String live_share_text;//直播分享文本

	/**
	 * Overwrites every field, including with null when the data object lacks a value.
	 */
	public void setData(PublicSettingsData data){
		this.register_agreement_url=data.register_agreement_url;
		this.disclaimer_url=data.disclaimer_url;
		this.about_url=data.about_url;
		this.bar_share_url=data.bar_share_url;
		this.bo_share_url=data.bo_share_url;
		this.meet_share_url=data.meet_share_url;
		this.service_tele=data.service_tele;
		this.service_time=data.service_time;
		this.bo_apply_url=data.bo_apply_url;
		this.trend_punish_url=data.trend_punish_url;
		this.live_share_text=data.live_share_text;
	}
}
