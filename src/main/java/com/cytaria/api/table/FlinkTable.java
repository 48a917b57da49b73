/*
 * Holds seven text fields, including a name, icon, URL, order and status, and converts them to and
 * from an org.json JSONObject keyed by the field names. fromJson, called directly or by the JSON
 * constructor, assigns all seven fields. toJson emits the non-null ones, and toString returns its
 * JSON text. getInstance keeps one shared object, built on first use, in a public static field.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/*table:flink*/
public class FlinkTable {

    /**
     * Set on the first getInstance call. Because it is public, setting it to null makes the next
     * call create a new empty object.
     */
    public static FlinkTable instance = null;//单参实体指针
    public String id;//主键ID
    public String cate_id;//分类
    public String name;//名称
    public String img;//图标
    public String url;//链接
    public String ordid;//排序
    public String status;//状态

    /*单参实体的唯一方法*/
    public static FlinkTable getInstance() {
        if (instance == null) {
            instance = new FlinkTable();
        }
        return instance;
    }

    /* 构造方法 */
    public FlinkTable() {
    }

    /**
     * A null argument leaves every field null.
     */
    public FlinkTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * create dbTable object by JSONObject
     */
    public FlinkTable fromJson(JSONObject json) {
        // Null input returns null rather than this and leaves fields unchanged.
        if (json == null) {
            return null;
        }
        // Since optString yields "" for a missing key, every field is assigned and omitted keys
        // become "". Example: {"name":"n","url":"u","ordid":3} gives ordid "3" and "" for cate_id,
        // id, img and status.
        if (json.optString("cate_id") != null)
            this.cate_id = json.optString("cate_id");
        if (json.optString("id") != null)
            this.id = json.optString("id");
        if (json.optString("img") != null)
            this.img = json.optString("img");
        if (json.optString("name") != null)
            this.name = json.optString("name");
        if (json.optString("ordid") != null)
            this.ordid = json.optString("ordid");
        if (json.optString("status") != null)
            this.status = json.optString("status");
        if (json.optString("url") != null)
            this.url = json.optString("url");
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
            // Null fields produce no key, so an untouched object converts to {}.
            if (this.cate_id != null)
                json.put("cate_id", this.cate_id);
            if (this.id != null)
                json.put("id", this.id);
            if (this.img != null)
                json.put("img", this.img);
            if (this.name != null)
                json.put("name", this.name);
            if (this.ordid != null)
                json.put("ordid", this.ordid);
            if (this.status != null)
                json.put("status", this.status);
            if (this.url != null)
                json.put("url", this.url);
        } catch (JSONException jsone) {
            // Only printed. The partly filled object is still returned.
            jsone.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        // Converts the current field values on every call.
        return toJson().toString();
    }
}
