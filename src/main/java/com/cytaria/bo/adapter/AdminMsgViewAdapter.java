package com.cytaria.bo.adapter;

import android.support.v4.app.FragmentActivity;

import com.cytaria.btc.model.ChatMsgEntity;

import java.util.List;

import org.json.JSONObject;

/**
 * The rows of a system message: as a chat row, under the name "系统消息".
 */
public class AdminMsgViewAdapter extends ChatMsgViewAdapter {

	public AdminMsgViewAdapter(FragmentActivity context, List<ChatMsgEntity> list) {
		super(context, list);
	}

	@Override
	protected String nameOf(ChatMsgEntity entity, JSONObject json) {
		return "系统消息";
	}
}
