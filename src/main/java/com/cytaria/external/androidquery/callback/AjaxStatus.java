package com.cytaria.external.androidquery.callback;

/**
 * Status of an AJAX request handed to BusinessResponse listeners: the HTTP code and message.
 */
public class AjaxStatus {

	public int code;
	public String message;
}
