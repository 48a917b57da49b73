/*
 * Holds seven text fields, including a content type, content id, reason id and IP, and converts
 * them to and from an org.json JSONObject keyed by the field names. fromJson sets every field, and
 * the JSON constructor calls it. toJson includes only non-null fields, and toString is its text.
 * getInstance returns one shared object, created lazily in a public static field.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/*table:content_report*/
public class Content_reportTable {

    /**
     * Filled by the first getInstance call. Any code may reassign it because it is public.
     */
    public static Content_reportTable instance = null;//单参实体指针
    public String id;//主键ID
    public String content_type;//举报类型
    public String content_id;//举报内容ID
    public String reason_id;//举报理由
    public String reporter_ip;//举报者IP
    public String add_time;//添加时间
    public String status;//状态

    /*单参实体的唯一方法*/
    public static Content_reportTable getInstance() {
        if (instance == null) {
            instance = new Content_reportTable();
        }
        return instance;
    }

    /* 构造方法 */
    public Content_reportTable() {
    }

    /**
     * When given null, all seven fields stay null.
     */
    public Content_reportTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * create dbTable object by JSONObject
     */
    public Content_reportTable fromJson(JSONObject json) {
        // Nothing is changed for null input, and null is returned instead of this.
        if (json == null) {
            return null;
        }
        // optString falls back to "" for a missing key, so every field is set and no earlier value
        // survives. For example, {"content_id":42,"reason_id":2} gives content_id "42", reason_id
        // "2" and "" for the other five.
        if (json.optString("add_time") != null)
            this.add_time = json.optString("add_time");
        if (json.optString("content_id") != null)
            this.content_id = json.optString("content_id");
        if (json.optString("content_type") != null)
            this.content_type = json.optString("content_type");
        if (json.optString("id") != null)
            this.id = json.optString("id");
        if (json.optString("reason_id") != null)
            this.reason_id = json.optString("reason_id");
        if (json.optString("reporter_ip") != null)
            this.reporter_ip = json.optString("reporter_ip");
        if (json.optString("status") != null)
            this.status = json.optString("status");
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
            // Fields that are null are omitted. After fromJson none are, so all seven keys appear.
            if (this.add_time != null)
                json.put("add_time", this.add_time);
            if (this.content_id != null)
                json.put("content_id", this.content_id);
            if (this.content_type != null)
                json.put("content_type", this.content_type);
            if (this.id != null)
                json.put("id", this.id);
            if (this.reason_id != null)
                json.put("reason_id", this.reason_id);
            if (this.reporter_ip != null)
                json.put("reporter_ip", this.reporter_ip);
            if (this.status != null)
                json.put("status", this.status);
        } catch (JSONException jsone) {
            // The error is only printed, and the caller receives the keys added before it.
            jsone.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
