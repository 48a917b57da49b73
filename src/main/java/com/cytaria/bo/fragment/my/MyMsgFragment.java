package com.cytaria.bo.fragment.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cytaria.api.ApiClient;
import com.cytaria.api.request.MessageListsRequest;
import com.cytaria.api.response.MessageListsResponse;
import com.cytaria.api.table.MessageTable;
import com.cytaria.bo.R;
import com.cytaria.bo.adapter.MyMsgAdapter;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.msg.PrivateLetterAdminFragment;
import com.cytaria.bo.fragment.msg.PrivateLetterFragment;
import com.cytaria.tframework.model.RecentEntity;
import com.cytaria.tframework.utils.DateUtils;
import com.cytaria.tframework.utils.Utils;
import com.tencent.TIMConversation;
import com.tencent.TIMCustomElem;
import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The message list: the system messages (under the IM name "admin", shown as "系统消息"), then
 * one row per private-letter conversation with its last message. A system message opens in
 * PrivateLetterAdminFragment, a conversation in PrivateLetterFragment. Reloaded on every resume.
 */
public class MyMsgFragment extends BaseShikuFragment {

	ListView msg_list;
	View msg_empty;
	MyMsgAdapter adapter;
	List<RecentEntity> rows = new ArrayList<RecentEntity>();
	List<MessageTable> sysMsgs = new ArrayList<MessageTable>();
	List<RecentEntity> sysRows = new ArrayList<RecentEntity>();
	List<RecentEntity> chatRows = new ArrayList<RecentEntity>();

	public MyMsgFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_my_msg, container, false);
		msg_list = (ListView) v.findViewById(R.id.msg_list);
		msg_empty = v.findViewById(R.id.msg_empty);
		v.findViewById(R.id.msg_back).setOnClickListener(this);
		adapter = new MyMsgAdapter(getActivity(), rows);
		msg_list.setAdapter(adapter);
		msg_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (position < sysMsgs.size()) {
					MessageTable m = sysMsgs.get(position);
					startActivityWithFragment(PrivateLetterAdminFragment.newInstance(m.info, m.add_time, m.id));
				} else {
					RecentEntity e = rows.get(position);
					startActivityWithFragment(PrivateLetterFragment.newInstance(e.getName(), e.getRealName()));
				}
			}
		});
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		loadSystemMessages();
		loadConversations();
	}

	void loadSystemMessages() {
		apiClient.doMessageLists(MessageListsRequest.getInstance(), new ApiClient.OnSuccessListener() {
			@Override
			public void callback(JSONObject object) {
				MessageListsResponse response = new MessageListsResponse(object);
				sysMsgs.clear();
				sysRows.clear();
				if (response.data != null) {
					for (MessageTable m : response.data.list) {
						sysMsgs.add(m);
						// status "0": not read yet
						sysRows.add(new RecentEntity("admin", "admin", "0".equals(m.status) ? 1 : 0, m.add_time,
								Utils.isEmpty(m.title) ? m.info : m.title));
					}
				}
				show();
			}
		});
	}

	/**
	 * One row per conversation whose last message is a private letter; the live rooms' group
	 * chats (conversation_type "group") and conversations without messages are left out.
	 */
	void loadConversations() {
		chatRows.clear();
		TIMManager manager = TIMManager.getInstance();
		long count = manager.getConversationCount();
		for (long i = 0; i < count; i++) {
			final TIMConversation conversation = manager.getConversationByIndex(i);
			conversation.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
				@Override
				public void onError(int code, String desc) {
				}

				@Override
				public void onSuccess(List<TIMMessage> msgs) {
					RecentEntity row = msgs.isEmpty() ? null : describe(conversation.getPeer(), msgs.get(0));
					if (row != null) {
						chatRows.add(row);
						show();
					}
				}
			});
		}
		show();
	}

	/**
	 * A conversation's row from its last message: the text (a letter's JSON gives its content, or
	 * "[礼物]" for a gift), the time, and the peer's name as the letter names it (else the peer's
	 * id). Null for a group chat message.
	 */
	RecentEntity describe(String peer, TIMMessage msg) {
		String realName = peer;
		String text = "";
		for (int j = 0; j < msg.getElementCount(); j++) {
			TIMElem elem = msg.getElement(j);
			if (elem == null) {
				continue;
			}
			if (elem.getType() == TIMElemType.Text) {
				text = ((TIMTextElem) elem).getText();
			} else if (elem.getType() == TIMElemType.Custom) {
				text = new String(((TIMCustomElem) elem).getData());
				if (text.trim().startsWith("{")) {
					try {
						JSONObject jo = new JSONObject(text);
						if ("group".equals(jo.optString("conversation_type"))) {
							return null;
						}
						text = "gift".equals(jo.optString("type")) ? "[礼物]" : jo.optString("content");
						String name = jo.optString(msg.isSelf() ? "to_username" : "from_username");
						if (name.length() > 0) {
							realName = name;
						}
					} catch (Exception e) {
						// not a letter's JSON: the raw text stays
					}
				}
			}
		}
		return new RecentEntity(peer, realName, 0, DateUtils.format(msg.timestamp(), "yyyy-MM-dd HH:mm"), text);
	}

	void show() {
		rows.clear();
		rows.addAll(sysRows);
		rows.addAll(chatRows);
		if (adapter != null) {
			adapter.notifyDataSetChanged();
			msg_empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.msg_back) {
			getActivity().finish();
		}
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}
}
