/*
 * Maps a flat JSON object with three string keys onto public fields and back: fromJson fills the
 * fields, toJson rebuilds an object from whichever fields are non-null, and toString prints that
 * JSON. getInstance hands out one lazily created shared object.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Ad_itemData {
    public String adclicktype;

    public String add_time;

    public String app_type;
    
    public static Ad_itemData instance;
    
    /**
     * The shared object is made on the first call and returned to every later caller, so a field
     * set through one caller is seen by all.
     */
    public static Ad_itemData getInstance() {
        if(instance==null)
        {
            instance = new Ad_itemData();
        }
        return instance;
    }
    
    public Ad_itemData()
    {
        
    }
    
    public Ad_itemData(JSONObject jo)
    {
        this.fromJson(jo);
    }

    public Ad_itemData fromJson(JSONObject jo){
         if(jo == null)
         {
             return null;
         }
        // optString yields an empty string rather than null for a missing key, so each of the
        // three fields is overwritten on every call.
        if(jo.optString("adclicktype")!=null)
            {this.adclicktype = jo.optString("adclicktype");}
        
        if(jo.optString("add_time")!=null)
            {this.add_time = jo.optString("add_time");}
        
        if(jo.optString("app_type")!=null)
            {this.app_type = jo.optString("app_type");}
        
        return this;
    }

    public JSONObject toJson(){
        JSONObject jo = new JSONObject();
        try {

            if(this.adclicktype!=null)
                {
                    jo.put("adclicktype", this.adclicktype);
                    }
    
            if(this.add_time!=null)
                {
                    jo.put("add_time", this.add_time);
                    }
    
            if(this.app_type!=null)
                {
                    jo.put("app_type", this.app_type);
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
