package com.cytaria.bo.activity.avsdk;

/**
 * A member of the live room (the chat list keeps the host as one).
 */
public class MemberInfo {
	public MemberInfo() {
	}
}
