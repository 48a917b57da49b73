/*
 * Shows bars two per row, each as a banner image over its title: row n holds bar 2n on the left
 * and bar 2n+1 on the right when it exists. getCount rounds the bar count up to whole rows.
 * getView sizes both images from half the window width, loads each banner, and tags each image
 * with its bar id for the listener passed to the constructor.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaria.api.table.BarTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class ClubItemAdapter extends BaseAdapter {
	List<BarTable> mAdlist;
	Context mContext;
	 View.OnClickListener mlistener;
	 
	public ClubItemAdapter(Context c, List<BarTable> adlist, View.OnClickListener listener) {
		mContext = c;
		mAdlist = adlist;
		mlistener = listener;
	}

	/**
	 * Counts rows, not bars. For example, 3 bars give 3/2 + 3%2 = 1 + 1 = 2 rows; a null list
	 * gives 0.
	 */
	@Override
	public int getCount() {
		if (mAdlist != null) {
			return mAdlist.size() / 2 + mAdlist.size() % 2;
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return mAdlist != null ? mAdlist.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_club, parent, false);
			holder = new ViewHolder();
			holder.imageViewL = (ImageView) convertView
					.findViewById(R.id.anchor_img_l);
			holder.title_tvL = (TextView) convertView
					.findViewById(R.id.title_tv_l);
			holder.imageViewR = (ImageView) convertView
					.findViewById(R.id.anchor_img_r);
			holder.title_tvR = (TextView) convertView
					.findViewById(R.id.title_tv_r);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Both images share this width: the window width minus a 15 dip gap, halved with integer
		// division. For example, (720 - 30) / 2 = 345 when the gap converts to 30 px.
		int width = (Utils.getWindowWidth(mContext) - Utils.pxFromDip(
				mContext, 15)) / 2;
		BarTable obj1 = mAdlist.get(position * 2);
		holder.imageViewL.setLayoutParams(Utils.get3to2LayoutParamLinear(
				mContext, width));
		holder.imageViewL.setTag(obj1.id);
		holder.imageViewL.setOnClickListener(mlistener);
		Utils.getImage(mContext, holder.imageViewL,
				obj1.banner);
		holder.title_tvL.setText(obj1.title);
		
		// The last row of an odd count has no right bar. For example, row 1 of 3 bars would need
		// index 3, which equals the size.
		if (position * 2 + 1 < mAdlist.size()) {
			BarTable obj2 = mAdlist.get(position * 2 + 1);
			holder.imageViewR.setLayoutParams(Utils.get3to2LayoutParamLinear(
					mContext, width));
			holder.imageViewR.setTag(obj2.id);
			holder.imageViewR.setOnClickListener(mlistener);
			Utils.getImage(mContext, holder.imageViewR,
					obj2.banner);
			holder.title_tvR.setText(obj2.title);
			// a recycled row may have had its right title hidden
			holder.title_tvR.setVisibility(View.VISIBLE);
		} else {
			holder.imageViewR.setLayoutParams(Utils.get3to2LayoutParamLinear(
					mContext, width));
			// The image, tag and listener are all cleared, so a recycled row neither shows nor
			// reacts to the bar it held before.
			holder.imageViewR.setImageBitmap(null);
			holder.imageViewR.setTag(null);
			holder.imageViewR.setOnClickListener(null);
			holder.title_tvR.setVisibility(View.GONE);
		}

		return convertView;
	}

	static class ViewHolder {
		ImageView imageViewL;
		TextView title_tvL;
		TextView title_tvR;
		ImageView imageViewR;
	}
}
