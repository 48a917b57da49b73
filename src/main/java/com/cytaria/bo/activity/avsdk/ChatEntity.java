package com.cytaria.bo.activity.avsdk;

import com.tencent.TIMElem;

/**
 * One message element of the live room's chat, with who sent it.
 */
public class ChatEntity {
	private TIMElem elem;
	private boolean isSelf;
	private String senderName;

	public ChatEntity(TIMElem elem, boolean isSelf, String senderName) {
		this.elem = elem;
		this.isSelf = isSelf;
		this.senderName = senderName;
	}

	public TIMElem getElem() {
		return elem;
	}

	public boolean getIsSelf() {
		return isSelf;
	}

	public String getSenderName() {
		return senderName;
	}
}
