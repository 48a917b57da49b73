/*
 * Parses a taste reply whose shape depends on resultType, which has to be set before fromJson is
 * called.
 */
package com.cytaria.btc.protocol;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTasteResponse{
	
	public int resultType;
	
	public STATUS status;
	public TasteResult data;

	
	public void fromJson(JSONObject json) throws JSONException{
		if (json != null) {
			
			STATUS s = new STATUS();
			s.fromJson(json);
			status = s;
			
			TasteResult result = new TasteResult();
			// Type 1 reads the data sub-object and 2 passes the whole reply; any other value,
			// including the default 0, leaves an unfilled TasteResult in data.
			switch(resultType){
			case 1:
				result.fromJson(json.optJSONObject("data"),resultType);
				break;
			case 2:
				result.fromJson(json,resultType);
				break;
			}
			data = result;
		}

	}
	
	public JSONObject toJson() throws JSONException{
		JSONObject json = new JSONObject();
		
		return json;
	}
}
