/*
 * Callback contract for receivers of a request's URL, JSON reply and AJAX status.
 */
package com.cytaria.tframework.model;

import com.cytaria.external.androidquery.callback.AjaxStatus;

import org.json.JSONException;
import org.json.JSONObject;

public interface BusinessResponse {

	public abstract void OnMessageResponse(String url, JSONObject jo,
			AjaxStatus status) throws JSONException;

}
