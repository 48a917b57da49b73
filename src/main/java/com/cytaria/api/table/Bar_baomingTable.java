/*
 * Converts a record of 37 public string fields, with bank, bar, image, item and contact entries
 * among them, to and from org.json objects. Each field uses the JSON key of its own name. fromJson
 * copies every listed key into the receiver and returns it, toJson emits the fields that are not
 * null, and toString prints that JSON. The JSON constructor builds through fromJson, and
 * getInstance shares one object created lazily.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_baomingTable {
	
	/**
	 * All 37 fields are plain text copied from JSON; values that are numbers in the input, such as
	 * an id of 42, are stored as their text "42".
	 */
	public String add_time;	//String	申请时间	
	public String bank_id;	//String	银行ID	
	public String bank_name;	//String	银行名称	
	public String bank_subs;	//String	银行分支行	
	public String bank_title;	//String	银行卡号	
	public String bar_addr;	//String	酒吧地址	
	public String bar_cate;	//String	酒吧分类	
	public String bar_info;	//String	酒吧资料	
	public String bar_times;	//String	营业时间	
	public String bar_title;	//String	酒吧名称	
	public String city;	//String	所在城市	
	public String id;	//String	id	
	public String img_1;	//String	照片1	
	public String img_2;	//String	照片2	
	public String img_3;	//String	照片3	
	public String img_4;	//String	照片4	
	public String img_5;	//String	照片5	
	public String img_no;	//String	身份证号码	
	public String img_spec;	//String	特殊行业证明	
	public String item_1;	//String	预留1	
	public String item_2;	//String	预留2	
	public String item_3;	//String	预留3	
	public String item_4;	//String	预留4	
	public String item_5;	//String	预留5	
	public String item_days;	//String	优惠截止	
	public String item_info;	//String	优惠描述	
	public String item_remark;	//String	注意事项	
	public String item_tele;	//String	预定电话	
	public String item_times;	//String	优惠起始	
	public String manager;	//String	负责人	
	public String sex;	//String	性别	
	public String status;	//String	状态	
	public String tele;	//String	负责人电话	
	public String type;	//String	类型	
	public String uid;	//String	用户ID	
	public String uname;	//String	用户名称	
	public String username;	//String	用户账号	
	

    /**
     * Public shared object behind getInstance; any caller may overwrite it.
     */
    public static Bar_baomingTable instance;
    /**
     * First call creates the shared object, later calls return it unchanged; its fields are null
     * until fromJson fills them.
     */
    public static Bar_baomingTable getInstance(){
        if(instance == null)
            instance = new Bar_baomingTable();
        return instance;
    }
    /**
     * Leaves every field null; toJson on such an object returns an empty JSONObject.
     */
    public Bar_baomingTable(){
    }
    /**
     * Delegates to fromJson and drops its return value, so a null json gives an object whose
     * fields all stay null.
     */
    public Bar_baomingTable(JSONObject json){
    	fromJson(json);
    }
    
    /**
     * Writes into this object rather than a new one and returns it; a null json changes nothing
     * and returns null.
     */
    public Bar_baomingTable fromJson(JSONObject json){
    	if (json == null) {
			return null;
		}else {
			// The receiver itself, so the caller's reference and the returned one point to the
			// same object.
			Bar_baomingTable table = this;
			// optString falls back to an empty string when a key is absent, so this test and the
			// ones below pass and each field is assigned; a missing key clears an earlier value to
			// empty instead of keeping it.
			if (json.optString("add_time") != null) {
				table.add_time = json.optString("add_time");
			}
			if (json.optString("bank_id") != null) {
				table.bank_id = json.optString("bank_id");
			}
			if (json.optString("bank_name") != null) {
				table.bank_name = json.optString("bank_name");
			}
			if (json.optString("bank_subs") != null) {
				table.bank_subs = json.optString("bank_subs");
			}
			if (json.optString("bank_title") != null) {
				table.bank_title = json.optString("bank_title");
			}
			if (json.optString("bar_addr") != null) {
				table.bar_addr = json.optString("bar_addr");
			}
			if (json.optString("bar_cate") != null) {
				table.bar_cate = json.optString("bar_cate");
			}
			if (json.optString("bar_info") != null) {
				table.bar_info = json.optString("bar_info");
			}
			if (json.optString("bar_times") != null) {
				table.bar_times = json.optString("bar_times");
			}
			if (json.optString("bar_title") != null) {
				table.bar_title = json.optString("bar_title");
			}
			if (json.optString("city") != null) {
				table.city = json.optString("city");
			}
			if (json.optString("id") != null) {
				table.id = json.optString("id");
			}
			// The numbered keys img_1 to img_5, like item_1 to item_5 below, are read one by one;
			// any other key in the input, such as img_6, is ignored because only the listed keys
			// are read.
			if (json.optString("img_1") != null) {
				table.img_1 = json.optString("img_1");
			}
			if (json.optString("img_2") != null) {
				table.img_2 = json.optString("img_2");
			}
			if (json.optString("img_3") != null) {
				table.img_3 = json.optString("img_3");
			}
			if (json.optString("img_4") != null) {
				table.img_4 = json.optString("img_4");
			}
			if (json.optString("img_5") != null) {
				table.img_5 = json.optString("img_5");
			}
			if (json.optString("img_no") != null) {
				table.img_no = json.optString("img_no");
			}
			if (json.optString("img_spec") != null) {
				table.img_spec = json.optString("img_spec");
			}
			if (json.optString("item_1") != null) {
				table.item_1 = json.optString("item_1");
			}
			if (json.optString("item_2") != null) {
				table.item_2 = json.optString("item_2");
			}
			if (json.optString("item_3") != null) {
				table.item_3 = json.optString("item_3");
			}
			if (json.optString("item_4") != null) {
				table.item_4 = json.optString("item_4");
			}
			if (json.optString("item_5") != null) {
				table.item_5 = json.optString("item_5");
			}
			if (json.optString("item_days") != null) {
				table.item_days = json.optString("item_days");
			}
			if (json.optString("item_info") != null) {
				table.item_info = json.optString("item_info");
			}
			if (json.optString("item_remark") != null) {
				table.item_remark = json.optString("item_remark");
			}
			if (json.optString("item_tele") != null) {
				table.item_tele = json.optString("item_tele");
			}
			if (json.optString("item_times") != null) {
				table.item_times = json.optString("item_times");
			}
			if (json.optString("manager") != null) {
				table.manager = json.optString("manager");
			}
			if (json.optString("sex") != null) {
				table.sex = json.optString("sex");
			}
			if (json.optString("status") != null) {
				table.status = json.optString("status");
			}
			if (json.optString("tele") != null) {
				table.tele = json.optString("tele");
			}
			if (json.optString("type") != null) {
				table.type = json.optString("type");
			}
			if (json.optString("uid") != null) {
				table.uid = json.optString("uid");
			}
			if (json.optString("uname") != null) {
				table.uname = json.optString("uname");
			}
			if (json.optString("username") != null) {
				table.username = json.optString("username");
			}
			// For {"id":42} the result holds id "42" and the other 36 fields as empty strings,
			// never null.
			return table;
		}
    }
    
    /**
     * Builds a new JSONObject from the fields that are not null. After fromJson on any non-null
     * json all 37 keys appear; on a freshly built object the result is {}.
     */
    public JSONObject toJson(){
    	JSONObject json = new JSONObject();
    	try {
    		// Each put is guarded, so a null field is left out of the output instead of being
    		// written as a JSON null.
    		if (add_time != null) {
	    		json.put("add_time", add_time);
	    	}
    		if (bank_id != null) {
	    		json.put("bank_id", bank_id);
	    	}
    		if (bank_name != null) {
	    		json.put("bank_name", bank_name);
	    	}
    		if (bank_subs != null) {
	    		json.put("bank_subs", bank_subs);
	    	}
    		if (bank_title != null) {
	    		json.put("bank_title", bank_title);
	    	}
    		if (bar_addr != null) {
	    		json.put("bar_addr", bar_addr);
	    	}
    		if (bar_cate != null) {
	    		json.put("bar_cate", bar_cate);
	    	}
    		if (bar_info != null) {
	    		json.put("bar_info", bar_info);
	    	}
    		if (bar_times != null) {
	    		json.put("bar_times", bar_times);
	    	}
    		if (bar_title != null) {
	    		json.put("bar_title", bar_title);
	    	}
    		if (city != null) {
	    		json.put("city", city);
	    	}
    		if (id != null) {
	    		json.put("id", id);
	    	}
    		if (img_1 != null) {
	    		json.put("img_1", img_1);
	    	}
    		if (img_2 != null) {
	    		json.put("img_2", img_2);
	    	}
    		if (img_3 != null) {
	    		json.put("img_3", img_3);
	    	}
    		if (img_4 != null) {
	    		json.put("img_4", img_4);
	    	}
    		if (img_5 != null) {
	    		json.put("img_5", img_5);
	    	}
    		if (img_no != null) {
	    		json.put("img_no", img_no);
	    	}
    		if (img_spec != null) {
	    		json.put("img_spec", img_spec);
	    	}
    		if (item_1 != null) {
	    		json.put("item_1", item_1);
	    	}
    		if (item_2 != null) {
	    		json.put("item_2", item_2);
	    	}
    		if (item_3 != null) {
	    		json.put("item_3", item_3);
	    	}
    		if (item_4 != null) {
	    		json.put("item_4", item_4);
	    	}
    		if (item_5 != null) {
	    		json.put("item_5", item_5);
	    	}
    		if (item_days != null) {
	    		json.put("item_days", item_days);
	    	}
    		if (item_info != null) {
	    		json.put("item_info", item_info);
	    	}
    		if (item_remark != null) {
	    		json.put("item_remark", item_remark);
	    	}
    		if (item_tele != null) {
	    		json.put("item_tele", item_tele);
	    	}
    		if (item_times != null) {
	    		json.put("item_times", item_times);
	    	}
    		if (manager != null) {
	    		json.put("manager", manager);
	    	}
    		if (sex != null) {
	    		json.put("sex", sex);
	    	}
    		if (status != null) {
	    		json.put("status", status);
	    	}
    		if (tele != null) {
	    		json.put("tele", tele);
	    	}
    		if (type != null) {
	    		json.put("type", type);
	    	}
    		if (uid != null) {
	    		json.put("uid", uid);
	    	}
    		if (uname != null) {
	    		json.put("uname", uname);
	    	}
    		if (username != null) {
	    		json.put("username", username);
	    	}
		} catch (JSONException e) {
			// A failed put is only printed; the object returned keeps the keys added before it.
			e.printStackTrace();
		}
    	// Always returns an object, never null, even when every field is null.
    	return json;
    }
    /**
     * Same text as toJson().toString(), so null fields are left out.
     */
    @Override
    public String toString() {
    	return this.toJson().toString();
    }

}
