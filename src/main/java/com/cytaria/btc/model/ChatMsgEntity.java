package com.cytaria.btc.model;

/**
 * One private message as a chat list shows it. msgType true means a message received, false one
 * sent by the user.
 */
public class ChatMsgEntity {

	private String name;
	private String date;
	private String message;
	private boolean msgType = true;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean getMsgType() {
		return msgType;
	}

	public void setMsgType(boolean msgType) {
		this.msgType = msgType;
	}
}
