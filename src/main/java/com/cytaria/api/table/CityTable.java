/*
 * Holds nine text fields, including a parent reference and both added and updated times, and
 * converts them to and from an org.json JSONObject keyed by the field names. fromJson, reached
 * directly or through the JSON constructor, fills all nine fields. toJson writes back only the
 * non-null ones, and toString gives that JSON text. getInstance keeps one lazily made object in a
 * public static field that all its callers share.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/*table:city*/
public class CityTable {

    /**
     * Created on the first getInstance call. Because the field is public, a caller can reset it to
     * null, and the next call then builds a new empty object.
     */
    public static CityTable instance = null;//单参实体指针
    public String id;//主键ID
    public String name;//区域名称
    public String pid;//上级区域
    public String spid;//经营主体
    public String ordid;//排序
    public String remark;//备注
    public String add_time;//添加时间
    public String update_time;//修改时间
    public String status;//状态

    /*单参实体的唯一方法*/
    public static CityTable getInstance() {
        if (instance == null) {
            instance = new CityTable();
        }
        return instance;
    }

    /* 构造方法 */
    public CityTable() {
    }

    /**
     * A null argument leaves all nine fields null.
     */
    public CityTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * create dbTable object by JSONObject
     */
    public CityTable fromJson(JSONObject json) {
        // Null input returns null, not this, and leaves the fields as they were.
        if (json == null) {
            return null;
        }
        // optString returns "" for a missing key, so each field is assigned and a partial input
        // blanks the fields it omits. Example: {"id":1,"name":"X","pid":0} gives id "1", name "X",
        // pid "0" and "" in the six others.
        if (json.optString("add_time") != null)
            this.add_time = json.optString("add_time");
        if (json.optString("id") != null)
            this.id = json.optString("id");
        if (json.optString("name") != null)
            this.name = json.optString("name");
        if (json.optString("ordid") != null)
            this.ordid = json.optString("ordid");
        if (json.optString("pid") != null)
            this.pid = json.optString("pid");
        if (json.optString("remark") != null)
            this.remark = json.optString("remark");
        if (json.optString("spid") != null)
            this.spid = json.optString("spid");
        if (json.optString("status") != null)
            this.status = json.optString("status");
        if (json.optString("update_time") != null)
            this.update_time = json.optString("update_time");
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
            // A null field produces no key. Once fromJson has run, every field holds at least ""
            // and all nine keys are written.
            if (this.add_time != null)
                json.put("add_time", this.add_time);
            if (this.id != null)
                json.put("id", this.id);
            if (this.name != null)
                json.put("name", this.name);
            if (this.ordid != null)
                json.put("ordid", this.ordid);
            if (this.pid != null)
                json.put("pid", this.pid);
            if (this.remark != null)
                json.put("remark", this.remark);
            if (this.spid != null)
                json.put("spid", this.spid);
            if (this.status != null)
                json.put("status", this.status);
            if (this.update_time != null)
                json.put("update_time", this.update_time);
        } catch (JSONException jsone) {
            // On failure the stack trace is printed and the partly built object is returned as if
            // complete.
            jsone.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        // Each call converts the current fields anew.
        return toJson().toString();
    }
}
