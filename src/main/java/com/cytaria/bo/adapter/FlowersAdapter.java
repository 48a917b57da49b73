/*
 * Shows GiftTable records in item_flower cells, each with its image and coin amount. A checkmark
 * appears only when the matching entry of the parallel bList is true. bList needs an entry for
 * every gift position, since getView reads bList.get(position) on each bind. Taps on a gift image
 * go to the shared imgclick listener.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaria.api.table.GiftTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class FlowersAdapter extends BaseAdapter {
	private LayoutInflater mInflater = null;
	private Context mContext;
	List<GiftTable> list;
	List<Boolean> bList;
	OnClickListener imgclick;

	public FlowersAdapter(Context context, List<GiftTable> mlist, List<Boolean> bList, OnClickListener imgclick) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		list = mlist;
		this.bList = bList;
		this.imgclick = imgclick;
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
		final ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_flower, parent, false);
			holder.flower = (ImageView) view.findViewById(R.id.flower);
			holder.iv_service_express = (ImageView) view.findViewById(R.id.iv_service_express);

			holder.text = (TextView) view.findViewById(R.id.text);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		GiftTable gt = list.get(position);
		Utils.getImage(mContext, holder.flower, gt.img);

		holder.text.setText(gt.coin + "泡泡");
		// A false entry only hides the check view, leaving its image as is. A true entry sets the
		// checked image each time before showing it.
		if (bList.get(position)) {
			holder.iv_service_express.setImageResource(R.drawable.ic_checkbox_checked);
			holder.iv_service_express.setVisibility(View.VISIBLE);
		} else {
			holder.iv_service_express.setVisibility(View.GONE);
		}
		// Two keyed tags give the listener both the list position and the gift id from the tapped
		// view alone.
		holder.flower.setTag(R.id.tag_first, position);
		holder.flower.setTag(R.id.tag_second, gt.id);
		holder.flower.setOnClickListener(imgclick);

		return view;
	}

	static class ViewHolder {
		ImageView flower;
		ImageView iv_service_express;
		TextView text;
	}
}
