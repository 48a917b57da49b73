/*
 * Lists set meals, one per row, with image, title, info, price and a selection checkbox. Selection
 * state comes from a caller-owned Boolean list indexed by position, and this adapter only reads
 * it. Two listeners are set after construction: the detail text is tagged with the item id, and
 * the checkbox is tagged with its position.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaria.api.table.Bar_itemTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class SetMealAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Context mContext;
	List<Bar_itemTable> mlist;
	List<Boolean> checkList;
	View.OnClickListener checkListener;
	/**
	 * Handles taps on the detail text, whose tag is the item id.
	 */
	View.OnClickListener lookDetail;

	/**
	 * Listeners are read at bind time, so rows bound before this call keep a null listener until
	 * they are bound again.
	 */
	public void setClickListener(View.OnClickListener checkListener) {
		this.checkListener = checkListener;
	}

	public void setLookDetail(View.OnClickListener lookDetail) {
		this.lookDetail = lookDetail;
	}

	public SetMealAdapter(Context context, List<Bar_itemTable> list,
			List<Boolean> mcheckList) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mlist = list;
		checkList = mcheckList;
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return mlist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_set_meal, parent, false);
			holder.meal_detail_tv = (TextView) view
					.findViewById(R.id.meal_detail_tv);
			holder.img = (ImageView) view.findViewById(R.id.img);
			holder.meal_name = (TextView) view.findViewById(R.id.meal_name);
			holder.abst = (TextView) view.findViewById(R.id.abst);
			holder.money = (TextView) view.findViewById(R.id.money);
			holder.yp_choice = (CheckBox) view.findViewById(R.id.yp_choice);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		Bar_itemTable bi = mlist.get(position);
		// The detail tag is the item id, while the checkbox tag below is the position, so each
		// handler must read a different key.
		holder.meal_detail_tv.setTag(bi.id);
		holder.meal_detail_tv.setOnClickListener(lookDetail);
		Utils.getImage(mContext, holder.img, bi.img);
		holder.abst.setText(bi.info);
		holder.meal_name.setText(bi.title);
		holder.money.setText(bi.price);
		holder.yp_choice.setTag(position);
		holder.yp_choice.setOnClickListener(checkListener);
		// Re-applied on every bind because recycled checkboxes keep their earlier state. checkList
		// must be at least as long as mlist, with no null entries.
		if (checkList.get(position)) {
			holder.yp_choice.setChecked(true);
		} else {
			holder.yp_choice.setChecked(false);
		}
		return view;
	}

	static class ViewHolder {
		TextView meal_detail_tv;
		ImageView img;
		TextView meal_name;
		TextView abst;
		TextView money;
		CheckBox yp_choice;
	}

}
