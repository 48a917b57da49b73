/*
 * Holds four text fields and converts them to and from an org.json JSONObject with matching keys.
 * fromJson assigns all four fields, toJson copies the non-null ones, and toString gives the JSON
 * text. getInstance lazily creates one object in a public static field that every caller shares.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/*table:chatroom_block*/
public class Chatroom_blockTable {

    /**
     * Built by the first getInstance call. Setting it to null makes the next call create a new
     * empty object.
     */
    public static Chatroom_blockTable instance = null;//单参实体指针
    public String id;//主键ID
    public String block_uid;//被屏蔽的用户ID
    public String add_time;//添加时间
    public String bo_uid;//主播ID

    /*单参实体的唯一方法*/
    public static Chatroom_blockTable getInstance() {
        if (instance == null) {
            instance = new Chatroom_blockTable();
        }
        return instance;
    }

    /* 构造方法 */
    public Chatroom_blockTable() {
    }

    /**
     * Null input leaves all four fields null.
     */
    public Chatroom_blockTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * create dbTable object by JSONObject
     */
    public Chatroom_blockTable fromJson(JSONObject json) {
        // Null input returns null and leaves this object unchanged.
        if (json == null) {
            return null;
        }
        // optString returns "" for a missing key, so all four fields end up non-null. For example,
        // {"block_uid":"9"} leaves add_time, bo_uid and id as "".
        if (json.optString("add_time") != null)
            this.add_time = json.optString("add_time");
        if (json.optString("block_uid") != null)
            this.block_uid = json.optString("block_uid");
        if (json.optString("bo_uid") != null)
            this.bo_uid = json.optString("bo_uid");
        if (json.optString("id") != null)
            this.id = json.optString("id");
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
            // Keys appear only for non-null fields. Even so, all four appear after fromJson,
            // because it leaves no field null.
            if (this.add_time != null)
                json.put("add_time", this.add_time);
            if (this.block_uid != null)
                json.put("block_uid", this.block_uid);
            if (this.bo_uid != null)
                json.put("bo_uid", this.bo_uid);
            if (this.id != null)
                json.put("id", this.id);
        } catch (JSONException jsone) {
            // The failure is only printed, and the partial object is still returned.
            jsone.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        return toJson().toString();
    }
}
