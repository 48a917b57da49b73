/*
 * Holds one order as string fields plus two nested objects, bar and meet, and maps it to and from
 * a JSONObject with matching keys. fromJson reads the plain fields with optString and builds the
 * nested objects from the JSON objects under "bar" and "meet" through their own constructors;
 * toJson writes the plain fields and embeds the nested objects' own toJson output. toString gives
 * the JSON text, and getInstance returns one shared object made on first use.
 */
package com.cytaria.api.table;

import org.json.JSONException;
import org.json.JSONObject;

public class Bar_orderTable {
	
	/**
	 * Filled in by the first getInstance call; since it is public, setting it back to null makes
	 * the next getInstance create a new empty order.
	 */
	public static Bar_orderTable instance;

	/**
	 * 获得实例
	 */
	public static Bar_orderTable getInstance(){
		// The shared order starts with all fields null, including bar and meet, because it comes
		// from the no-argument constructor.
		if(instance==null){
			instance = new Bar_orderTable();
		}
		return instance;
	}
	
	//添加时间
	public String add_time;
	//所在场所对象
	public BarTable bar;
	//所属娱乐场所Id
	public String bar_id;
	//订单ID
	public String id;
	//会员是否参与点评
	public String is_comment;
	//服务规格的编号
	public String item_id;
	//服务的单价
	public String item_price;
	//服务的名称或标题
	public String item_title;
	//所属活动对象
	public MeetTable meet;
	//所属的活动编号
	public String meet_id;
	//姓名
	public String name;
	//消费数量
	public String nums;
	//生成的订单编号
	public String orderid;
	//所使用的支付方式ID
	public String pays;
	//支付数据
	public String pays_data;
	//消费的金额
	public String pays_price;
	//返回的支付交易号
	public String pays_sn;
	//订单消费后的返回状态
	public String pays_status;
	//购买的时间
	public String pays_time;
	//服务的总价
	public String price;
	//留言备注
	public String remark;
	//订单状态
	public String status;
	//手机号码
	public String tele;
	//消费时间
	public String times;
	//类型ID
	public String type;
	//用户ID
	public String uid;
	//订购用户名
	public String uname;

	
	
	/**
	 * 从一个JSONObject初始化
	 * @param json
	 */
	public Bar_orderTable(JSONObject json){
		// The null returned by fromJson for a null argument is thrown away, so new
		// Bar_orderTable(null) is an order with every field null, including bar and meet.
		this.fromJson(json);
	}
	
	public Bar_orderTable(){}
	
	/**
	 * 设置对应的值
	 * @param json
	 */
	public Bar_orderTable fromJson(JSONObject json){
		// Returns null for a null argument, so callers chaining on the result must check it.
		if(json == null){
			return null;
		}
		// optString returns "" for a missing key or a JSON null and converts numbers to text, so
		// the check passes and each call overwrites the field; a key absent from this JSON clears
		// an earlier value to "".
		if(json.optString("add_time") != null){
			this.add_time = json.optString("add_time");
		}
		// optJSONObject returns null when "bar" is missing or is not a JSON object, and that null
		// is passed straight to the BarTable constructor; since a new expression never yields
		// null, bar is replaced by a fresh object on every call.
		this.bar = new BarTable(json.optJSONObject("bar"));
		if(json.optString("bar_id") != null){
			this.bar_id = json.optString("bar_id");
		}
		if(json.optString("id") != null){
			this.id = json.optString("id");
		}
		if(json.optString("is_comment") != null){
			this.is_comment = json.optString("is_comment");
		}
		if(json.optString("item_id") != null){
			this.item_id = json.optString("item_id");
		}
		if(json.optString("item_price") != null){
			this.item_price = json.optString("item_price");
		}
		if(json.optString("item_title") != null){
			this.item_title = json.optString("item_title");
		}
		// Works like bar: meet gets a new MeetTable on every call, built from null when "meet" is
		// absent or not an object.
		this.meet = new MeetTable(json.optJSONObject("meet"));
		if(json.optString("meet_id") != null){
			this.meet_id = json.optString("meet_id");
		}
		if(json.optString("name") != null){
			this.name = json.optString("name");
		}
		if(json.optString("nums") != null){
			this.nums = json.optString("nums");
		}
		if(json.optString("orderid") != null){
			this.orderid = json.optString("orderid");
		}
		if(json.optString("pays") != null){
			this.pays = json.optString("pays");
		}
		if(json.optString("pays_data") != null){
			this.pays_data = json.optString("pays_data");
		}
		if(json.optString("pays_price") != null){
			this.pays_price = json.optString("pays_price");
		}
		if(json.optString("pays_sn") != null){
			this.pays_sn = json.optString("pays_sn");
		}
		if(json.optString("pays_status") != null){
			this.pays_status = json.optString("pays_status");
		}
		if(json.optString("pays_time") != null){
			this.pays_time = json.optString("pays_time");
		}
		if(json.optString("price") != null){
			this.price = json.optString("price");
		}
		if(json.optString("remark") != null){
			this.remark = json.optString("remark");
		}
		if(json.optString("status") != null){
			this.status = json.optString("status");
		}
		if(json.optString("tele") != null){
			this.tele = json.optString("tele");
		}
		if(json.optString("times") != null){
			this.times = json.optString("times");
		}
		if(json.optString("type") != null){
			this.type = json.optString("type");
		}
		if(json.optString("uid") != null){
			this.uid = json.optString("uid");
		}
		if(json.optString("uname") != null){
			this.uname = json.optString("uname");
		}
		return this;
	}
	
