package com.cytaria.btc;

import com.cytaria.api.data.IMMessageData;
import com.cytaria.api.table.GiftTable;
import com.cytaria.api.table.UserTable;
import com.cytaria.bo.activity.avsdk.UserInfo;
import com.cytaria.bo.activity.control.QavsdkControl;
import com.cytaria.tframework.TFrameworkApp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * The application: sets up the image loader and the live-video control once, and holds the state
 * of the live room the user is entering (set by the screens that open a room, read by the room).
 */
public class BtcApp extends TFrameworkApp {
	public int clickRoomNum;
	public String clickRoomName;
	public QavsdkControl mQavsdkControl;
	public UserInfo mSelfUserInfo = new UserInfo();
	public ArrayList<GiftTable> giftTables = new ArrayList<GiftTable>();
	public String isFavs;
	public UserTable user;
	public ArrayList<IMMessageData> chatroom_notice_list = new ArrayList<IMMessageData>();
	public ArrayList<UserTable> aliveList = new ArrayList<UserTable>();

	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		mQavsdkControl = new QavsdkControl(this);
	}
}
