/*
 * Builds a request body by copying every key of the pagination JSON to the top level; a null
 * pagination gives an empty object.
 */
package com.cytaria.btc.protocol;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCouponsRequest{
	public PAGINATION pagination;
	
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {

			if (pagination != null) {
				// pagination fields are flattened into the request
				JSONObject temp = pagination.toJson();
				Iterator<String> iKeys = temp.keys();
				while (iKeys.hasNext()) {
					String tempKey = iKeys.next();
					json.put(tempKey, temp.get(tempKey));
				}
			}
		} catch (JSONException e){
			// On a JSONException the trace is printed and the keys already copied are still
			// returned.
			e.printStackTrace();
			
		}

		return json;
	}
	
	public void fromJson(JSONObject json) throws JSONException{
	}
}
