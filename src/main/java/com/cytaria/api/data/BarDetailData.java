/*
 * Holds a detail response made of three nested records and a list of MeetTable records, and
 * converts it between JSON and objects. fromJson hands each nested JSON object to its table type
 * and each list element to a new MeetTable; toJson writes the same fields back under the same
 * keys. getInstance shares one lazily created object.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.BarTable;
import com.cytaria.api.table.MeetTable;
import com.cytaria.api.table.UserTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BarDetailData {
    public BarTable bar;

    public MeetTable meet;
    
    public ArrayList<MeetTable> meet_list = new ArrayList<MeetTable>();

    public UserTable user;
    
    public static BarDetailData instance;
    
    public static BarDetailData getInstance() {
        if(instance==null)
        {
            instance = new BarDetailData();
        }
        return instance;
    }
    
    public BarDetailData()
    {
        
    }
    
    public BarDetailData(JSONObject jo)
    {
        this.fromJson(jo);
    }

    public BarDetailData fromJson(JSONObject jo){
         // Null input returns null without touching any field; the JSONObject constructor drops
         // that result, so the object stays empty.
         if(jo == null)
         {
             return null;
         }
         
            // A table is built even when the key is absent, in which case it receives null, so
            // after parsing this field is never null and toJson always writes it.
            this.bar = new BarTable(jo.optJSONObject("bar"));
        
            this.meet = new MeetTable(jo.optJSONObject("meet"));
        
        try {
            JSONArray meet_listJSONArray = jo.optJSONArray("meet_list");
            if(meet_listJSONArray != null)
            {
                // Items are appended without clearing meet_list, so parsing twice into the same
                // object, such as the shared one, keeps the earlier items; a JSONException on an
                // element ends the loop but keeps those already added.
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
        
            this.user = new UserTable(jo.optJSONObject("user"));
        
        return this;
    }

    public JSONObject toJson(){
        JSONObject jo = new JSONObject();
        try {

            if(this.bar!=null)
            {
                jo.put("bar", this.bar.toJson());
            }

            if(this.meet!=null)
            {
                jo.put("meet", this.meet.toJson());
            }

            JSONArray meet_listJSONArray = new JSONArray();
            for(int i=0;i<meet_list.size();i++)
            {
                MeetTable itemData = meet_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                meet_listJSONArray.put(itemJSONObject);
            }
            jo.put("meet_list", meet_listJSONArray);

            if(this.user!=null)
            {
                jo.put("user", this.user.toJson());
            }
            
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
