/*
 * Turns each Recharge_itemData of the caller's list into a row with two labels: the coins bought
 * and the price. Rows are recycled. getItem hands back the package itself, so the owner's
 * item-click handler can read the picked package.
 */
package com.cytaria.bo.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytaria.api.data.Recharge_itemData;
import com.cytaria.bo.R;

import java.util.ArrayList;

/**
 * Recharge packages of one payment channel: the coins got and the money paid. The rows take no
 * clicks themselves; the list's item click picks the package.
 */
public class PaymentReChangeAdapter extends BaseAdapter {

	FragmentActivity mContext;
	ArrayList<Recharge_itemData> mList;

	public PaymentReChangeAdapter(FragmentActivity context, ArrayList<Recharge_itemData> list) {
		mContext = context;
		mList = list;
	}

	@Override
	public int getCount() {
		// A null list shows no rows.
		return mList != null ? mList.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row arrives as convertView and is only refilled. Both labels are set on every
		// call, so no text from an earlier row can remain.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_payment_recharge, parent, false);
		}
		// For example, coin "100" and money "10" show as "100 泡泡" and "¥10". A null field would
		// print as "null" through %s.
		Recharge_itemData item = mList.get(position);
		((TextView) convertView.findViewById(R.id.coin_tv)).setText(String.format("%s 泡泡", item.coin));
		((TextView) convertView.findViewById(R.id.money_tv)).setText(String.format("¥%s", item.money));
		return convertView;
	}
}
