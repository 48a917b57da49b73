/*
 * Maps a JSON user record onto public fields and back: the nested TIMLoginParam and level objects
 * become TIMLoginParamData and User_levelTable members, and every other key becomes a String. The
 * JSONObject constructor delegates to fromJson, which overwrites fields on the current object;
 * toJson walks the same keys in the same order and skips null fields, and toString prints its
 * result. fromJson always assigns a new object to both nested members, so an instance filled from
 * JSON has them set, while the no-argument constructor leaves every field null. getInstance
 * returns one lazily created shared instance.
 */
package com.cytaria.api.table;

import com.cytaria.api.data.TIMLoginParamData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * usertable
 */
public class UserTable {
	// ----------------------------------------------------------
	// inner data
	public TIMLoginParamData TIMLoginParam;
	/**
	 * Every String field holds the text optString returned for the key of the same name; numeric
	 * JSON values arrive as their decimal text, so coins or fans of 12 become "12" and must be
	 * parsed by callers before arithmetic.
	 */
	public String abst;
	public String address;
	public String area;
	public String area_id;
	public String birthday;
	public String can_bo;
	public String channel_id;
	public String city;
	public String city_id;
	public String coins;
	public String coins_maxs;
	public String coins_per;
	public String cover;
	public String deviceid;
	public String email;
	public String fans;
	public String favs;
	public String id;
	public String img;
	public String info;
	public String is_alive;
	public String is_favs;
	public String is_like;
	public String is_qq_bind;
	public String is_weibo_bind;
	public String is_weixin_bind;
	public String jobs;
	public String last_dev;
	public String last_ip;
	public String last_lat;
	public String last_live_time;
	public String last_lng;
	public String last_sys;
	public String last_time;
	/**
	 * Built from the nested level object, independently of level_id; fromJson reads both without
	 * checking that they agree.
	 */
	public User_levelTable level;
	public String level_id;
	public String likes;
	public String msg_sys;
	public String notice;
	public String openid;
	public String orders;
	public String ordid;
	public String paid_coins;
	public String password;
	public String province;
	public String province_id;
	public String recommend_uid;
	public String reg_dev;
	public String reg_ip;
	public String reg_time;
	public String score;
	public String sex;
	public String status;
	public String tag;
	public String tele;
	public String title;
	public String token;
	public String url;
	public String user_type;
	public String username;
	public String weibo;
	public String weixin;

	/**
	 * Shared object handed out by getInstance; it is public and non-final, so any caller may
	 * replace or clear it, and a null value makes the next getInstance call create a fresh empty
	 * one.
	 */
	public static UserTable instance;

	/**
	 * Creates the shared instance on the first call and returns the same object afterwards; it is
	 * separate from objects made with either constructor, and fromJson on it changes what every
	 * holder of the shared instance sees.
	 */
	public static UserTable getInstance() {
		if (instance == null) {
			instance = new UserTable();
		}
		return instance;
	}

	public UserTable() {
	}

	/**
	 * The return value of fromJson is dropped here, so a null argument yields an object with every
	 * field null rather than a null reference.
	 */
	public UserTable(JSONObject obj) {
		fromJson(obj);
	}

