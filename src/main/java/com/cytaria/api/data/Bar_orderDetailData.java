/*
 * Holds an order detail response of three nested records and a list of MeetTable records, and
 * converts it between JSON and objects. fromJson passes each nested JSON object to its table type
 * and each list element to a new MeetTable; toJson writes them back under the same keys, and
 * toString prints that. getInstance shares one lazily created object.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.BarTable;
import com.cytaria.api.table.Bar_orderTable;
import com.cytaria.api.table.MeetTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bar_orderDetailData {
    public BarTable bar;
    
    public Bar_orderTable bar_order;

    public MeetTable meet;
    
    public ArrayList<MeetTable> meet_list = new ArrayList<MeetTable>();

    
    public static Bar_orderDetailData instance;
    
    public static Bar_orderDetailData getInstance() {
        if(instance==null)
        {
            instance = new Bar_orderDetailData();
        }
        return instance;
    }
    
    public Bar_orderDetailData()
    {
        
    }
    
    public Bar_orderDetailData(JSONObject jo)
    {
        this.fromJson(jo);
    }

    public Bar_orderDetailData fromJson(JSONObject jo){
         // Null input returns null and leaves every field as it was; the JSONObject constructor
         // discards that result.
         if(jo == null)
         {
             return null;
         }
         
            // Each of the three records is built even if its key is missing, receiving null, so
            // after a parse none of them is null and toJson writes all three keys.
            this.bar = new BarTable(jo.optJSONObject("bar"));
            this.bar_order = new Bar_orderTable(jo.optJSONObject("bar_order"));
            this.meet = new MeetTable(jo.optJSONObject("meet"));
        
        // Elements are appended without clearing meet_list, so a repeated parse into the same
        // object keeps older items; a JSONException on one element ends the loop with earlier ones
        // kept.
        try {
            JSONArray meet_listJSONArray = jo.optJSONArray("meet_list");
            if(meet_listJSONArray != null)
            {
                for(int i=0;i<meet_listJSONArray.length();i++)
                {
                    JSONObject itemJSONObject = meet_listJSONArray.getJSONObject(i);
                    MeetTable itemData = new MeetTable();
                    itemData.fromJson(itemJSONObject);
                    meet_list.add(itemData);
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

            if(this.bar!=null)
            {
                jo.put("bar", this.bar.toJson());
            }
            
            if(this.bar_order!=null)
            {
                jo.put("bar_order", this.bar_order.toJson());
            }
            
            if(this.meet!=null)
            {
                jo.put("meet", this.meet.toJson());
            }

            // "meet_list" is written even when empty, as an empty array.
            JSONArray meet_listJSONArray = new JSONArray();
            for(int i=0;i<meet_list.size();i++)
            {
                MeetTable itemData = meet_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                meet_listJSONArray.put(itemJSONObject);
            }
            jo.put("meet_list", meet_listJSONArray);
            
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
