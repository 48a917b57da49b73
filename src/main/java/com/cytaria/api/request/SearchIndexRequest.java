/*
 * Maps a JSON object with the string keys keywords and type and a nested pageParams object onto
 * fields and back. fromJson reads keywords, wraps pageParams in a new PageParamsData and reads
 * type, then returns this; toJson writes the non-null ones into a new JSONObject, with pageParams
 * converted by its own toJson. getInstance lazily creates one object shared by its callers.
 */
package com.cytaria.api.request;

import com.cytaria.api.data.PageParamsData;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchIndexRequest {

    public static SearchIndexRequest instance = null;

    public static SearchIndexRequest getInstance() {
        if (instance == null) {
            instance = new SearchIndexRequest();
        }
        return instance;
    }

    public SearchIndexRequest() {

    }

    public SearchIndexRequest(JSONObject jsonObject) {
        fromJson(jsonObject);
    }

    public SearchIndexRequest fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

//        keywords
        if (jsonObject.optString("keywords") != null) {
            this.keywords = jsonObject.optString("keywords");
        }

//        pageParams
        PageParamsData pageParamsData = new PageParamsData(jsonObject.optJSONObject("pageParams"));
        this.pageParams = pageParamsData;

//        type
        if (jsonObject.optString("type") != null) {
            this.type = jsonObject.optString("type");
        }
        return this;
    }

    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
//            keywords
            if (this.keywords != null) {
                jsonObject.put("keywords", this.keywords);
            }

//            pageParams
            if (this.pageParams != null) {
                jsonObject.put("pageParams", this.pageParams.toJson());
            }

//            type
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

    public String keywords;
    public PageParamsData pageParams;
    public String type;

};
