/*
 * Holds a JSON reply as a RankAnchor_listsData object and result and status strings. fromJson and
 * toJson convert between these fields and a JSONObject with the keys "data", "result" and
 * "status".
 */
package com.cytaria.api.response;

import com.cytaria.api.data.RankAnchor_listsData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see :获取主播排行榜
 */
public class RankAnchor_listsResponse {

    public static RankAnchor_listsResponse instance;
    /**
     * Creates the shared object on the first call only; every caller then works on the same
     * fields.
     */
    public static RankAnchor_listsResponse getInstance() {
        if(instance==null){
            instance = new RankAnchor_listsResponse();
        }
        return instance;
    }
    public RankAnchor_listsData data;
    public String result;
    public String status;

    public RankAnchor_listsResponse() {
    }

    public RankAnchor_listsResponse(JSONObject data) {
        fromJson(data);
    }

    public RankAnchor_listsResponse fromJson(JSONObject json) {
        if (json == null) {
            // Null input leaves the object unchanged and yields null instead of this.
            return null;
        }
        // The nested object receives the "data" value, or null when that key is missing or is not
        // an object, and is assigned in both cases.
        this.data = new RankAnchor_listsData(json.optJSONObject("data"));
        if (json.optString("result") != null) {
            this.result = json.optString("result");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            if (this.data != null) {
                json.put("data", this.data.toJson());
            }
            if (this.result != null) {
                json.put("result", this.result);
            }
            if (this.status != null) {
                json.put("status", this.status);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public String toString() {
        return toJson().toString();
    }
}
