/*
 * Runs the viewer's side of a live room. onCreate seeds the chat from the app's stored notices and
 * the audience from its cached list, registers a global message listener, then loads the room
 * detail, whose reply replaces the audience and is kept in HomeSwitchFragment.response for the
 * gift picker. Sent text goes out as a JSON custom element on the group conversation and appears
 * only once the send succeeds; messages from others reach the same addMessage path. Close and Back
 * both exit through QavsdkControl before finishing, and onDestroy removes the listener.
 */
package com.cytaria.bo.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.IMMessageData;
import com.cytaria.api.request.Qq_liveDetailRequest;
import com.cytaria.api.response.LiveDetailResponse;
import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.avsdk.ChatEntity;
import com.cytaria.bo.activity.avsdk.ChatMsgListAdapter;
import com.cytaria.bo.activity.avsdk.MemberInfo;
import com.cytaria.bo.adapter.CircleImageAdapter;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.HomeSwitchFragment;
import com.cytaria.bo.view.PopSendFlower;
import com.cytaria.bo.view.PopSendMessage;
import com.cytaria.btc.BtcApp;
import com.cytaria.btc.protocol.SESSION;
import com.cytaria.tframework.utils.DateUtils;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.ToastView;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMMessageListener;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The live room: the video (device stand-in, QavsdkControl), the room's chat over its IM group,
 * the audience, the message input and the gift picker. Leaving exits the room.
 * Extras: roomnum (int, the anchor's uid), selfIdentifier, selfName (room name), groupid.
 */
public class AvActivity extends Activity implements View.OnClickListener {
	/**
	 * The application object, which holds the room state shared between screens: notices, audience
	 * list and the video control.
	 */
	private BtcApp mQavsdkApplication;
	private ApiClient apiClient;
	/** The room's IM group id: the room number. */
	private String mPeer;
	/**
	 * The group conversation for mPeer; the listener compares against it by identity to keep only
	 * this room's messages.
	 */
	private TIMConversation mConversation;
	private List<ChatEntity> mChatList = new ArrayList<ChatEntity>();
	private ChatMsgListAdapter mChatAdapter;
	private ListView mChatListView;
	private ArrayList<UserTable> mAudience = new ArrayList<UserTable>();
	private CircleImageAdapter mAudienceAdapter;

	/**
	 * Registered with the global TIMManager in onCreate and removed in onDestroy, so it sees every
	 * conversation's incoming messages while this screen exists.
	 */
	private TIMMessageListener mMessageListener = new TIMMessageListener() {
		@Override
		public boolean onNewMessages(List<TIMMessage> msgs) {
			// Own messages are added when their send succeeds.
			for (TIMMessage msg : msgs) {
				if (!msg.isSelf() && msg.getConversation() == mConversation) {
					addMessage(msg);
				}
			}
			return false;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_av);
		mQavsdkApplication = (BtcApp) getApplication();
		apiClient = BaseShikuFragment.newApiClient(this);
		// A missing extra gives "0", so room number 0 becomes the group id.
		mPeer = "" + getIntent().getIntExtra("roomnum", 0);
		String name = getIntent().getStringExtra("selfName");
		((TextView) findViewById(R.id.av_room_name)).setText(name != null ? name : UserController.getInstance().getUser().username);

		mChatAdapter = new ChatMsgListAdapter(this, mChatList, new ArrayList<MemberInfo>(), mQavsdkApplication.mSelfUserInfo, this);
		mChatListView = (ListView) findViewById(R.id.av_chat_list);
		mChatListView.setAdapter(mChatAdapter);
		// The room's notices open the chat.
		if (mQavsdkApplication.chatroom_notice_list != null) {
			for (IMMessageData notice : mQavsdkApplication.chatroom_notice_list) {
				TIMCustomElem elem = new TIMCustomElem();
				// Each notice is wrapped as a custom element holding its JSON, like a chat
				// message, and marked as not the user's own.
				elem.setData(notice.toJson().toString().getBytes());
				mChatList.add(new ChatEntity(elem, false, notice.from_username));
			}
		}
		mConversation = TIMManager.getInstance().getConversation(TIMConversationType.Group, mPeer);
		TIMManager.getInstance().addMessageListener(mMessageListener);

		// The cached audience shows until loadDetail's reply replaces it.
		if (mQavsdkApplication.aliveList != null) {
			mAudience.addAll(mQavsdkApplication.aliveList);
		}
		mAudienceAdapter = new CircleImageAdapter(this, mAudience);
		((GridView) findViewById(R.id.av_audience)).setAdapter(mAudienceAdapter);

		findViewById(R.id.av_message).setOnClickListener(this);
		findViewById(R.id.av_gift).setOnClickListener(this);
		findViewById(R.id.av_close).setOnClickListener(this);
		loadDetail();
	}

	/**
	 * The room's live detail: its audience, and the gifts and coins the gift picker shows.
	 */
	private void loadDetail() {
		// The request object is shared app-wide, so both fields are set again on every call.
		Qq_liveDetailRequest request = Qq_liveDetailRequest.getInstance();
		request.uid = mPeer;
		request.is_push = "0";
		apiClient.doQq_liveDetail(request, new ApiClient.OnSuccessListener() {
			@Override
			public void callback(JSONObject object) {
				// Kept in a static field, and its audience list also becomes the app's cached one.
				HomeSwitchFragment.response = new LiveDetailResponse(object);
				mQavsdkApplication.aliveList = HomeSwitchFragment.response.data.alive_list;
				// Cleared first so the grid shows only the fresh list, with no duplicates of the
				// cached entries.
				mAudience.clear();
				mAudience.addAll(mQavsdkApplication.aliveList);
				mAudienceAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.av_message:
				final PopSendMessage pop = new PopSendMessage(this);
				// Any editor action sends the current text and closes the popup, whatever its
				// action id.
				pop.msg_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
						sendText(textView.getText().toString());
						pop.dismiss();
						return true;
					}
				});
				pop.showAtLocation(v, Gravity.BOTTOM, 0, 0);
				break;
			case R.id.av_gift:
				// The picker needs the room's detail; it opens once that has arrived.
				if (HomeSwitchFragment.response != null) {
					new PopSendFlower(this, HomeSwitchFragment.response).showAtLocation(v, Gravity.BOTTOM, 0, 0);
				}
				break;
			case R.id.av_close:
				leaveRoom();
				break;
		}
	}

	/**
	 * Sends a text message to the room, in the form the chat list reads.
	 */
	void sendText(String text) {
		// Empty text is dropped without a message.
		if (Utils.isEmpty(text)) {
			return;
		}
		if (!UserController.getInstance().isUserReady()) {
			ToastView.showMessage(this, "请登录！");
			return;
		}
		UserTable me = UserController.getInstance().getUser();
		JSONObject jo = new JSONObject();
		try {
			jo.put("type", "text");
			jo.put("content", text);
			jo.put("send_time", DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
			// Falls back to the phone number when the username is empty.
			jo.put("from_username", Utils.isEmpty(me.username) ? me.tele : me.username);
			jo.put("from_uid", me.id);
			jo.put("to_uid", mPeer);
			jo.put("token", SESSION.getInstance().token);
			// A missing level becomes an empty string, so the key is always present.
			jo.put("from_level_id", me.level_id == null ? "" : me.level_id);
			jo.put("conversation_type", "group");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		TIMCustomElem elem = new TIMCustomElem();
		elem.setData(jo.toString().getBytes());
		TIMMessage msg = new TIMMessage();
		msg.addElement(elem);
		// The send completes asynchronously; the message enters the list only in onSuccess, so a
		// failed send shows a toast with the SDK's description and is never listed.
		mConversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
			@Override
			public void onError(int code, String desc) {
				ToastView.showMessage(AvActivity.this, desc);
			}

			@Override
			public void onSuccess(TIMMessage sent) {
				addMessage(sent);
			}
		});
	}

	private void addMessage(TIMMessage msg) {
		// Only custom elements are shown; other element types in the same message are skipped.
		for (int i = 0; i < msg.getElementCount(); i++) {
			TIMElem elem = msg.getElement(i);
			if (elem != null && elem.getType() == TIMElemType.Custom) {
				mChatList.add(new ChatEntity(elem, msg.isSelf(), msg.getSender()));
			}
		}
		mChatAdapter.notifyDataSetChanged();
		mChatListView.setSelection(mChatList.size() - 1);
	}

	private void leaveRoom() {
		// Exits the AV room before finishing; exitRoom itself does nothing when no room was
		// entered.
		mQavsdkApplication.mQavsdkControl.exitRoom();
		finish();
	}

	@Override
	public void onBackPressed() {
		// Back takes the same path as the close button.
		leaveRoom();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Without this the global TIMManager would keep calling back into a finished activity.
		TIMManager.getInstance().removeMessageListener(mMessageListener);
	}
}
