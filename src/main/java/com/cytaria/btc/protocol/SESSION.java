package com.cytaria.btc.protocol;

/**
 * The process-wide session: the token sent with every API request.
 */
public class SESSION {

	private static SESSION instance;

	public String token;

	public static SESSION getInstance() {
		if (instance == null) {
			instance = new SESSION();
		}
		return instance;
	}
}
