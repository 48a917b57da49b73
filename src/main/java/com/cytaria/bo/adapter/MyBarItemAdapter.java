/*
 * Feeds a list where each row shows two favourited bars side by side, both taken from one shared
 * list. getCount halves the list size and rounds up, and getView maps row n to list entries 2n and
 * 2n+1. When the second entry does not exist, the right-hand half is hidden. Each image carries
 * its bar id as its tag and uses the listener given to setOnItemClick, so the click handler reads
 * the id from the clicked view. Rows are recycled through a ViewHolder kept as the row view's tag.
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

import com.cytaria.api.table.Bar_favsTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class MyBarItemAdapter extends BaseAdapter {
	Context mContext;
	List<Bar_favsTable> mAdlist;
	/**
	 * Shared by both images in every row and read only when a row is bound, so rows bound before
	 * setOnItemClick is called keep a null listener until they are bound again.
	 */
	View.OnClickListener itemClick;

	public MyBarItemAdapter(Context mContext, List<Bar_favsTable> mAdlist) {
		super();
		this.mContext = mContext;
		this.mAdlist = mAdlist;
	}
	
	public void setOnItemClick(View.OnClickListener itemClick){
		this.itemClick = itemClick;
	}

	/**
	 * Rounds the pair count up, so five bars give 5 / 2 + 5 % 2 = 2 + 1 = 3 rows. A null list
	 * gives 0 rows.
	 */
	@Override
	public int getCount() {
		// two bars per row
		return mAdlist != null ? mAdlist.size() / 2 + mAdlist.size() % 2 : 0;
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

		// Child views are looked up only when a row is first inflated; recycled rows get them back
		// from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_bar_grid, parent, false);

			holder.imageView_1 = (ImageView) convertView
					.findViewById(R.id.main_img_1);
			holder.imageView_2 = (ImageView) convertView
					.findViewById(R.id.main_img_2);
			holder.ll_right = (LinearLayout)convertView.findViewById(R.id.ll_right);
            holder.rl_right = (RelativeLayout)convertView.findViewById(R.id.rl_right);
            holder.ll_left = (RelativeLayout)convertView.findViewById(R.id.ll_left);
            holder.trans_text_ll = (LinearLayout)convertView.findViewById(R.id.trans_text_ll);
            holder.right_rl = (RelativeLayout)convertView.findViewById(R.id.right_rl);
            holder.title_left_tv = (TextView)convertView.findViewById(R.id.title_left_tv);
            holder.loc_left_tv = (TextView)convertView.findViewById(R.id.loc_left_tv);
            holder.like_left_tv = (TextView)convertView.findViewById(R.id.like_left_tv);
            holder.title_right_tv = (TextView)convertView.findViewById(R.id.title_right_tv);
            holder.loc_right_tv = (TextView)convertView.findViewById(R.id.loc_right_tv);
            holder.like_right_tv = (TextView)convertView.findViewById(R.id.like_right_tv);
            convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// The left slot is always filled: getCount never yields a row whose first index 2 *
		// position is past the end, so row 2 reads entry 4.
		Bar_favsTable obj1 = mAdlist.get(position * 2);
		// Each image gets half of the window width minus the pxFromDip(15) gap; with a 1080-pixel
		// window and a 45-pixel gap that is (1080 - 45) / 2 = 517.
		int width = (Utils.getWindowWidth(mContext) - Utils.pxFromDip(mContext, 15)) / 2;
		holder.imageView_1.setLayoutParams(Utils.get3to2LayoutParam(mContext,width) );
		holder.imageView_1.setTag(obj1.bar.id);
		holder.imageView_1.setOnClickListener(itemClick);
		holder.title_left_tv.setText(obj1.bar.title);
		holder.loc_left_tv.setText(obj1.bar.address);
		holder.like_left_tv.setText(obj1.bar.likes);
		Utils.getImage(mContext, holder.imageView_1, obj1.bar.banner);
		// With five bars, row 2 checks 2 * 2 + 1 = 5 < 5, which is false, so that last row shows
		// only the left bar.
		if (position * 2 + 1 < mAdlist.size()){
			Bar_favsTable obj2 = mAdlist.get(position * 2 + 1);
			holder.imageView_2.setLayoutParams(Utils.get3to2LayoutParam(mContext,width) );
			Utils.getImage(mContext, holder.imageView_2, obj2.bar.banner);
			holder.imageView_2.setTag(obj2.bar.id);
			holder.imageView_2.setOnClickListener(itemClick);
			holder.title_right_tv.setText(obj2.bar.title);
			holder.loc_right_tv.setText(obj2.bar.address);
			holder.like_right_tv.setText(obj2.bar.likes);
			holder.ll_right.setVisibility(View.VISIBLE);
			holder.trans_text_ll.setVisibility(View.VISIBLE);
		}else{
			// A recycled row may still show an earlier bar in the right slot, so the image is
			// cleared and the right-hand blocks are hidden. The size is still set so the row keeps
			// the same height as full rows.
			holder.imageView_2.setLayoutParams(Utils.get3to2LayoutParam(mContext,width) );
			holder.imageView_2.setImageBitmap(null);
			holder.ll_right.setVisibility(View.GONE);
			holder.trans_text_ll.setVisibility(View.GONE);
		}
	
		return convertView;
	}

	/**
	 * Holds the child views found once per inflated row, so rebinding a recycled row avoids new
	 * findViewById calls.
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
	}
}
