package com.cytaria.bo.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytaria.bo.R;
import com.cytaria.btc.model.ChatMsgEntity;

import java.util.List;

import org.json.JSONObject;

/**
 * Chat rows: received messages (msgType true) on the left, own messages on the right, each with
 * name, date and text. A message may be the JSON a private letter sends ({type, content,
 * from_username, ...}); its content is shown then, and a gift as "[礼物]".
 */
public class ChatMsgViewAdapter extends BaseAdapter {

	FragmentActivity mContext;
	List<ChatMsgEntity> mList;

	public ChatMsgViewAdapter(FragmentActivity context, List<ChatMsgEntity> list) {
		mContext = context;
		mList = list;
	}

	@Override
	public int getCount() {
		return mList != null ? mList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		return mList.get(position).getMsgType() ? 0 : 1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatMsgEntity entity = mList.get(position);
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					entity.getMsgType() ? R.layout.item_chat_msg_left : R.layout.item_chat_msg_right, parent, false);
		}
		JSONObject json = parse(entity.getMessage());
		((TextView) convertView.findViewById(R.id.chat_date)).setText(entity.getDate());
		((TextView) convertView.findViewById(R.id.chat_name)).setText(nameOf(entity, json));
		((TextView) convertView.findViewById(R.id.chat_content)).setText(textOf(entity, json));
		return convertView;
	}

	/**
	 * The sender's name in the message JSON, else the entity's name.
	 */
	protected String nameOf(ChatMsgEntity entity, JSONObject json) {
		String name = json != null ? json.optString("from_username") : "";
		return name.length() > 0 ? name : entity.getName();
	}

	protected String textOf(ChatMsgEntity entity, JSONObject json) {
		if (json == null) {
			return entity.getMessage();
		}
		if ("gift".equals(json.optString("type"))) {
			return "[礼物]";
		}
		return json.optString("content", entity.getMessage());
	}

	static JSONObject parse(String message) {
		if (message == null || !message.trim().startsWith("{")) {
			return null;
		}
		try {
			return new JSONObject(message);
		} catch (Exception e) {
			return null;
		}
	}
}
