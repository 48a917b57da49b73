package com.cytaria.bo.activity.avsdk;

/**
 * Holds five public mutable fields with no behaviour of its own.
 */
public class Message {

	public int id;
	public String name;
	public String gift;
	public int num;
	public String from_id;

}
