/*
 * Combines one Bar_orderTable read from "bar_order" with a list of Payment_itemData entries read
 * from "pay_channel_list", and converts both to and from JSON. fromJson parses the order first and
 * then fills the list element by element. toJson writes the order when it is set and always writes
 * the list.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.Bar_orderTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentBar_order_detailData {
    public static PaymentBar_order_detailData instance;
    public static PaymentBar_order_detailData getInstance(){
        if(instance == null){
            instance = new PaymentBar_order_detailData();
        }
        return instance;
    }

    public Bar_orderTable bar_order;
    public ArrayList<Payment_itemData> pay_channel_list;
    public PaymentBar_order_detailData() {
        // Starting with an empty list lets toJson loop over it without a null check.
        pay_channel_list = new ArrayList<>();
    }
    public PaymentBar_order_detailData(JSONObject json) {
        this();
        fromJson(json);
    }
    public PaymentBar_order_detailData fromJson(JSONObject json){
        PaymentBar_order_detailData data = this;
        if (json == null) {
            data = null;
        } else {
            // A Bar_orderTable is built even when "bar_order" is missing, because optJSONObject
            // then passes null. As a result, bar_order is set after any non-null input.
            this.bar_order = new Bar_orderTable(json.optJSONObject("bar_order"));
            try {
                JSONArray pay_channel_listArray = json.optJSONArray("pay_channel_list");
                if(pay_channel_listArray != null) {
                    for (int i = 0; i < pay_channel_listArray.length(); i++) {
                        // A non-object element makes getJSONObject throw. The catch then stops the
                        // loop, and the entries parsed before it stay in the list.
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
    public JSONObject toJson(){
        JSONObject json = new JSONObject();
        try {
            if(this.bar_order != null) {
                json.put("bar_order", this.bar_order.toJson());
            }
            // "pay_channel_list" is written even when it is empty, so a fresh instance gives
            // {"pay_channel_list":[]}.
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
