/*
 * Lays out Bar_favsTable records two per row in item_club, with adapter position p covering list
 * indexes 2p and 2p+1. getCount rounds the pair count up. getView always fills the left cell and
 * fills the right cell only when its index exists, otherwise clearing and hiding it. Both image
 * cells carry the bar id as tag and share one click listener.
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

import com.cytaria.api.table.Bar_favsTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class FavsBarAdapter extends BaseAdapter {

	Context mContext;

	List<Bar_favsTable> mAdlist;
	OnClickListener mlistener;

	public FavsBarAdapter(Context c, List<Bar_favsTable> adlist, OnClickListener listener) {
		mContext = c;
		mAdlist = adlist;
		mlistener = listener;
	}

	@Override
	public int getCount() {
		// The row count is half the list size rounded up: 5 bars give 5/2 + 5%2 = 2 + 1 = 3 rows,
		// and a null list gives 0.
		return mAdlist != null ? (mAdlist.size() / 2) + (mAdlist.size() % 2) : 0;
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
		final ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_club, parent, false);
			holder = new ViewHolder();
			holder.imageViewL = (ImageView) convertView.findViewById(R.id.anchor_img_l);
			holder.title_tvL = (TextView) convertView.findViewById(R.id.title_tv_l);
			holder.imageViewR = (ImageView) convertView.findViewById(R.id.anchor_img_r);
			holder.title_tvR = (TextView) convertView.findViewById(R.id.title_tv_r);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each cell is half the window width after 15 dp is taken off. With a 1080 px window and
		// 45 px for the 15 dp, width is (1080 - 45) / 2 = 517 by integer division.
		int width = (Utils.getWindowWidth(mContext) - Utils.pxFromDip(mContext, 15)) / 2;

		Bar_favsTable obj = mAdlist.get(2 * position);
		holder.imageViewL.setLayoutParams(Utils.get3to2LayoutParamLinear(mContext, width));
		holder.imageViewL.setTag(obj.bar.id);
		holder.imageViewL.setOnClickListener(mlistener);
		Utils.getImage(mContext, holder.imageViewL, obj.bar.banner);
		holder.title_tvL.setText(obj.bar.title);

		// On the last row of an odd list, say position 2 of 5 bars, index 5 is past the end. The
		// right image is then emptied and loses its tag and listener, and its title is hidden, so
		// the recycled view shows no stale bar.
		if (position * 2 + 1 < mAdlist.size()) {
			Bar_favsTable obj2 = mAdlist.get(2 * position + 1);
			holder.imageViewR.setLayoutParams(Utils.get3to2LayoutParamLinear(mContext, width));
			holder.imageViewR.setTag(obj2.bar.id);
			holder.imageViewR.setOnClickListener(mlistener);
			Utils.getImage(mContext, holder.imageViewR, obj2.bar.banner);
			holder.title_tvR.setText(obj2.bar.title);
			holder.title_tvR.setVisibility(View.VISIBLE);
		} else {
			holder.imageViewR.setLayoutParams(Utils.get3to2LayoutParamLinear(mContext, width));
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
		ImageView imageViewR;
		TextView title_tvR;
	}
}
