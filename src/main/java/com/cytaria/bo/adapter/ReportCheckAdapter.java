/*
 * Lists report reasons, each with a checkbox. Checked state lives in a parallel Boolean list owned
 * by the caller, and this adapter only reads it. Each checkbox carries its row position as its tag
 * and uses the listener given to the constructor, so that listener can update the matching flag.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.cytaria.api.data.Punish_itemData;
import com.cytaria.bo.R;

import java.util.List;

public class ReportCheckAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Context mContext;
	List<Punish_itemData> list;
	/**
	 * Indexed by the same position as list, so it must be at least as long. An entry that is null
	 * fails on unboxing.
	 */
	List<Boolean> checkList;
	View.OnClickListener checkListener;

	public ReportCheckAdapter(Context context, List<Punish_itemData> mlist,
			List<Boolean> mcheckList, View.OnClickListener mcheckListener) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		list = mlist;
		checkList = mcheckList;
		checkListener = mcheckListener;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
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
			view = mInflater.inflate(R.layout.item_report, parent, false);
			holder.content = (TextView) view.findViewById(R.id.content);
			holder.r_check = (CheckBox) view.findViewById(R.id.r_check);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		Punish_itemData pi = list.get(position);
		holder.content.setText(pi.title);
		// The tag tells the shared listener which flag in checkList belongs to the clicked box.
		holder.r_check.setTag(position);
		holder.r_check.setOnClickListener(checkListener);
		// Checked state is re-applied on every bind, because a recycled checkbox still holds the
		// state of the row it last showed.
		if (checkList.get(position)) {
			holder.r_check.setChecked(true);
		} else {
			holder.r_check.setChecked(false);
		}

		return view;
	}

	static class ViewHolder {
		TextView content;
		CheckBox r_check;
	}

}
