/*
 * Holds a JSON reply as a SearchIndexData object plus result and status strings, read in by
 * fromJson and written back by toJson.
 */
package com.cytaria.api.response;

import com.cytaria.api.data.SearchIndexData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see : 获取搜索列表
 *
 */
public class SearchIndexResponse {
    public static SearchIndexResponse instance;
    /**
     * Creates one shared object on the first call; its fields stay null until fromJson runs on it.
     */
    public static SearchIndexResponse getInstance() {
        if(instance==null){
            instance = new SearchIndexResponse();
        }
        return instance;
    }
    public SearchIndexData data;
    public String result;
    public String status;
    public SearchIndexResponse() {
    }

    public SearchIndexResponse(JSONObject data) {
        fromJson(data);
    }

    public SearchIndexResponse fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }
        // optJSONObject yields null unless "data" holds an object, and the data object is
        // constructed either way.
        this.data = new SearchIndexData(json.optJSONObject("data"));
        if (json.optString("result") != null) {
            this.result = json.optString("result");
        }
        if (json.optString("status") != null) {
            this.status = json.optString("status");
        }
        // Returning this lets a caller write getInstance().fromJson(json) and use the filled
        // object.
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
                // Null fields are skipped, so an unfilled object serialises to {}.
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
