/*
 * Carries a single tele string and converts it to and from an org.json JSONObject under the tele
 * key, leaving the key out of toJson while tele is null.
 */
package com.cytaria.api.request;

import org.json.JSONException;
import org.json.JSONObject;

public class PassportSend_verify_codeRequest{
	 public static PassportSend_verify_codeRequest instance = null;  
	 

	 public static PassportSend_verify_codeRequest getInstance() {
		 if (instance==null) {
			 instance = new PassportSend_verify_codeRequest();
		}
		
		return instance;
	 }
	     
	public String tele;
	
	public PassportSend_verify_codeRequest() {
	}
	
	public PassportSend_verify_codeRequest(JSONObject values) {
		fromJson(values);	
	}
	
	/**
	 * optString yields the string form of the tele value, so an integer value 5 becomes "5" and a
	 * missing key sets tele to "".
	 */
	public PassportSend_verify_codeRequest fromJson( JSONObject values){ 
		if (values==null) {
			return null;
		}
		if (values.optString("tele")!=null) {
			
			tele=values.optString("tele");
		}
		
		return this;
	}
	public JSONObject toJson() {
		JSONObject object = new JSONObject();
		
			try {
			if (tele !=null) {
				object.put("tele", tele);
			}
			
		} catch (JSONException e) {
		
				e.printStackTrace();
		}
	
		return object;
		
	}
	@Override
	public String toString() {
		
			return this.toJson().toString();
		
	}
}
