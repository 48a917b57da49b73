package com.cytaria.tframework.model;

/**
 * One comment line under a post: who wrote it and what they wrote.
 */
public class Item {

	private String nickName;
	private String content;

	public Item(String nickName, String content) {
		this.nickName = nickName;
		this.content = content;
	}

	public String getNickName() {
		return nickName;
	}

	public String getContent() {
		return content;
	}
}
