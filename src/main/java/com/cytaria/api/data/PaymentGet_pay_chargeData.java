/*
 * Holds a single "charge" string, copied in from a JSON object by fromJson and written out by
 * toJson only when it is non-null. toString returns that JSON as text.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentGet_pay_chargeData {
    public static PaymentGet_pay_chargeData instance;
    public static PaymentGet_pay_chargeData getInstance(){
        if(instance == null){
            instance = new PaymentGet_pay_chargeData();
        }
        return instance;
    }

    public String charge;
    public PaymentGet_pay_chargeData() {
    }
    public PaymentGet_pay_chargeData(JSONObject json) {
        this();
        fromJson(json);
    }
    /**
     * Returns this, or null when json is null. On a non-null object, charge is replaced and
     * becomes an empty string if the key is absent.
     */
    public PaymentGet_pay_chargeData fromJson(JSONObject json){
        PaymentGet_pay_chargeData data = this;
        if (json == null) {
            data = null;
        } else {
            if(json.optString("charge") != null) {
                this.charge = json.optString("charge");
            }
        }
        return data;
    }
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if(this.charge != null) {
                json.put("charge", this.charge);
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
