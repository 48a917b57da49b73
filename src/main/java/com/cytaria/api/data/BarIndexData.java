/*
 * Holds a paged index response made of four lists and a page-info record, and converts it between
 * JSON and objects. fromJson reads each list key in its own try block, creating one table object
 * per element, and wraps "pageInfo"; toJson writes all four arrays and the page info under the
 * same keys. toString prints that JSON, and getInstance shares one lazily created object whose
 * public fields every caller sees.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.Ad_appTable;
import com.cytaria.api.table.BarTable;
import com.cytaria.api.table.Bar_cateTable;
import com.cytaria.api.table.Bar_zoneTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BarIndexData {
    public ArrayList<Ad_appTable> ad_list = new ArrayList<Ad_appTable>();

    public ArrayList<Bar_cateTable> cate_list = new ArrayList<Bar_cateTable>();

    public ArrayList<BarTable> list = new ArrayList<BarTable>();

    public PageInfoData pageInfo;
    
    public ArrayList<Bar_zoneTable> zone_list = new ArrayList<Bar_zoneTable>();
    
    public static BarIndexData instance;
    
    public static BarIndexData getInstance() {
        if(instance==null)
        {
            instance = new BarIndexData();
        }
        return instance;
    }
    
    public BarIndexData()
    {
        
    }
    
    public BarIndexData(JSONObject jo)
    {
        this.fromJson(jo);
    }

    public BarIndexData fromJson(JSONObject jo){
         // Null input returns null and changes nothing; through the JSONObject constructor that
         // result is dropped, and the object keeps its empty lists and null pageInfo.
         if(jo == null)
         {
             return null;
         }
        // Each list has its own try block, so a JSONException in one, for example an element that
        // is not an object at index 2, stops that list after indices 0 and 1 but still lets the
        // later keys be parsed.
        try {
            JSONArray ad_listJSONArray = jo.optJSONArray("ad_list");
            if(ad_listJSONArray != null)
            {
                // Elements are appended to the existing list, which is never cleared; calling
                // fromJson twice on the shared instance with the same input yields each element
                // twice.
                for(int i=0;i<ad_listJSONArray.length();i++)
                {
                    JSONObject itemJSONObject = ad_listJSONArray.getJSONObject(i);
                    Ad_appTable itemData = new Ad_appTable();
                    itemData.fromJson(itemJSONObject);
                    ad_list.add(itemData);
                }
            }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        try {
            JSONArray cate_listJSONArray = jo.optJSONArray("cate_list");
            if(cate_listJSONArray != null)
            {
                for(int i=0;i<cate_listJSONArray.length();i++)
                {
                    JSONObject itemJSONObject = cate_listJSONArray.getJSONObject(i);
                    Bar_cateTable itemData = new Bar_cateTable();
                    itemData.fromJson(itemJSONObject);
                    cate_list.add(itemData);
                }
            }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        try {
            JSONArray listJSONArray = jo.optJSONArray("list");
            if(listJSONArray != null)
            {
                for(int i=0;i<listJSONArray.length();i++)
                {
                    JSONObject itemJSONObject = listJSONArray.getJSONObject(i);
                    BarTable itemData = new BarTable();
                    itemData.fromJson(itemJSONObject);
                    list.add(itemData);
                }
            }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        
            // A PageInfoData is built even without a "pageInfo" key, receiving null, so after
            // fromJson the field is not null and toJson emits it.
            this.pageInfo = new PageInfoData(jo.optJSONObject("pageInfo"));
        
        try {
            JSONArray zone_listJSONArray = jo.optJSONArray("zone_list");
            if(zone_listJSONArray != null)
            {
                for(int i=0;i<zone_listJSONArray.length();i++)
                {
                    JSONObject itemJSONObject = zone_listJSONArray.getJSONObject(i);
                    Bar_zoneTable itemData = new Bar_zoneTable();
                    itemData.fromJson(itemJSONObject);
                    zone_list.add(itemData);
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

            // Every list key is written, as an empty array when its list is empty, whereas
            // pageInfo is left out while null.
            JSONArray ad_listJSONArray = new JSONArray();
            for(int i=0;i<ad_list.size();i++)
            {
                Ad_appTable itemData = ad_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                ad_listJSONArray.put(itemJSONObject);
            }
            jo.put("ad_list", ad_listJSONArray);

            JSONArray cate_listJSONArray = new JSONArray();
            for(int i=0;i<cate_list.size();i++)
            {
                Bar_cateTable itemData = cate_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                cate_listJSONArray.put(itemJSONObject);
            }
            jo.put("cate_list", cate_listJSONArray);

            JSONArray listJSONArray = new JSONArray();
            for(int i=0;i<list.size();i++)
            {
                BarTable itemData = list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                listJSONArray.put(itemJSONObject);
            }
            jo.put("list", listJSONArray);

            if(this.pageInfo!=null)
            {
                jo.put("pageInfo", this.pageInfo.toJson());
            }

            JSONArray zone_listJSONArray = new JSONArray();
            for(int i=0;i<zone_list.size();i++)
            {
                Bar_zoneTable itemData = zone_list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                zone_listJSONArray.put(itemJSONObject);
            }
            jo.put("zone_list", zone_listJSONArray);
            
        } catch (JSONException e) {
            // A JSONException from put is only printed, and the partly filled object is still
            // returned to the caller.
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
