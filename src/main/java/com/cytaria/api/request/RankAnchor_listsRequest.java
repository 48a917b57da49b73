/*
 * Maps a JSON object with a nested pageParams object and a string type onto fields and back.
 * fromJson wraps the nested object in a new PageParamsData and reads type as text, toJson writes
 * the nested data through its own toJson beside type, and getInstance shares one lazily created
 * object.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class RankAnchor_listsRequest {

    public static RankAnchor_listsRequest instance = null;

    public static RankAnchor_listsRequest getInstance() {
        if (instance == null) {
            instance = new RankAnchor_listsRequest();
        }
        return instance;
    }

    public RankAnchor_listsRequest() {

    }

    public RankAnchor_listsRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public RankAnchor_listsRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

//        pageParams
        PageParamsData pageParamsData = new PageParamsData(jsonObject.optJSONObject("pageParams"));
        this.pageParams = pageParamsData;

        // type
        if (jsonObject.optString("type") != null) {
            this.type = jsonObject.optString("type");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
//            pageParams
            if (this.pageParams != null) {
                jsonObject.put("pageParams", this.pageParams.toJson());
            }

            // type
            if (this.type != null) {
                jsonObject.put("type", this.type);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }

    public PageParamsData pageParams;

    public String type;

};
