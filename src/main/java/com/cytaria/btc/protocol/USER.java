package com.cytaria.btc.protocol;

/**
 * A signed-in user, as handed to UserLoginFragment.UserLoginListener.loginSuccess.
 */
public class USER {

	public String id;

	public String name;
}
