/*
 * Feeds a list where each row shows two favourited users side by side, both taken from one shared
 * list. getCount halves the list size and rounds up, and getView binds entries 2n and 2n+1 to row
 * n, hiding the right half when the second entry is missing. Each image carries the user id as its
 * tag and uses the listener passed to setOnClick. A status label is chosen from the user's
 * is_alive field. Rows are recycled through a ViewHolder stored as the view's tag.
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

public class MyFocusItemAdapter extends BaseAdapter {
	Context mContext;
	List<User_favsTable> mAdlist;
	/**
	 * Shared by both images of every row and read at bind time, so it should be set before rows
	 * are first shown.
	 */
	View.OnClickListener itemClickListener;

	public MyFocusItemAdapter(Context mContext, List<User_favsTable> mAdlist) {
		super();
		this.mContext = mContext;
		this.mAdlist = mAdlist;
	}

	public void setOnClick(View.OnClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * Seven users give 7 / 2 + 7 % 2 = 3 + 1 = 4 rows. A null list gives 0 rows.
	 */
	@Override
	public int getCount() {
		// two users per row
		return mAdlist != null ? mAdlist.size() / 2 + mAdlist.size() % 2 : 0 ;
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
		ViewHolder holder = null;

		// Child views are looked up once per inflated row; recycled rows read them back from the
		// tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_my_focus, parent, false);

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
			holder.tag_tv_l = (TextView) convertView
					.findViewById(R.id.tag_tv_l);
			holder.tag_tv_r = (TextView) convertView
					.findViewById(R.id.tag_tv_r);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The left entry always exists, because getCount only counts rows whose index 2 * position
		// is inside the list.
		User_favsTable obj1 = mAdlist.get(position * 2);
		// Half of the window width after the pxFromDip(15) gap; for example, a 720-pixel window
		// and a 30-pixel gap give (720 - 30) / 2 = 345 pixels per image.
		int width = (Utils.getWindowWidth(mContext) - Utils.pxFromDip(mContext, 15)) / 2;
		holder.imageView_1.setLayoutParams(Utils.get3to2LayoutParam(mContext, width));
		holder.imageView_1.setTag(obj1.favs_user.id);
		holder.imageView_1.setOnClickListener(itemClickListener);
		holder.title_left_tv.setText(obj1.favs_user.username);
		holder.loc_left_tv.setText(obj1.favs_user.city);
		holder.like_left_tv.setText(obj1.favs_user.fans);
		Utils.getImage(mContext, holder.imageView_1, obj1.favs_user.img);
		// Only the string "1" selects the 直播中 (live) label; any other value, null included,
		// selects 休息中 (resting). Calling equals on the literal means a null is_alive does not
		// throw.
		if ("1".equals(obj1.favs_user.is_alive)){
			holder.tag_tv_l.setText("直播中");
		}else{
			holder.tag_tv_l.setText("休息中");
		}
		// For seven users, row 3 checks 2 * 3 + 1 = 7 < 7, which is false, so the last row shows
		// only its left user.
		if (position * 2 + 1 < mAdlist.size()) {
			User_favsTable obj2 = mAdlist.get(position * 2 + 1);
			holder.imageView_2.setLayoutParams(Utils.get3to2LayoutParam(
					mContext, width));
			holder.imageView_2.setTag(obj2.favs_user.id);
			holder.imageView_2.setOnClickListener(itemClickListener);
			Utils.getImage(mContext, holder.imageView_2, obj2.favs_user.img);
			if ("1".equals(obj2.favs_user.is_alive)){
				holder.tag_tv_r.setText("直播中");
			}else{
				holder.tag_tv_r.setText("休息中");
			}
			holder.title_right_tv.setText(obj2.favs_user.username);
			holder.loc_right_tv.setText(obj2.favs_user.city);
			holder.like_right_tv.setText(obj2.favs_user.fans);
			holder.ll_right.setVisibility(View.VISIBLE);
			holder.trans_text_ll.setVisibility(View.VISIBLE);
		} else {
			// A recycled row may still hold an earlier user's right image, so it is cleared and
			// the right-hand blocks are hidden. The size is reset so the row height matches full
			// rows.
			holder.imageView_2.setLayoutParams(Utils.get3to2LayoutParam(
					mContext, width));
			holder.imageView_2.setImageBitmap(null);
			holder.ll_right.setVisibility(View.GONE);
			holder.trans_text_ll.setVisibility(View.GONE);
		}

		return convertView;
	}

	/**
	 * Child views cached per inflated row, including the left and right status labels.
	 */
	static class ViewHolder {
		ImageView imageView_1;
		ImageView imageView_2;
		LinearLayout ll_right;
		RelativeLayout rl_right;
		RelativeLayout ll_left;
		LinearLayout trans_text_ll;
		RelativeLayout right_rl;
		TextView title_left_tv;
		TextView loc_left_tv;
		TextView like_left_tv;
		TextView title_right_tv;
		TextView loc_right_tv;
		TextView like_right_tv;
		TextView tag_tv_r;
		TextView tag_tv_l;
	}
}
