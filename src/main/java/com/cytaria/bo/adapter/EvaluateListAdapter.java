/*
 * Shows Order_commentTable records as rows of item_evalu_list: avatar, name, sex label, friendly
 * time, text, a five-star rating and a nested grid of images. The two click listeners are set
 * after construction through setImgItemClick and setReportListener. getView reads them at each
 * bind, so rows already on screen keep whatever listener they were bound with. getView caches
 * child views in a ViewHolder on the row's tag and calls showStar to paint the rating.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaria.api.table.Order_commentTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.DateUtils;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class EvaluateListAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater mInflater = null;
	List<Order_commentTable> mList;
	/**
	 * Item-click listener for every row's image grid. It stays null until setImgItemClick is
	 * called, and a null value leaves the grids without a listener.
	 */
	AdapterView.OnItemClickListener imgItemClick;
	View.OnClickListener reportListener;

	public void setImgItemClick(AdapterView.OnItemClickListener mimgItemClick) {
		imgItemClick = mimgItemClick;
	}

	public void setReportListener(View.OnClickListener mreportListener) {
		reportListener = mreportListener;
	}

	public EvaluateListAdapter(Context context, List<Order_commentTable> list) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mList = list;
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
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
			view = mInflater.inflate(R.layout.item_evalu_list, parent, false);
			holder.img_list = (GridView) view.findViewById(R.id.img_list);
			holder.img = (ImageView) view.findViewById(R.id.img);
			holder.name = (TextView) view.findViewById(R.id.name);
			holder.sex = (TextView) view.findViewById(R.id.sex);
			holder.time = (TextView) view.findViewById(R.id.time);
			holder.ic_star_1 = (ImageView) view.findViewById(R.id.ic_star_1);
			holder.ic_star_2 = (ImageView) view.findViewById(R.id.ic_star_2);
			holder.ic_star_3 = (ImageView) view.findViewById(R.id.ic_star_3);
			holder.ic_star_4 = (ImageView) view.findViewById(R.id.ic_star_4);
			holder.ic_star_5 = (ImageView) view.findViewById(R.id.ic_star_5);
			holder.content = (TextView) view.findViewById(R.id.content);
			holder.report_btn = (ImageView) view.findViewById(R.id.report_btn);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		Order_commentTable it = mList.get(position);
		Utils.getImage(mContext, holder.img, it.user.img);
		holder.name.setText(it.user.username);
		// Only the sex value "1" gives the male label; every other value, including empty, gives
		// the female label.
		holder.sex.setText(it.user.sex.equals("1") ? "♂男" : "♀女");
		// add_time is parsed with the pattern yyyy-MM-dd HH:mm before DateUtils.formatFriendly
		// turns the date into display text.
		String dateStr = DateUtils.formatFriendly(DateUtils.parseDate(it.add_time, "yyyy-MM-dd HH:mm"));
		holder.time.setText(dateStr);
		holder.content.setText(it.content);
		showStar(it.rate, holder.ic_star_1, holder.ic_star_2, holder.ic_star_3, holder.ic_star_4, holder.ic_star_5);
		// A new Image2Adapter is built on every bind, so a recycled row's grid shows the current
		// record's img_list rather than the previous one.
		Image2Adapter ia = new Image2Adapter(mContext, it.img_list);
		holder.img_list.setAdapter(ia);
		// The grid carries its image list as its tag and the report button carries the comment id.
		// This lets the shared listeners find the clicked record from the view alone.
		holder.img_list.setTag(it.img_list);
		holder.img_list.setOnItemClickListener(imgItemClick);
		holder.report_btn.setTag(it.id);
		holder.report_btn.setOnClickListener(reportListener);
		return view;
	}

	/**
	 * Maps a rating string to the five star images. For example, rates "3" gives ic_star to stars
	 * one to three and ic_star_gray to four and five. Only "0" through "5" match a case; any other
	 * string changes no image.
	 */
	void showStar(String rates, ImageView star_1, ImageView star_2, ImageView star_3, ImageView star_4, ImageView star_5) {
		switch (rates) {
		case "1":
			star_1.setImageResource(R.drawable.ic_star);
			star_2.setImageResource(R.drawable.ic_star_gray);
			star_3.setImageResource(R.drawable.ic_star_gray);
			star_4.setImageResource(R.drawable.ic_star_gray);
			star_5.setImageResource(R.drawable.ic_star_gray);
			break;
		case "2":
			star_1.setImageResource(R.drawable.ic_star);
			star_2.setImageResource(R.drawable.ic_star);
			star_3.setImageResource(R.drawable.ic_star_gray);
			star_4.setImageResource(R.drawable.ic_star_gray);
			star_5.setImageResource(R.drawable.ic_star_gray);
			break;
		case "3":
			star_1.setImageResource(R.drawable.ic_star);
			star_2.setImageResource(R.drawable.ic_star);
			star_3.setImageResource(R.drawable.ic_star);
			star_4.setImageResource(R.drawable.ic_star_gray);
			star_5.setImageResource(R.drawable.ic_star_gray);
			break;
		case "4":
			star_1.setImageResource(R.drawable.ic_star);
			star_2.setImageResource(R.drawable.ic_star);
			star_3.setImageResource(R.drawable.ic_star);
			star_4.setImageResource(R.drawable.ic_star);
			star_5.setImageResource(R.drawable.ic_star_gray);
			break;
		case "5":
			star_1.setImageResource(R.drawable.ic_star);
			star_2.setImageResource(R.drawable.ic_star);
			star_3.setImageResource(R.drawable.ic_star);
			star_4.setImageResource(R.drawable.ic_star);
			star_5.setImageResource(R.drawable.ic_star);
			break;
		case "0":
			star_1.setImageResource(R.drawable.ic_star_gray);
			star_2.setImageResource(R.drawable.ic_star_gray);
			star_3.setImageResource(R.drawable.ic_star_gray);
			star_4.setImageResource(R.drawable.ic_star_gray);
			star_5.setImageResource(R.drawable.ic_star_gray);
			break;
		}
	}

	static class ViewHolder {
		ImageView img, ic_star_1, ic_star_2, ic_star_3, ic_star_4, ic_star_5, report_btn;
		TextView name, time, sex, content;
		GridView img_list;
	}
}
