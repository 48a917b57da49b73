/*
 * Lays out a list of favourites two per row: row n shows entry 2n on the left and entry 2n+1, if
 * there is one, on the right. getCount rounds the list size up to whole rows. getView sizes both
 * images from half the window width, loads each user's image, and fills in name, city and likes.
 * Each image is tagged with the user id, so the single listener set through setOnClick can tell
 * which user was tapped.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytaria.api.table.User_favsTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class BarItemAdapter extends BaseAdapter {
	List<User_favsTable> mAdlist;
	Context mContext;

	View.OnClickListener itemClickListener;

	/**
	 * Only rows bound after this call get the new listener; rows already on screen keep the old
	 * one until they are rebound. Until it is set, getView attaches null.
	 */
	public void setOnClick(View.OnClickListener listener) {
		itemClickListener = listener;
	}

	public BarItemAdapter(Context c, List<User_favsTable> adlist) {
		mContext = c;
		mAdlist = adlist;
	}

	/**
	 * Counts rows, not entries. For example, 5 entries give 5/2 + 5%2 = 2 + 1 = 3 rows, and the
	 * last row has only a left item. A null list gives no rows.
	 */
	@Override
	public int getCount() {
		if (mAdlist != null)
			return (mAdlist.size() / 2 + mAdlist.size() % 2);
		else
			return 0;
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
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_bar_grid, parent, false);
			holder.imageView_1 = (ImageView) convertView
					.findViewById(R.id.main_img_1);
			holder.imageView_2 = (ImageView) convertView
					.findViewById(R.id.main_img_2);
			holder.ll_right = (LinearLayout) convertView
					.findViewById(R.id.ll_right);
			holder.rl_right = (RelativeLayout) convertView
					.findViewById(R.id.rl_right);
			holder.ll_left = (RelativeLayout) convertView
					.findViewById(R.id.ll_left);
			holder.trans_text_ll = (LinearLayout) convertView
					.findViewById(R.id.trans_text_ll);
			holder.right_rl = (RelativeLayout) convertView
					.findViewById(R.id.right_rl);
			holder.title_left_tv = (TextView) convertView
					.findViewById(R.id.title_left_tv);
			holder.loc_left_tv = (TextView) convertView
					.findViewById(R.id.loc_left_tv);
			holder.like_left_tv = (TextView) convertView
					.findViewById(R.id.like_left_tv);
			holder.title_right_tv = (TextView) convertView
					.findViewById(R.id.title_right_tv);
			holder.loc_right_tv = (TextView) convertView
					.findViewById(R.id.loc_right_tv);
			holder.like_right_tv = (TextView) convertView
					.findViewById(R.id.like_right_tv);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 左边ITEM的数据
		User_favsTable obj1 = mAdlist.get(position * 2);
		// Both columns share this width: the window width minus a 15 dip gap, halved with integer
		// division. For example, (1080 - 45) / 2 = 517 when the gap converts to 45 px.
		// get3to2LayoutParam then turns it into each image's layout params.
		int width = (Utils.getWindowWidth(mContext) - Utils.pxFromDip(
				mContext, 15)) / 2;
		holder.imageView_1.setLayoutParams(Utils.get3to2LayoutParam(
				mContext, width));
		// The tag carries the user id rather than the position, so the listener reads who was
		// tapped straight from the clicked view.
		holder.imageView_1.setTag(obj1.favs_user.id);
		holder.imageView_1.setOnClickListener(itemClickListener);

		holder.title_left_tv.setText(obj1.favs_user.username);
		holder.loc_left_tv.setText(obj1.favs_user.city);
		holder.like_left_tv.setText(obj1.favs_user.likes);

		Utils.getImage(mContext, holder.imageView_1,
				obj1.favs_user.img);

		// 右边ITEM的数据
		if (position * 2 + 1 < mAdlist.size()) {
			User_favsTable obj2 = mAdlist.get(position * 2 + 1);

			holder.imageView_2.setLayoutParams(Utils.get3to2LayoutParam(
					mContext, width));
			holder.imageView_2.setTag(obj2.favs_user.id);
			holder.imageView_2.setOnClickListener(itemClickListener);
			Utils.getImage(mContext, holder.imageView_2,
					obj2.favs_user.img);

			holder.title_right_tv.setText(obj2.favs_user.username);
			holder.loc_right_tv.setText(obj2.favs_user.city);
			holder.like_right_tv.setText(obj2.favs_user.likes);
			// a recycled row may have had its right side hidden
			holder.ll_right.setVisibility(View.VISIBLE);
			holder.trans_text_ll.setVisibility(View.VISIBLE);

		} else {
			holder.imageView_2.setLayoutParams(Utils.get3to2LayoutParam(
					mContext, width));
			// Clears the picture a recycled row may still hold, so the empty right slot shows no
			// earlier user's image.
			holder.imageView_2.setImageBitmap(null);
			holder.ll_right.setVisibility(View.GONE);
			holder.trans_text_ll.setVisibility(View.GONE);
		}

		return convertView;
	}

	static class ViewHolder {
		ImageView imageView_1;
		ImageView imageView_2;
		LinearLayout ll_right;
		RelativeLayout ll_left;
		LinearLayout trans_text_ll;
		RelativeLayout right_rl;
		RelativeLayout rl_right;
		TextView title_left_tv;
		TextView loc_left_tv;
		TextView like_left_tv;
		TextView title_right_tv;
		TextView loc_right_tv;
		TextView like_right_tv;
	}
}
