package com.cytaria.bo.activity.avsdk;

/**
 * The signed-in user's part in the live room: whether they created (host) it or watch it.
 */
public class UserInfo {
	private boolean isCreater;

	public boolean isCreater() {
		return isCreater;
	}

	public void setIsCreater(boolean isCreater) {
		this.isCreater = isCreater;
	}
}
