/*
 * Pairs a "coins" string with a list of Payment_itemData entries from "pay_channel_list", and maps
 * both to and from JSON. fromJson reads coins with optString and then fills the list from each
 * array element. toJson writes coins when it is set and always emits the list array.
 */
package com.cytaria.api.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentRecharge_detailData {
    public static PaymentRecharge_detailData instance;
    public static PaymentRecharge_detailData getInstance(){
        if(instance == null){
            instance = new PaymentRecharge_detailData();
        }
        return instance;
    }

    public String coins;
    public ArrayList<Payment_itemData> pay_channel_list;
    public PaymentRecharge_detailData() {
        pay_channel_list = new ArrayList<>();
    }
    public PaymentRecharge_detailData(JSONObject json) {
        this();
        fromJson(json);
    }
    /**
     * Returns this, or null when json is null. Entries are appended to whatever the list already
     * holds.
     */
    public PaymentRecharge_detailData fromJson(JSONObject json){
        PaymentRecharge_detailData data = this;
        if (json == null) {
            data = null;
        } else {
            // optString converts a numeric value to text, so {"coins":100} stores "100". A missing
            // key stores an empty string.
            if(json.optString("coins") != null) {
                this.coins = json.optString("coins");
            }
            try {
                JSONArray pay_channel_listArray = json.optJSONArray("pay_channel_list");
                if(pay_channel_listArray != null) {
                    for (int i = 0; i < pay_channel_listArray.length(); i++) {
                        // getJSONObject throws for a non-object element. The catch ends the loop,
                        // keeping earlier entries and dropping the rest.
                        JSONObject subItemObject = pay_channel_listArray.getJSONObject(i);
                        Payment_itemData subItem = new Payment_itemData();
                        subItem.fromJson(subItemObject);
                        pay_channel_list.add(subItem);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return data;
    }
    /**
     * coins is included only when it is non-null, but the list array is always present. A default
     * instance thus gives {"pay_channel_list":[]}.
     */
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if(this.coins != null) {
                json.put("coins", this.coins);
            }
            JSONArray itemJSONArray = new JSONArray();
            for (int i = 0; i < pay_channel_list.size(); i++) {
                Payment_itemData itemData = pay_channel_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                itemJSONArray.put(itemJSONObject);
            }
            json.put("pay_channel_list", itemJSONArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public String toString() {
        return toJson().toString();
    }
}
