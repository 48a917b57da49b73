/*
 * Carries one recharge option as three strings, coin, money and product_id, read from and written
 * to JSON under the same keys; toString prints the toJson result.
 */
package com.cytaria.api.data;

import org.json.JSONException;
import org.json.JSONObject;

public class Recharge_itemData {

	public static Recharge_itemData instance;

	public static Recharge_itemData getInstance() {
		if (null == instance) {
			instance = new Recharge_itemData();
		}
		return instance;
	}

    /**
     * Amounts are kept as text: optString turns a JSON number such as 6 into the string "6", so
     * callers must parse before doing arithmetic.
     */
    public String coin;
    public String money;
    public String product_id;//产品id

	public Recharge_itemData() {
	}

	public Recharge_itemData(JSONObject json) {
		fromJson(json);
	}

	public Recharge_itemData fromJson(JSONObject json) {
		if (null == json)
			return null;
        // An absent key yields an empty string from optString, so after fromJson all three fields
        // are non-null.
        if (json.optString("coin")!=null){
            this.coin=json.optString("coin");
        }
        if (json.optString("money")!=null){
            this.money=json.optString("money");
        }
        if (json.optString("product_id")!=null){
            this.product_id=json.optString("product_id");
        }
		return this;
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
            // Null fields are skipped, so a default-constructed object gives an empty JSON object.
            if (this.coin!=null){
                json.put("coin",this.coin);
            }
            if (this.money!=null){
                json.put("money",this.money);
            }
            if (this.product_id!=null){
                json.put("product_id",this.product_id);
            }
        } catch(JSONException e){
			e.printStackTrace();
		}
		return json;
	}
	
	public String toString(){
		return toJson().toString();
	}

}
