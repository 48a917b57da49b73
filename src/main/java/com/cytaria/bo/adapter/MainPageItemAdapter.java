/*
 * Lays out UserTable records two per row in item_main_page_grid, with position p covering list
 * indexes 2p and 2p+1. getView always binds the left cell from index 2p. It binds the right cell
 * only when 2p+1 is in range, otherwise blanking its image and hiding its text views. Each cell
 * shows an image, name, city, fans count and a live or resting label taken from is_alive. Each
 * image carries the user id as its tag for the one shared click listener.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class MainPageItemAdapter extends BaseAdapter {

	Context mContext;

	List<UserTable> mAdlist;
	OnClickListener clickListener;

	public MainPageItemAdapter(Context c, List<UserTable> adlist, OnClickListener mclickListener) {
		mContext = c;
		mAdlist = adlist;
		clickListener = mclickListener;
	}

	@Override
	public int getCount() {
		// Half the user count rounded up: 7 users give 7/2 + 7%2 = 3 + 1 = 4 rows, and a null list
		// gives 0.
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
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_page_grid, parent, false);
			holder.imageView_1 = (ImageView) convertView.findViewById(R.id.main_img_1);
			holder.imageView_2 = (ImageView) convertView.findViewById(R.id.main_img_2);

			holder.ll_right = (LinearLayout) convertView.findViewById(R.id.ll_right);
			holder.rl_right = (RelativeLayout) convertView.findViewById(R.id.rl_right);
			holder.ll_left = (RelativeLayout) convertView.findViewById(R.id.ll_left);

			holder.trans_text_ll = (LinearLayout) convertView.findViewById(R.id.trans_text_ll);
			holder.right_rl = (RelativeLayout) convertView.findViewById(R.id.right_rl);

			holder.tag_left_tv = (TextView) convertView.findViewById(R.id.tag_left_tv);
			holder.title_left_tv = (TextView) convertView.findViewById(R.id.title_left_tv);
			holder.loc_left_tv = (TextView) convertView.findViewById(R.id.loc_left_tv);
			holder.like_left_tv = (TextView) convertView.findViewById(R.id.like_left_tv);

			holder.tag_right_tv = (TextView) convertView.findViewById(R.id.tag_right_tv);
			holder.title_right_tv = (TextView) convertView.findViewById(R.id.title_right_tv);
			holder.loc_right_tv = (TextView) convertView.findViewById(R.id.loc_right_tv);
			holder.like_right_tv = (TextView) convertView.findViewById(R.id.like_right_tv);

			holder.tag_tv_l = (TextView) convertView.findViewById(R.id.tag_tv_l);
			holder.tag_tv_r = (TextView) convertView.findViewById(R.id.tag_tv_r);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		UserTable obj = mAdlist.get(2 * position);
		// Cell width is half of the window width minus 15 dp, e.g. (1080 - 45) / 2 = 517 px when
		// the 15 dp come to 45 px. Utils.get3to2LayoutParam sizes each image from this width.
		int width = (Utils.getWindowWidth(mContext) - Utils.pxFromDip(mContext, 15)) / 2;

		holder.imageView_1.setLayoutParams(Utils.get3to2LayoutParam(mContext, width));
		holder.imageView_1.setTag(obj.id);
		holder.imageView_1.setOnClickListener(clickListener);
		// tag_left_tv is cleared on every bind so a recycled row keeps no leftover text.
		holder.tag_left_tv.setText("");
		holder.title_left_tv.setText(obj.username);
		holder.loc_left_tv.setText(obj.city);
		holder.like_left_tv.setText(obj.fans);
		// An is_alive of "1" selects the live label; any other value selects the resting one. The
		// right cell follows the same rule.
		if (obj.is_alive.equals("1")) {
			holder.tag_tv_l.setText("直播中");
		} else {
			holder.tag_tv_l.setText("休息中");
		}
		// The cover image is used when present; when Utils.isEmpty reports it empty, the user's
		// img is loaded instead. The right cell uses the same fallback.
		if (Utils.isEmpty(obj.cover)) {
			Utils.getImage(mContext, holder.imageView_1, obj.img);
		} else {
			// Any exception from loading the left cover is caught and dropped, and the bind goes
			// on to the right cell.
			try {
				Utils.getImage(mContext, holder.imageView_1, obj.cover);
			} catch (Exception e) {
			}
		}
		if (position * 2 + 1 < mAdlist.size()) {
			UserTable obj2 = mAdlist.get(2 * position + 1);
			holder.imageView_2.setLayoutParams(Utils.get3to2LayoutParam(mContext, width));
			if (Utils.isEmpty(obj2.cover)) {
				Utils.getImage(mContext, holder.imageView_2, obj2.img);
			} else {
				Utils.getImage(mContext, holder.imageView_2, obj2.cover);
			}
			
			if (obj2.is_alive.equals("1")) {
				holder.tag_tv_r.setText("直播中");
			} else {
				holder.tag_tv_r.setText("休息中");
			}
			holder.tag_right_tv.setText("");
			holder.title_right_tv.setText(obj2.username);
			holder.loc_right_tv.setText(obj2.city);
			holder.like_right_tv.setText(obj2.fans);
			holder.ll_right.setVisibility(View.VISIBLE);
			holder.tag_right_tv.setVisibility(View.VISIBLE);
			holder.tag_tv_r.setVisibility(View.VISIBLE);
			holder.imageView_2.setTag(obj2.id);
			holder.imageView_2.setOnClickListener(clickListener);
			holder.trans_text_ll.setVisibility(View.VISIBLE);
		} else {
			holder.imageView_2.setLayoutParams(Utils.get3to2LayoutParam(mContext, width));
			holder.imageView_2.setImageBitmap(null);
			holder.imageView_2.setTag(null);
			holder.imageView_2.setOnClickListener(null);
			holder.ll_right.setVisibility(View.GONE);
			holder.tag_right_tv.setVisibility(View.GONE);
			holder.trans_text_ll.setVisibility(View.GONE);
			holder.tag_tv_r.setVisibility(View.GONE);
		}

		return convertView;
	}

	static class ViewHolder {
		ImageView imageView_1;
		ImageView imageView_2;
		LinearLayout ll_right, trans_text_ll;
		RelativeLayout rl_right, ll_left, right_rl;;
		TextView tag_left_tv, title_left_tv, loc_left_tv, like_left_tv;
		TextView tag_right_tv, title_right_tv, loc_right_tv, like_right_tv, tag_tv_l, tag_tv_r;
	}

}