	/**
	 * Copies keys into this object and returns this; a second call replaces every string field
	 * rather than merging, because absent keys also produce a value.
	 */
	public UserTable fromJson(JSONObject obj) {
		// With null input nothing is changed and null is returned, leaving any earlier field
		// values in place.
		if (obj == null) {
			return null;
		}

		// optJSONObject yields null when the key is missing or holds a non-object value; the
		// member is still replaced by a newly constructed object, so earlier nested data is
		// discarded either way.
		this.TIMLoginParam = new TIMLoginParamData(obj.optJSONObject("TIMLoginParam"));
		// optString returns an empty string rather than null for an absent key, so each of these
		// string fields is always assigned; a record without abst, for example, leaves abst as an
		// empty string that toJson later writes back.
		if (obj.optString("abst") != null) {
			this.abst = obj.optString("abst");
		}
		if (obj.optString("address") != null) {
			this.address = obj.optString("address");
		}
		if (obj.optString("area") != null) {
			this.area = obj.optString("area");
		}
		if (obj.optString("area_id") != null) {
			this.area_id = obj.optString("area_id");
		}
		if (obj.optString("birthday") != null) {
			this.birthday = obj.optString("birthday");
		}
		if (obj.optString("can_bo") != null) {
			this.can_bo = obj.optString("can_bo");
		}
		if (obj.optString("channel_id") != null) {
			this.channel_id = obj.optString("channel_id");
		}
		if (obj.optString("city") != null) {
			this.city = obj.optString("city");
		}
		if (obj.optString("city_id") != null) {
			this.city_id = obj.optString("city_id");
		}
		if (obj.optString("coins") != null) {
			this.coins = obj.optString("coins");
		}
		if (obj.optString("coins_maxs") != null) {
			this.coins_maxs = obj.optString("coins_maxs");
		}
		if (obj.optString("coins_per") != null) {
			this.coins_per = obj.optString("coins_per");
		}
		if (obj.optString("cover") != null) {
			this.cover = obj.optString("cover");
		}
		if (obj.optString("deviceid") != null) {
			this.deviceid = obj.optString("deviceid");
		}
		if (obj.optString("email") != null) {
			this.email = obj.optString("email");
		}
		if (obj.optString("fans") != null) {
			this.fans = obj.optString("fans");
		}
		if (obj.optString("favs") != null) {
			this.favs = obj.optString("favs");
		}
		if (obj.optString("id") != null) {
			this.id = obj.optString("id");
		}
		if (obj.optString("img") != null) {
			this.img = obj.optString("img");
		}
		if (obj.optString("info") != null) {
			this.info = obj.optString("info");
		}
		if (obj.optString("is_alive") != null) {
			this.is_alive = obj.optString("is_alive");
		}
		if (obj.optString("is_favs") != null) {
			this.is_favs = obj.optString("is_favs");
		}
		if (obj.optString("is_like") != null) {
			this.is_like = obj.optString("is_like");
		}
		if (obj.optString("is_qq_bind") != null) {
			this.is_qq_bind = obj.optString("is_qq_bind");
		}
		if (obj.optString("is_weibo_bind") != null) {
			this.is_weibo_bind = obj.optString("is_weibo_bind");
		}
		if (obj.optString("is_weixin_bind") != null) {
			this.is_weixin_bind = obj.optString("is_weixin_bind");
		}
		if (obj.optString("jobs") != null) {
			this.jobs = obj.optString("jobs");
		}
		if (obj.optString("last_dev") != null) {
			this.last_dev = obj.optString("last_dev");
		}
		if (obj.optString("last_ip") != null) {
			this.last_ip = obj.optString("last_ip");
		}
		if (obj.optString("last_lat") != null) {
			this.last_lat = obj.optString("last_lat");
		}
		if (obj.optString("last_live_time") != null) {
			this.last_live_time = obj.optString("last_live_time");
		}
		if (obj.optString("last_lng") != null) {
			this.last_lng = obj.optString("last_lng");
		}
		if (obj.optString("last_sys") != null) {
			this.last_sys = obj.optString("last_sys");
		}
		if (obj.optString("last_time") != null) {
			this.last_time = obj.optString("last_time");
		}
		// Same handling as TIMLoginParam: a missing or non-object level key still produces a new
		// User_levelTable built from null.
		this.level = new User_levelTable(obj.optJSONObject("level"));
		if (obj.optString("level_id") != null) {
			this.level_id = obj.optString("level_id");
		}
		if (obj.optString("likes") != null) {
			this.likes = obj.optString("likes");
		}
		if (obj.optString("msg_sys") != null) {
			this.msg_sys = obj.optString("msg_sys");
		}
		if (obj.optString("notice") != null) {
			this.notice = obj.optString("notice");
		}
		if (obj.optString("openid") != null) {
			this.openid = obj.optString("openid");
		}
		if (obj.optString("orders") != null) {
			this.orders = obj.optString("orders");
		}
		if (obj.optString("ordid") != null) {
			this.ordid = obj.optString("ordid");
		}
		if (obj.optString("paid_coins") != null) {
			this.paid_coins = obj.optString("paid_coins");
		}
		// password and token are copied like any other string, so they stay on this object and
		// reappear in toJson and toString output.
		if (obj.optString("password") != null) {
			this.password = obj.optString("password");
		}
		if (obj.optString("province") != null) {
			this.province = obj.optString("province");
		}
		if (obj.optString("province_id") != null) {
			this.province_id = obj.optString("province_id");
		}
		if (obj.optString("recommend_uid") != null) {
			this.recommend_uid = obj.optString("recommend_uid");
		}
		if (obj.optString("reg_dev") != null) {
			this.reg_dev = obj.optString("reg_dev");
		}
		if (obj.optString("reg_ip") != null) {
			this.reg_ip = obj.optString("reg_ip");
		}
		if (obj.optString("reg_time") != null) {
			this.reg_time = obj.optString("reg_time");
		}
		if (obj.optString("score") != null) {
			this.score = obj.optString("score");
		}
		if (obj.optString("sex") != null) {
			this.sex = obj.optString("sex");
		}
		if (obj.optString("status") != null) {
			this.status = obj.optString("status");
		}
		if (obj.optString("tag") != null) {
			this.tag = obj.optString("tag");
		}
		if (obj.optString("tele") != null) {
			this.tele = obj.optString("tele");
		}
		if (obj.optString("title") != null) {
			this.title = obj.optString("title");
		}
		if (obj.optString("token") != null) {
			this.token = obj.optString("token");
		}
		if (obj.optString("url") != null) {
			this.url = obj.optString("url");
		}
		if (obj.optString("user_type") != null) {
			this.user_type = obj.optString("user_type");
		}
		if (obj.optString("username") != null) {
			this.username = obj.optString("username");
		}
		if (obj.optString("weibo") != null) {
			this.weibo = obj.optString("weibo");
		}
		if (obj.optString("weixin") != null) {
			this.weixin = obj.optString("weixin");
		}
		// Returning this lets a caller write new UserTable().fromJson(obj) and use the filled
		// object directly.
		return this;
	}

