/*
 * Holds one page of Bar_favsTable records plus its page info, and converts it between JSON and
 * objects. fromJson turns each element of "list" into a Bar_favsTable and wraps "pageInfo"; toJson
 * writes them back under the same keys, and toString prints the result. getInstance shares one
 * lazily created object.
 */
package com.cytaria.api.data;

import com.cytaria.api.table.Bar_favsTable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Bar_favsListsData {
    public ArrayList<Bar_favsTable> list = new ArrayList<Bar_favsTable>();

    public PageInfoData pageInfo;
    
    public static Bar_favsListsData instance;
    
    public static Bar_favsListsData getInstance() {
        if(instance==null)
        {
            instance = new Bar_favsListsData();
        }
        return instance;
    }
    
    public Bar_favsListsData()
    {
        
    }
    
    public Bar_favsListsData(JSONObject jo)
    {
        this.fromJson(jo);
    }

    public Bar_favsListsData fromJson(JSONObject jo){
         if(jo == null)
         {
             return null;
         }
        // A JSONException on an element stops the loop but keeps earlier items, and pageInfo is
        // still set because it lies outside this try.
        try {
            JSONArray listJSONArray = jo.optJSONArray("list");
            if(listJSONArray != null)
            {
                // New items are appended without clearing list, so a repeated call on the same
                // object, such as the shared one, makes it grow.
                for(int i=0;i<listJSONArray.length();i++)
                {
                    JSONObject itemJSONObject = listJSONArray.getJSONObject(i);
                    Bar_favsTable itemData = new Bar_favsTable();
                    itemData.fromJson(itemJSONObject);
                    list.add(itemData);
                }
            }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        
            this.pageInfo = new PageInfoData(jo.optJSONObject("pageInfo"));
        
        return this;
    }

    public JSONObject toJson(){
        JSONObject jo = new JSONObject();
        try {

            JSONArray listJSONArray = new JSONArray();
            for(int i=0;i<list.size();i++)
            {
                Bar_favsTable itemData = list.get(i);
                JSONObject itemJSONObject = itemData.toJson();
                listJSONArray.put(itemJSONObject);
            }
            // "list" is always written, even as an empty array, while "pageInfo" appears only when
            // set.
            jo.put("list", listJSONArray);

            if(this.pageInfo!=null)
            {
                jo.put("pageInfo", this.pageInfo.toJson());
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
