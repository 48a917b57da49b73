/*
 * Holds a flat record of 23 text fields and converts it to and from an org.json JSONObject whose
 * keys match the field names. Data comes in through the JSON constructor or fromJson, which
 * assigns every field. It goes out through toJson, which copies only the non-null fields, and
 * toString returns that JSON as text. getInstance hands out one lazily created object kept in a
 * public static field, so whatever is written into that object is seen by every caller that uses
 * it.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

/*table:bo*/
public class BoTable {

    /**
     * Created by the first getInstance call and reused after that. The field is public and
     * non-final, so other code can replace it or set it to null, and a null value makes the next
     * getInstance build a new, empty object.
     */
    public static BoTable instance = null;//单参实体指针
    public String id;//主键ID
    public String uid;//用户ID
    public String type;//角色
    public String username;//名字
    public String uname;//艺名
    public String sex;//性别
    public String cardid;//身份证号
    public String img_cardid;//身份证照片
    public String img_fr;//正面照片
    public String img_bg;//背景照
    public String img_style;//风格照
    public String weixin;//微信号
    public String qq;//QQ号码
    public String tele;//电话号码
    public String address;//地址
    public String bank_id;//银行账号
    public String bank_name;//受益人名称
    public String bank_title;//银行类型
    public String bank_subs;//开户行
    public String bank_addr;//开户行地址
    public String alipay;//支付宝号码
    public String status;//状态
    public String add_time;//添加时间

    /*单参实体的唯一方法*/
    public static BoTable getInstance() {
        if (instance == null) {
            instance = new BoTable();
        }
        return instance;
    }

    /* 构造方法 */
    public BoTable() {
    }

    /**
     * A null argument leaves every field null, because fromJson returns early and this constructor
     * ignores its return value.
     */
    public BoTable(JSONObject json) {
        fromJson(json);
    }

    /**
     * create dbTable object by JSONObject
     */
    public BoTable fromJson(JSONObject json) {
        // Null input changes nothing and returns null instead of this, so a caller chaining on the
        // result must check it first.
        if (json == null) {
            return null;
        }
        // optString returns an empty string for an absent key and the text form of a non-string
        // value, so each assignment below runs. Afterwards no field is null, and any value set
        // earlier is replaced. Example: {"id":7,"uid":"u1"} gives id "7", uid "u1" and "" in the
        // other 21 fields.
        if (json.optString("add_time") != null)
            this.add_time = json.optString("add_time");
        if (json.optString("address") != null)
            this.address = json.optString("address");
        if (json.optString("alipay") != null)
            this.alipay = json.optString("alipay");
        if (json.optString("bank_addr") != null)
            this.bank_addr = json.optString("bank_addr");
        if (json.optString("bank_id") != null)
            this.bank_id = json.optString("bank_id");
        if (json.optString("bank_name") != null)
            this.bank_name = json.optString("bank_name");
        if (json.optString("bank_subs") != null)
            this.bank_subs = json.optString("bank_subs");
        if (json.optString("bank_title") != null)
            this.bank_title = json.optString("bank_title");
        if (json.optString("cardid") != null)
            this.cardid = json.optString("cardid");
        if (json.optString("id") != null)
            this.id = json.optString("id");
        if (json.optString("img_bg") != null)
            this.img_bg = json.optString("img_bg");
        if (json.optString("img_cardid") != null)
            this.img_cardid = json.optString("img_cardid");
        if (json.optString("img_fr") != null)
            this.img_fr = json.optString("img_fr");
        if (json.optString("img_style") != null)
            this.img_style = json.optString("img_style");
        if (json.optString("qq") != null)
            this.qq = json.optString("qq");
        if (json.optString("sex") != null)
            this.sex = json.optString("sex");
        if (json.optString("status") != null)
            this.status = json.optString("status");
        if (json.optString("tele") != null)
            this.tele = json.optString("tele");
        if (json.optString("type") != null)
            this.type = json.optString("type");
        if (json.optString("uid") != null)
            this.uid = json.optString("uid");
        if (json.optString("uname") != null)
            this.uname = json.optString("uname");
        if (json.optString("username") != null)
            this.username = json.optString("username");
        if (json.optString("weixin") != null)
            this.weixin = json.optString("weixin");
        // Returning this lets a caller fill an existing object, such as the shared instance, and
        // keep using it in one expression.
        return this;
    }

    /**
     * convert dbTable object to JSONObject
     *
     * @return JSONObject object
     */
    public JSONObject toJson() {
        // Starts empty, so an object whose fields are all null converts to {}.
        JSONObject json = new JSONObject();
        try {
            // A null field is left out rather than written as JSON null, so a key is missing
            // exactly when its field is null. After fromJson all 23 keys are present, some of them
            // with "".
            if (this.add_time != null)
                json.put("add_time", this.add_time);
            if (this.address != null)
                json.put("address", this.address);
            if (this.alipay != null)
                json.put("alipay", this.alipay);
            if (this.bank_addr != null)
                json.put("bank_addr", this.bank_addr);
            if (this.bank_id != null)
                json.put("bank_id", this.bank_id);
            if (this.bank_name != null)
                json.put("bank_name", this.bank_name);
            if (this.bank_subs != null)
                json.put("bank_subs", this.bank_subs);
            if (this.bank_title != null)
                json.put("bank_title", this.bank_title);
            if (this.cardid != null)
                json.put("cardid", this.cardid);
            if (this.id != null)
                json.put("id", this.id);
            if (this.img_bg != null)
                json.put("img_bg", this.img_bg);
            if (this.img_cardid != null)
                json.put("img_cardid", this.img_cardid);
            if (this.img_fr != null)
                json.put("img_fr", this.img_fr);
            if (this.img_style != null)
                json.put("img_style", this.img_style);
            if (this.qq != null)
                json.put("qq", this.qq);
            if (this.sex != null)
                json.put("sex", this.sex);
            if (this.status != null)
                json.put("status", this.status);
            if (this.tele != null)
                json.put("tele", this.tele);
            if (this.type != null)
                json.put("type", this.type);
            if (this.uid != null)
                json.put("uid", this.uid);
            if (this.uname != null)
                json.put("uname", this.uname);
            if (this.username != null)
                json.put("username", this.username);
            if (this.weixin != null)
                json.put("weixin", this.weixin);
        } catch (JSONException jsone) {
            // A failed put is only printed. The keys added before the failure are still returned,
            // and the caller gets no error.
            jsone.printStackTrace();
        }
        return json;
    }

    @Override
    public String toString() {
        // A fresh JSONObject is built on every call, so the text shows the field values at the
        // moment of the call.
        return toJson().toString();
    }
}
