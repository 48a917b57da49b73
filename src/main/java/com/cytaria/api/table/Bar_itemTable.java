/*
 * Holds one item record as plain string fields and converts it to and from an org.json JSONObject.
 * fromJson copies each known key into its field and returns the same object, toJson writes each
 * non-null field back under the same key, and toString prints that JSON. A shared object is also
 * available through getInstance, which builds it lazily with the no-argument constructor, so its
 * fields start out null.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_itemTable {
	
	/**
	 * Set by the first getInstance call and returned as is afterwards; because it is public it can
	 * also be replaced or cleared directly, and after clearing the next getInstance builds a fresh
	 * empty object.
	 */
	public static Bar_itemTable instance;

	/**
	 * 获得实例
	 */
	public static Bar_itemTable getInstance(){
		// The object is created only while the field is null, so every later caller shares it and
		// sees field changes made by the others.
		if(instance==null){
			instance = new Bar_itemTable();
		}
		return instance;
	}
	
	//摘要
	public String abst;
	//所属娱乐场所Id
	public String bar_id;
	//项目的Id
	public String id;
	//项目的图片
	public String img;
	//项目详细信息，简单说明
	public String info;
	//市场价
	public String mprice;
	//排序字段
	public String ordid;
	//原始价格
	public String price;
	//状态
	public String status;
	//项目的名称
	public String title;
	//项目类型ID
	public String type;

	
	
	/**
	 * 从一个JSONObject初始化
	 * @param json
	 */
	public Bar_itemTable(JSONObject json){
		// The null that fromJson returns for a null argument is discarded here, so new
		// Bar_itemTable(null) gives an object whose fields are all null.
		this.fromJson(json);
	}
	
	public Bar_itemTable(){}
	
	/**
	 * 设置对应的值
	 * @param json
	 */
	public Bar_itemTable fromJson(JSONObject json){
		// Returns null instead of this for a null argument, so a caller chaining on the result
		// must check it.
		if(json == null){
			return null;
		}
		// optString returns an empty string rather than null for a missing key or a JSON null, and
		// turns numbers into text (12 becomes "12"), so this check passes and each call overwrites
		// every field; after fromJson({"id":"5"}) and then fromJson({"title":"x"}), id is ""
		// rather than "5".
		if(json.optString("abst") != null){
			this.abst = json.optString("abst");
		}
		if(json.optString("bar_id") != null){
			this.bar_id = json.optString("bar_id");
		}
		if(json.optString("id") != null){
			this.id = json.optString("id");
		}
		if(json.optString("img") != null){
			this.img = json.optString("img");
		}
		if(json.optString("info") != null){
			this.info = json.optString("info");
		}
		if(json.optString("mprice") != null){
			this.mprice = json.optString("mprice");
		}
		if(json.optString("ordid") != null){
			this.ordid = json.optString("ordid");
		}
		if(json.optString("price") != null){
			this.price = json.optString("price");
		}
		if(json.optString("status") != null){
			this.status = json.optString("status");
		}
		if(json.optString("title") != null){
			this.title = json.optString("title");
		}
		if(json.optString("type") != null){
			this.type = json.optString("type");
		}
		return this;
	}
	
	/**
	 * 转换成JSONObject
	 */
	public JSONObject toJson(){
		// Null fields are left out, as on an object from the no-argument constructor, but after
		// fromJson each field holds at least an empty string, so all eleven keys are written.
		JSONObject json = new JSONObject();
		try{
			if(abst != null){
				json.put("abst", abst);
			}
			if(bar_id != null){
				json.put("bar_id", bar_id);
			}
			if(id != null){
				json.put("id", id);
			}
			if(img != null){
				json.put("img", img);
			}
			if(info != null){
				json.put("info", info);
			}
			if(mprice != null){
				json.put("mprice", mprice);
			}
			if(ordid != null){
				json.put("ordid", ordid);
			}
			if(price != null){
				json.put("price", price);
			}
			if(status != null){
				json.put("status", status);
			}
			if(title != null){
				json.put("title", title);
			}
			if(type != null){
				json.put("type", type);
			}
		}catch(JSONException e){
			// If put raises JSONException, the trace is printed and the keys added before the
			// failure are still returned.
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * JSON文本
	 */
	public String toString(){
		// A new JSONObject is built on each call, so the text follows the current field values.
		return this.toJson().toString();
	}
	
}
