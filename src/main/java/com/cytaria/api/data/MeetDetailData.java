/*
 * Carries one nested meet record. fromJson builds a MeetTable from the "meet" object, and toJson
 * writes that table's own JSON back under the same key.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.MeetTable;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetDetailData {
    public static MeetDetailData instance;
    public static MeetDetailData getInstance(){
        if(instance == null){
            instance = new MeetDetailData();
        }
        return instance;
    }

    public MeetTable meet;
    public MeetDetailData() {
    }
    public MeetDetailData(JSONObject json) {
        this();
        fromJson(json);
    }
    public MeetDetailData fromJson(JSONObject json){
        MeetDetailData data = this;
        if (json == null) {
            data = null;
        } else {
            // optJSONObject gives null when "meet" is missing or is not an object, but a MeetTable
            // is still constructed, so meet is non-null after any non-null input.
            this.meet = new MeetTable(json.optJSONObject("meet"));
        }
        return data;
    }
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if(this.meet != null) {
                json.put("meet", this.meet.toJson());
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
