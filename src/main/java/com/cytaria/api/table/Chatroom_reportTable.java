/*
 * Holds five text fields and converts them to and from an org.json JSONObject keyed by the field
 * names. Input passes through fromJson, which assigns each field. Output comes from toJson, which
 * skips null fields, with toString returning its text. getInstance shares one lazily made object
 * through a public static field.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/*table:chatroom_report*/
public class Chatroom_reportTable {

    /**
     * Set by the first getInstance call and kept until some caller reassigns it.
     */
    public static Chatroom_reportTable instance = null;//单参实体指针
    public String id;//主键ID
    public String content;//举报内容
    public String add_time;//举报时间
    public String uid;//举报用户ID
    public String bo_uid;//被举报主播ID

    /*单参实体的唯一方法*/
    public static Chatroom_reportTable getInstance() {
        if (instance == null) {
            instance = new Chatroom_reportTable();
        }
        return instance;
    }

    /* 构造方法 */
    public Chatroom_reportTable() {
    }

    /**
     * Given null, the object keeps all five fields null.
     */
    public Chatroom_reportTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * create dbTable object by JSONObject
     */
    public Chatroom_reportTable fromJson(JSONObject json) {
        // Returns null for null input without touching any field.
        if (json == null) {
            return null;
        }
        // Each optString call returns "" for an absent key, so all five fields become non-null.
        // {"uid":"3","content":"x"} leaves add_time, bo_uid and id as "".
        if (json.optString("add_time") != null)
            this.add_time = json.optString("add_time");
        if (json.optString("bo_uid") != null)
            this.bo_uid = json.optString("bo_uid");
        if (json.optString("content") != null)
            this.content = json.optString("content");
        if (json.optString("id") != null)
            this.id = json.optString("id");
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
            // Only non-null fields become keys, so a fresh object gives {} and a filled one gives
            // all five keys.
            if (this.add_time != null)
                json.put("add_time", this.add_time);
            if (this.bo_uid != null)
                json.put("bo_uid", this.bo_uid);
            if (this.content != null)
                json.put("content", this.content);
            if (this.id != null)
                json.put("id", this.id);
            if (this.uid != null)
                json.put("uid", this.uid);
        } catch (JSONException jsone) {
            // A put failure is printed, and the keys added so far are still returned.
            jsone.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
