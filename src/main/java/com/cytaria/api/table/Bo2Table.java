/*
 * Holds one applicant record as twenty-one string fields, covering bank, identity card, category,
 * flags, search text, status, times and member id, and maps it to and from a JSONObject whose keys
 * are the field names. fromJson fills the fields and returns the same object, toJson writes each
 * non-null field back, and toString gives the JSON text. getInstance hands out one shared object
 * created lazily with the no-argument constructor.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Bo2Table {
	
	/**
	 * Assigned by the first getInstance call and reused afterwards; being public, it can be
	 * overwritten or cleared, and clearing it makes the next getInstance build a new object with
	 * null fields.
	 */
	public static Bo2Table instance;

	/**
	 * 获得实例
	 */
	public static Bo2Table getInstance(){
		// Every caller after the first gets the same object, so field changes by one caller are
		// seen by all.
		if(instance==null){
			instance = new Bo2Table();
		}
		return instance;
	}
	
	//个人说明
	public String abst;
	//所属银行卡ID
	public String bank_id;
	//所属银行卡名称
	public String bank_name;
	//身份证号码
	public String cardid;
	//身份证背面照
	public String cardid_bg;
	//身份证号码照片
	public String cardid_img;
	//大V的分类ID
	public String cate_id;
	//累计喜欢
	public String favs;
	//大V的编号
	public String id;
	//是否推荐
	public String is_hots;
	//是否上线
	public String is_online;
	//排序字段
	public String ordid;
	//QQ号码
	public String qq;
	//申请人的姓名
	public String realname;
	//个人简介
	public String seo_abst;
	//个人说明
	public String seo_desc;
	//个人网站SEO标题
	public String seo_title;
	//状态
	public String status;
	//所属标签
	public String tags;
	//申请时间
	public String times;
	//会员编号
	public String uid;

	
	
	/**
	 * 从一个JSONObject初始化
	 * @param json
	 */
	public Bo2Table(JSONObject json){
		// The null that fromJson returns for a null argument is dropped, so new Bo2Table(null) has
		// all twenty-one fields null.
		this.fromJson(json);
	}
	
	public Bo2Table(){}
	
	/**
	 * 设置对应的值
	 * @param json
	 */
	public Bo2Table fromJson(JSONObject json){
		// Callers chaining on fromJson must expect null when the argument is null.
		if(json == null){
			return null;
		}
		// optString returns "" for a missing key or a JSON null and turns numbers into text (favs
		// 3 becomes "3"), so this check passes and each call overwrites every field; keys absent
		// from the input leave "" in place of any earlier value.
		if(json.optString("abst") != null){
			this.abst = json.optString("abst");
		}
		if(json.optString("bank_id") != null){
			this.bank_id = json.optString("bank_id");
		}
		if(json.optString("bank_name") != null){
			this.bank_name = json.optString("bank_name");
		}
		if(json.optString("cardid") != null){
			this.cardid = json.optString("cardid");
		}
		if(json.optString("cardid_bg") != null){
			this.cardid_bg = json.optString("cardid_bg");
		}
		if(json.optString("cardid_img") != null){
			this.cardid_img = json.optString("cardid_img");
		}
		if(json.optString("cate_id") != null){
			this.cate_id = json.optString("cate_id");
		}
		if(json.optString("favs") != null){
			this.favs = json.optString("favs");
		}
		if(json.optString("id") != null){
			this.id = json.optString("id");
		}
		if(json.optString("is_hots") != null){
			this.is_hots = json.optString("is_hots");
		}
		if(json.optString("is_online") != null){
			this.is_online = json.optString("is_online");
		}
		if(json.optString("ordid") != null){
			this.ordid = json.optString("ordid");
		}
		if(json.optString("qq") != null){
			this.qq = json.optString("qq");
		}
		if(json.optString("realname") != null){
			this.realname = json.optString("realname");
		}
		if(json.optString("seo_abst") != null){
			this.seo_abst = json.optString("seo_abst");
		}
		if(json.optString("seo_desc") != null){
			this.seo_desc = json.optString("seo_desc");
		}
		if(json.optString("seo_title") != null){
			this.seo_title = json.optString("seo_title");
		}
		if(json.optString("status") != null){
			this.status = json.optString("status");
		}
		if(json.optString("tags") != null){
			this.tags = json.optString("tags");
		}
		if(json.optString("times") != null){
			this.times = json.optString("times");
		}
		if(json.optString("uid") != null){
			this.uid = json.optString("uid");
		}
		return this;
	}
	
	/**
	 * 转换成JSONObject
	 */
	public JSONObject toJson(){
		// Null fields are left out, but after fromJson each holds at least an empty string, so all
		// twenty-one keys are written.
		JSONObject json = new JSONObject();
		try{
			if(abst != null){
				json.put("abst", abst);
			}
			if(bank_id != null){
				json.put("bank_id", bank_id);
			}
			if(bank_name != null){
				json.put("bank_name", bank_name);
			}
			if(cardid != null){
				json.put("cardid", cardid);
			}
			if(cardid_bg != null){
				json.put("cardid_bg", cardid_bg);
			}
			if(cardid_img != null){
				json.put("cardid_img", cardid_img);
			}
			if(cate_id != null){
				json.put("cate_id", cate_id);
			}
			if(favs != null){
				json.put("favs", favs);
			}
			if(id != null){
				json.put("id", id);
			}
			if(is_hots != null){
				json.put("is_hots", is_hots);
			}
			if(is_online != null){
				json.put("is_online", is_online);
			}
			if(ordid != null){
				json.put("ordid", ordid);
			}
			if(qq != null){
				json.put("qq", qq);
			}
			if(realname != null){
				json.put("realname", realname);
			}
			if(seo_abst != null){
				json.put("seo_abst", seo_abst);
			}
			if(seo_desc != null){
				json.put("seo_desc", seo_desc);
			}
			if(seo_title != null){
				json.put("seo_title", seo_title);
			}
			if(status != null){
				json.put("status", status);
			}
			if(tags != null){
				json.put("tags", tags);
			}
			if(times != null){
				json.put("times", times);
			}
			if(uid != null){
				json.put("uid", uid);
			}
		}catch(JSONException e){
			// If put fails, only the trace is printed and the partly filled object is still
			// returned.
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * JSON文本
	 */
	public String toString(){
		// Builds a new JSONObject on each call, so the text always reflects the current fields.
		return this.toJson().toString();
	}
	
}
