/*
 * Holds 13 text fields of a category-like record and converts them to and from an org.json
 * JSONObject keyed by the field names. fromJson, reached directly or through the JSON constructor,
 * assigns every field. toJson writes back only the non-null ones, and toString is its text.
 * getInstance returns one lazily built object kept in a public static field and shared by all its
 * callers.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/*table:bo_cate2*/
public class Bo_cate2Table {

    /**
     * Filled on the first getInstance call. Because it is public, any caller may swap it or set it
     * to null to force a new empty object.
     */
    public static Bo_cate2Table instance = null;//单参实体指针
    public String id;//类别ID
    public String pid;//上级类别
    public String name;//类别名称
    public String is_hots;//是否推荐
    public String remark;//备注
    public String img;//类别图片
    public String add_time;//添加时间
    public String spid;//经营主体
    public String seo_title;//SEO
    public String seo_keys;//SEO
    public String seo_desc;//SEO
    public String status;//状态
    public String ordid;//排序

    /*单参实体的唯一方法*/
    public static Bo_cate2Table getInstance() {
        if (instance == null) {
            instance = new Bo_cate2Table();
        }
        return instance;
    }

    /* 构造方法 */
    public Bo_cate2Table() {
    }

    /**
     * With a null argument every field stays null, since the early return in fromJson is ignored
     * here.
     */
    public Bo_cate2Table(JSONObject json) {
        fromJson(json);
    }

    /**
     * create dbTable object by JSONObject
     */
    public Bo_cate2Table fromJson(JSONObject json) {
        // Returns null rather than this for null input, with no field touched.
        if (json == null) {
            return null;
        }
        // Because optString yields "" for a missing key, each field is assigned. A key absent from
        // the input therefore clears an earlier value to "" instead of keeping it. Example:
        // {"name":"A","pid":0} sets name "A", pid "0" and the remaining 11 fields to "".
        if (json.optString("add_time") != null)
            this.add_time = json.optString("add_time");
        if (json.optString("id") != null)
            this.id = json.optString("id");
        if (json.optString("img") != null)
            this.img = json.optString("img");
        if (json.optString("is_hots") != null)
            this.is_hots = json.optString("is_hots");
        if (json.optString("name") != null)
            this.name = json.optString("name");
        if (json.optString("ordid") != null)
            this.ordid = json.optString("ordid");
        if (json.optString("pid") != null)
            this.pid = json.optString("pid");
        if (json.optString("remark") != null)
            this.remark = json.optString("remark");
        if (json.optString("seo_desc") != null)
            this.seo_desc = json.optString("seo_desc");
        if (json.optString("seo_keys") != null)
            this.seo_keys = json.optString("seo_keys");
        if (json.optString("seo_title") != null)
            this.seo_title = json.optString("seo_title");
        if (json.optString("spid") != null)
            this.spid = json.optString("spid");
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
            // Only non-null fields become keys. An object filled by fromJson therefore produces
            // all 13 keys, while an untouched one produces {}.
            if (this.add_time != null)
                json.put("add_time", this.add_time);
            if (this.id != null)
                json.put("id", this.id);
            if (this.img != null)
                json.put("img", this.img);
            if (this.is_hots != null)
                json.put("is_hots", this.is_hots);
            if (this.name != null)
                json.put("name", this.name);
            if (this.ordid != null)
                json.put("ordid", this.ordid);
            if (this.pid != null)
                json.put("pid", this.pid);
            if (this.remark != null)
                json.put("remark", this.remark);
            if (this.seo_desc != null)
                json.put("seo_desc", this.seo_desc);
            if (this.seo_keys != null)
                json.put("seo_keys", this.seo_keys);
            if (this.seo_title != null)
                json.put("seo_title", this.seo_title);
            if (this.spid != null)
                json.put("spid", this.spid);
            if (this.status != null)
                json.put("status", this.status);
        } catch (JSONException jsone) {
            // The exception is printed and the object built so far is returned, so later keys may
            // be missing without notice.
            jsone.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        // Rebuilt from the current fields on every call.
        return toJson().toString();
    }
}
