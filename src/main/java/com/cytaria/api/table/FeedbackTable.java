/*
 * Holds six text fields, including a title, a description and a phone number, and converts them to
 * and from an org.json JSONObject with keys named after the fields. fromJson fills each field, and
 * the JSON constructor goes through it. toJson writes only non-null fields, and toString returns
 * that text. getInstance gives every caller the same lazily created object.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/*table:feedback*/
public class FeedbackTable {

    /**
     * Created by the first getInstance call and shared after that. It is public, so a caller can
     * replace it or set it to null.
     */
    public static FeedbackTable instance = null;//单参实体指针
    public String id;//主键ID
    public String title;//问题标题
    public String info;//问题描述
    public String add_time;//添加时间
    public String uid;//用户ID
    public String tele;//联系电话

    /*单参实体的唯一方法*/
    public static FeedbackTable getInstance() {
        if (instance == null) {
            instance = new FeedbackTable();
        }
        return instance;
    }

    /* 构造方法 */
    public FeedbackTable() {
    }

    /**
     * Null input leaves all six fields null.
     */
    public FeedbackTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * create dbTable object by JSONObject
     */
    public FeedbackTable fromJson(JSONObject json) {
        // Returns null for null input and changes no field.
        if (json == null) {
            return null;
        }
        // optString returns "" for an absent key, so each field is assigned. For example,
        // {"title":"t","uid":5} sets title "t", uid "5" and the remaining four fields to "".
        if (json.optString("add_time") != null)
            this.add_time = json.optString("add_time");
        if (json.optString("id") != null)
            this.id = json.optString("id");
        if (json.optString("info") != null)
            this.info = json.optString("info");
        if (json.optString("tele") != null)
            this.tele = json.optString("tele");
        if (json.optString("title") != null)
            this.title = json.optString("title");
        if (json.optString("uid") != null)
            this.uid = json.optString("uid");
        return this;
    }

    /**
     * convert dbTable object to JSONObject
     *
     * @return JSONObject object
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Only non-null fields are written. A fresh object gives {}, and one filled by
            // fromJson gives all six keys.
            if (this.add_time != null)
                json.put("add_time", this.add_time);
            if (this.id != null)
                json.put("id", this.id);
            if (this.info != null)
                json.put("info", this.info);
            if (this.tele != null)
                json.put("tele", this.tele);
            if (this.title != null)
                json.put("title", this.title);
            if (this.uid != null)
                json.put("uid", this.uid);
        } catch (JSONException jsone) {
            // The failure is only printed, and the object is returned with whatever keys it
            // already holds.
            jsone.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
