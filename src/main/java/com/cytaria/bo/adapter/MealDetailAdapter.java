/*
 * Lists Bar_item_skuTable entries in item_meal_detail rows, one row per list entry. Recycled rows
 * are reused through a ViewHolder stored on the row's tag. Each row shows the name with its count,
 * the mprice and the current price.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytaria.api.table.Bar_item_skuTable;
import com.cytaria.bo.R;

import java.util.List;

public class MealDetailAdapter extends BaseAdapter {
	private LayoutInflater mInflater = null;
	private Context mContext;
	/**
	 * Read directly by getCount, getItem and getView, so it has to be non-null.
	 */
	List<Bar_item_skuTable> bar_item_sku_list;

	public MealDetailAdapter(Context context, List<Bar_item_skuTable> bar_item_sku_list) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		this.bar_item_sku_list = bar_item_sku_list;
	}

	@Override
	public int getCount() {
		return bar_item_sku_list.size();
	}

	@Override
	public Object getItem(int position) {
		return bar_item_sku_list.get(position);

	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		final ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_meal_detail, parent, false);
			holder.content=(TextView)view.findViewById(R.id.content);
			holder.cost=(TextView)view.findViewById(R.id.cost);
			holder.now_price=(TextView)view.findViewById(R.id.now_price);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		Bar_item_skuTable obj = bar_item_sku_list.get(position);
		// Name and count join as name(nums), so name Beer with nums 6 gives Beer(6). Both prices
		// get the fixed 元 suffix, so an mprice of 88 shows as 88元.
		holder.content.setText(obj.name+"("+obj.nums+")");
		holder.cost.setText(obj.mprice+"元");
		holder.now_price.setText(obj.price+"元");
		return view;
	}

	static class ViewHolder {
		TextView content,cost,now_price;
	}
}
