/*
 * Holds seven text fields, including start and end times, and converts them to and from an
 * org.json JSONObject keyed by the field names. fromJson, reached directly or through the JSON
 * constructor, sets every field, and toJson emits only the non-null ones. toString returns that
 * JSON as text. getInstance returns one shared object created on first use.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/*table:chatroom_notice*/
public class Chatroom_noticeTable {

    /**
     * The shared object behind getInstance. It is public, so callers can also replace it or set it
     * to null.
     */
    public static Chatroom_noticeTable instance = null;//单参实体指针
    public String id;//主键ID
    public String content;//公告内容
    public String stime;//开始时间
    public String etime;//结束时间
    public String uid;//发布者ID
    public String ordid;//排序
    public String status;//状态

    /*单参实体的唯一方法*/
    public static Chatroom_noticeTable getInstance() {
        if (instance == null) {
            instance = new Chatroom_noticeTable();
        }
        return instance;
    }

    /* 构造方法 */
    public Chatroom_noticeTable() {
    }

    /**
     * A null argument leaves every field null.
     */
    public Chatroom_noticeTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * create dbTable object by JSONObject
     */
    public Chatroom_noticeTable fromJson(JSONObject json) {
        // For null input no field is changed and null is returned, not this.
        if (json == null) {
            return null;
        }
        // optString gives "" when a key is missing, so every field is assigned and earlier values
        // are overwritten. Example: {"content":"hi","stime":1} yields content "hi", stime "1" and
        // "" in the other five fields.
        if (json.optString("content") != null)
            this.content = json.optString("content");
        if (json.optString("etime") != null)
            this.etime = json.optString("etime");
        if (json.optString("id") != null)
            this.id = json.optString("id");
        if (json.optString("ordid") != null)
            this.ordid = json.optString("ordid");
        if (json.optString("status") != null)
            this.status = json.optString("status");
        if (json.optString("stime") != null)
            this.stime = json.optString("stime");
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
            // Null fields are skipped. After fromJson none are null, so all seven keys are
            // written.
            if (this.content != null)
                json.put("content", this.content);
            if (this.etime != null)
                json.put("etime", this.etime);
            if (this.id != null)
                json.put("id", this.id);
            if (this.ordid != null)
                json.put("ordid", this.ordid);
            if (this.status != null)
                json.put("status", this.status);
            if (this.stime != null)
                json.put("stime", this.stime);
            if (this.uid != null)
                json.put("uid", this.uid);
        } catch (JSONException jsone) {
            // Errors are printed only, and whatever keys were already added are returned.
            jsone.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
