// Stand-in for the live-video device of the video SDK (see the class comment below and README).
package com.cytaria.bo.activity.control;

import android.content.Context;
import android.content.Intent;

import com.tencent.TIMManager;

/**
 * Stand-in for the live-video device (camera and AV rooms of the video SDK), which is not rebuilt
 * here. It keeps the AV context and room state and sends the broadcasts the screens wait for:
 * ACTION_ROOM_CREATE_COMPLETE (av_error_result 0) on entering a room, ACTION_CLOSE_ROOM_COMPLETE on
 * leaving it. No video is captured or shown.
 */
public class QavsdkControl {
	public static final String ACTION_ROOM_CREATE_COMPLETE = "com.tencent.avsdk.ACTION_ROOM_CREATE_COMPLETE";
	public static final String ACTION_CLOSE_ROOM_COMPLETE = "com.tencent.avsdk.ACTION_CLOSE_ROOM_COMPLETE";
	public static final String EXTRA_AV_ERROR_RESULT = "av_error_result";

	private Context mContext;
	private String mIdentifier;
	private String mUserSig;
	/** The room entered, 0 when in none. */
	private int mRoomNum;
	/** Set while a room is being created or closed; the stand-in completes both at once. */
	private boolean mIsInCreateRoom;
	private boolean mIsInCloseRoom;

	public QavsdkControl(Context context) {
		mContext = context;
	}

	/**
	 * Opens the AV context for this identity, which also signs it in to the instant messaging.
	 */
	public void startContext(String identifier, String userSig) {
		mIdentifier = identifier;
		mUserSig = userSig;
		TIMManager.setLoginUser(identifier);
	}

	public boolean hasAVContext() {
		return mIdentifier != null;
	}

	public void enterRoom(int roomNum) {
		mRoomNum = roomNum;
		mContext.sendBroadcast(new Intent(ACTION_ROOM_CREATE_COMPLETE).putExtra(EXTRA_AV_ERROR_RESULT, 0));
	}

	/**
	 * Leaves the current room; does nothing when no room was entered.
	 */
	public void exitRoom() {
		if (mRoomNum == 0) {
			return;
		}
		mRoomNum = 0;
		mContext.sendBroadcast(new Intent(ACTION_CLOSE_ROOM_COMPLETE));
	}

	public void setCreateRoomStatus(boolean status) {
		mIsInCreateRoom = status;
	}

	public void setCloseRoomStatus(boolean status) {
		mIsInCloseRoom = status;
	}
}