	/**
	 * Builds a new JSONObject on every call; nested members are serialized through their own
	 * toJson, and only non-null fields are written, so an object from the no-argument constructor
	 * serializes to an empty object.
	 */
	public JSONObject toJson() {
		JSONObject obj = new JSONObject();
		try {
			// After fromJson this check always passes, because fromJson assigns a new
			// TIMLoginParamData even when the key was absent.
			if (this.TIMLoginParam != null) {
				obj.put("TIMLoginParam", this.TIMLoginParam.toJson());
			}
			if (this.abst != null) {
				obj.put("abst", this.abst);
			}
			if (this.address != null) {
				obj.put("address", this.address);
			}
			if (this.area != null) {
				obj.put("area", this.area);
			}
			if (this.area_id != null) {
				obj.put("area_id", this.area_id);
			}
			if (this.birthday != null) {
				obj.put("birthday", this.birthday);
			}
			if (this.can_bo != null) {
				obj.put("can_bo", this.can_bo);
			}
			if (this.channel_id != null) {
				obj.put("channel_id", this.channel_id);
			}
			if (this.city != null) {
				obj.put("city", this.city);
			}
			if (this.city_id != null) {
				obj.put("city_id", this.city_id);
			}
			if (this.coins != null) {
				obj.put("coins", this.coins);
			}
			if (this.coins_maxs != null) {
				obj.put("coins_maxs", this.coins_maxs);
			}
			if (this.coins_per != null) {
				obj.put("coins_per", this.coins_per);
			}
			if (this.cover != null) {
				obj.put("cover", this.cover);
			}
			if (this.deviceid != null) {
				obj.put("deviceid", this.deviceid);
			}
			if (this.email != null) {
				obj.put("email", this.email);
			}
			if (this.fans != null) {
				obj.put("fans", this.fans);
			}
			if (this.favs != null) {
				obj.put("favs", this.favs);
			}
			if (this.id != null) {
				obj.put("id", this.id);
			}
			if (this.img != null) {
				obj.put("img", this.img);
			}
			if (this.info != null) {
				obj.put("info", this.info);
			}
			if (this.is_alive != null) {
				obj.put("is_alive", this.is_alive);
			}
			if (this.is_favs != null) {
				obj.put("is_favs", this.is_favs);
			}
			if (this.is_like != null) {
				obj.put("is_like", this.is_like);
			}
			if (this.is_qq_bind != null) {
				obj.put("is_qq_bind", this.is_qq_bind);
			}
			if (this.is_weibo_bind != null) {
				obj.put("is_weibo_bind", this.is_weibo_bind);
			}
			if (this.is_weixin_bind != null) {
				obj.put("is_weixin_bind", this.is_weixin_bind);
			}
			if (this.jobs != null) {
				obj.put("jobs", this.jobs);
			}
			if (this.last_dev != null) {
				obj.put("last_dev", this.last_dev);
			}
			if (this.last_ip != null) {
				obj.put("last_ip", this.last_ip);
			}
			if (this.last_lat != null) {
				obj.put("last_lat", this.last_lat);
			}
			if (this.last_live_time != null) {
				obj.put("last_live_time", this.last_live_time);
			}
			if (this.last_lng != null) {
				obj.put("last_lng", this.last_lng);
			}
			if (this.last_sys != null) {
				obj.put("last_sys", this.last_sys);
			}
			if (this.last_time != null) {
				obj.put("last_time", this.last_time);
			}
			// level is written as a nested object under the same key it was read from, so fromJson
			// followed by toJson keeps the nesting.
			if (this.level != null) {
				obj.put("level", this.level.toJson());
			}
			if (this.level_id != null) {
				obj.put("level_id", this.level_id);
			}
			if (this.likes != null) {
				obj.put("likes", this.likes);
			}
			if (this.msg_sys != null) {
				obj.put("msg_sys", this.msg_sys);
			}
			if (this.notice != null) {
				obj.put("notice", this.notice);
			}
			if (this.openid != null) {
				obj.put("openid", this.openid);
			}
			if (this.orders != null) {
				obj.put("orders", this.orders);
			}
			if (this.ordid != null) {
				obj.put("ordid", this.ordid);
			}
			if (this.paid_coins != null) {
				obj.put("paid_coins", this.paid_coins);
			}
			// Written whenever set, so toString output includes the password and token values.
			if (this.password != null) {
				obj.put("password", this.password);
			}
			if (this.province != null) {
				obj.put("province", this.province);
			}
			if (this.province_id != null) {
				obj.put("province_id", this.province_id);
			}
			if (this.recommend_uid != null) {
				obj.put("recommend_uid", this.recommend_uid);
			}
			if (this.reg_dev != null) {
				obj.put("reg_dev", this.reg_dev);
			}
			if (this.reg_ip != null) {
				obj.put("reg_ip", this.reg_ip);
			}
			if (this.reg_time != null) {
				obj.put("reg_time", this.reg_time);
			}
			if (this.score != null) {
				obj.put("score", this.score);
			}
			if (this.sex != null) {
				obj.put("sex", this.sex);
			}
			if (this.status != null) {
				obj.put("status", this.status);
			}
			if (this.tag != null) {
				obj.put("tag", this.tag);
			}
			if (this.tele != null) {
				obj.put("tele", this.tele);
			}
			if (this.title != null) {
				obj.put("title", this.title);
			}
			if (this.token != null) {
				obj.put("token", this.token);
			}
			if (this.url != null) {
				obj.put("url", this.url);
			}
			if (this.user_type != null) {
				obj.put("user_type", this.user_type);
			}
			if (this.username != null) {
				obj.put("username", this.username);
			}
			if (this.weibo != null) {
				obj.put("weibo", this.weibo);
			}
			if (this.weixin != null) {
				obj.put("weixin", this.weixin);
			}
		} catch (JSONException e) {
			// A JSONException from put is only printed; the object built so far is still returned
			// with the remaining keys missing.
			e.printStackTrace();
		}

		return obj;
	}

	@Override
	public String toString() {
		// Compact JSON text of toJson, rebuilt on each call, so it reflects the fields at the
		// moment it is called.
		return toJson().toString();
	}
}
