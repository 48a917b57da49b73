/*
 * Holds one Bar_itemTable record and its list of Bar_item_skuTable records, and converts them
 * between JSON and objects. fromJson builds the record from "bar_item" and one sku object per
 * array element; toJson writes both back under the same keys, and toString prints that.
 * getInstance shares one lazily created object.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.Bar_itemTable;
import com.cytaria.api.table.Bar_item_skuTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bar_itemDetailData {
    public Bar_itemTable bar_item;

    public ArrayList<Bar_item_skuTable> bar_item_sku_list = new ArrayList<Bar_item_skuTable>();
    
    public static Bar_itemDetailData instance;
    
    public static Bar_itemDetailData getInstance() {
        if(instance==null)
        {
            instance = new Bar_itemDetailData();
        }
        return instance;
    }
    
    public Bar_itemDetailData()
    {
        
    }
    
    public Bar_itemDetailData(JSONObject jo)
    {
        this.fromJson(jo);
    }

    public Bar_itemDetailData fromJson(JSONObject jo){
         // Null input returns null with no field changed; the JSONObject constructor ignores that
         // result.
         if(jo == null)
         {
             return null;
         }
         
            // Built even when "bar_item" is missing, receiving null, so toJson always writes this
            // key after a parse.
            this.bar_item = new Bar_itemTable(jo.optJSONObject("bar_item"));
        
        try {
            JSONArray bar_item_sku_listJSONArray = jo.optJSONArray("bar_item_sku_list");
            if(bar_item_sku_listJSONArray != null)
            {
                // Appends without clearing the list, so a second parse into the same object keeps
                // the first call's skus; a JSONException on one element ends the loop with earlier
                // elements kept.
                for(int i=0;i<bar_item_sku_listJSONArray.length();i++)
                {
                    JSONObject itemJSONObject = bar_item_sku_listJSONArray.getJSONObject(i);
                    Bar_item_skuTable itemData = new Bar_item_skuTable();
                    itemData.fromJson(itemJSONObject);
                    bar_item_sku_list.add(itemData);
                }
            }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        
        return this;
    }

    public JSONObject toJson(){
        JSONObject jo = new JSONObject();
        try {

            if(this.bar_item!=null)
            {
                jo.put("bar_item", this.bar_item.toJson());
            }

            JSONArray bar_item_sku_listJSONArray = new JSONArray();
            for(int i=0;i<bar_item_sku_list.size();i++)
            {
                Bar_item_skuTable itemData = bar_item_sku_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                bar_item_sku_listJSONArray.put(itemJSONObject);
            }
            // The sku array is written even when the list is empty.
            jo.put("bar_item_sku_list", bar_item_sku_listJSONArray);
            
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jo;
    }

    @Override
    public String toString()
    {
        return this.toJson().toString();
    }
}
