package com.cytaria.tframework.model;

/**
 * One recent conversation: the peer's id (name) and display name, the unread count, and the time
 * and text of the last message.
 */
public class RecentEntity {

	private String name;
	private String realName;
	private int count;
	private String time;
	private String msg;

	public RecentEntity(String name, String realName, int count, String time, String msg) {
		this.name = name;
		this.realName = realName;
		this.count = count;
		this.time = time;
		this.msg = msg;
	}

	public String getName() {
		return name;
	}

	public String getRealName() {
		return realName;
	}

	public int getCount() {
		return count;
	}

	public String getTime() {
		return time;
	}

	public String getMsg() {
		return msg;
	}
}