	/**
	 * 转换成JSONObject
	 */
	public JSONObject toJson(){
		// Null fields are skipped, so an order from the no-argument constructor writes no "bar" or
		// "meet" key, while one filled by fromJson always has both objects and writes whatever
		// their toJson returns.
		JSONObject json = new JSONObject();
		try{
			if(add_time != null){
				json.put("add_time", add_time);
			}
			if(bar != null){
				// The nested JSON is built at call time, so later changes to bar show up in the
				// next toJson result.
				json.put("bar", bar.toJson());
			}
			if(bar_id != null){
				json.put("bar_id", bar_id);
			}
			if(id != null){
				json.put("id", id);
			}
			if(is_comment != null){
				json.put("is_comment", is_comment);
			}
			if(item_id != null){
				json.put("item_id", item_id);
			}
			if(item_price != null){
				json.put("item_price", item_price);
			}
			if(item_title != null){
				json.put("item_title", item_title);
			}
			if(meet != null){
				json.put("meet", meet.toJson());
			}
			if(meet_id != null){
				json.put("meet_id", meet_id);
			}
			if(name != null){
				json.put("name", name);
			}
			if(nums != null){
				json.put("nums", nums);
			}
			if(orderid != null){
				json.put("orderid", orderid);
			}
			if(pays != null){
				json.put("pays", pays);
			}
			if(pays_data != null){
				json.put("pays_data", pays_data);
			}
			if(pays_price != null){
				json.put("pays_price", pays_price);
			}
			if(pays_sn != null){
				json.put("pays_sn", pays_sn);
			}
			if(pays_status != null){
				json.put("pays_status", pays_status);
			}
			if(pays_time != null){
				json.put("pays_time", pays_time);
			}
			if(price != null){
				json.put("price", price);
			}
			if(remark != null){
				json.put("remark", remark);
			}
			if(status != null){
				json.put("status", status);
			}
			if(tele != null){
				json.put("tele", tele);
			}
			if(times != null){
				json.put("times", times);
			}
			if(type != null){
				json.put("type", type);
			}
			if(uid != null){
				json.put("uid", uid);
			}
			if(uname != null){
				json.put("uname", uname);
			}
		}catch(JSONException e){
			// A JSONException from put is only printed; the object is returned with the keys added
			// before it.
			e.printStackTrace();
		}
		return json;
	}
	
	/**
	 * JSON文本
	 */
	public String toString(){
		// Serializes the whole order, nested bar and meet included, on each call.
		return this.toJson().toString();
	}
	
}
