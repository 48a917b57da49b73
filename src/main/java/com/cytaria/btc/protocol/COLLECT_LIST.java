/*
 * Reads one list entry whose own id sits at the top level and is stored in the fav_id column,
 * while the product fields come from a nested item object; toJson returns an empty object.
 */
package com.cytaria.btc.protocol;

import com.cytaria.external.activeandroid.Model;
import com.cytaria.external.activeandroid.annotation.Column;
import com.cytaria.external.activeandroid.annotation.Table;

import org.json.JSONException;
import org.json.JSONObject;

@Table(name = "COLLECT_LIST")
public class COLLECT_LIST extends Model {

	@Column(name = "price")
	public double price;

	@Column(name = "shopname")
	public String shopname;

	@Column(name = "rec_id")
	public String rec_id;

	@Column(name = "mcl")
	public String mcl;

	@Column(name = "fav_id")
	public int id;

	@Column(name = "yjhl")
	public String yjhl;

	@Column(name = "username")
	public String username;

	@Column(name = "img")
	public PHOTO img;

	@Column(name = "product_id")
	public int productId;

	@Column(name = "productImage")
	public String productImage;

	@Column(name = "product_name")
	public String productName;

	public void fromJson(JSONObject json) throws JSONException {
		// Without an item object nothing is read, so even the top-level id keeps its old value;
		// for example {"id":5} alone leaves id untouched.
		if (json != null && json.optJSONObject("item") != null) {

			id = json.optInt("id");

			JSONObject item = json.optJSONObject("item");
			// The item's id goes to productId, kept apart from the outer id. A missing price
			// becomes NaN, since optDouble is given no default here.
			productId = item.optInt("id");
			productName = item.optString("title");
			price = item.optDouble("price");
			productImage = item.optString("img");
		}
	}

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();

		return json;
	}
}
