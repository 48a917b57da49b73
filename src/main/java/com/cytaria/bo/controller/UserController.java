package com.cytaria.bo.controller;

import android.content.Context;

import com.cytaria.api.table.UserTable;
import com.cytaria.tframework.TFrameworkApp;
import com.cytaria.tframework.model.BaseModel;

/**
 * Process-wide holder of the signed-in user, filled by setUserTable after login or session restore.
 */
public class UserController extends BaseModel {

	private static UserController mInstance = null;

	public static UserController getInstance() {
		if (mInstance == null) {
			mInstance = new UserController(TFrameworkApp.getInstance());
		}
		return mInstance;
	}

	protected UserController(Context context) {
		super(context);
	}

	private UserTable user = new UserTable();

	public UserTable getUser() {
		return user;
	}

	public void setUserTable(UserTable user) {
		this.user = user;
	}

	/**
	 * True once a user with an id is set, i.e. someone is signed in.
	 */
	public boolean isUserReady() {
		return user != null && user.id != null && user.id.length() > 0;
	}
}
