/*
 * Binds a list of MeetTable rows to list items and opens a booking screen when a row is tapped.
 * getView fills each row and stores its meet in the view's tag; the one shared click listener
 * reads that tag back, so a reused row opens the meet it currently shows.
 */
package com.cytaria.bo.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaria.api.table.MeetTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.fragment.booking.CytaRiaActivityOrderFragment;
import com.cytaria.tframework.utils.Utils;

import java.util.ArrayList;

/**
 * Activity (meet) rows: image, title, start time, address and price. A row opens the booking form
 * of its meet in a PopActivity.
 */
public class ActivityAdapter extends BaseAdapter {

	FragmentActivity mContext;
	ArrayList<MeetTable> mList;

	public ActivityAdapter(FragmentActivity context, ArrayList<MeetTable> list) {
		mContext = context;
		mList = list;
	}

	@Override
	public int getCount() {
		// A null list shows as empty rather than failing.
		return mList != null ? mList.size() : 0;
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
	public View getView(int position, View convertView, ViewGroup parent) {
		// Rows are inflated once and then reused, so every field below is set on each call to
		// overwrite the old row's values.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_activity, parent, false);
		}
		MeetTable meet = mList.get(position);
		Utils.getImage(mContext, (ImageView) convertView.findViewById(R.id.activity_img), meet.img);
		((TextView) convertView.findViewById(R.id.activity_title)).setText(meet.title);
		((TextView) convertView.findViewById(R.id.activity_time)).setText(meet.stime);
		((TextView) convertView.findViewById(R.id.activity_address)).setText(meet.address);
		((TextView) convertView.findViewById(R.id.activity_price)).setText(String.format("￥%s", meet.price));
		convertView.setTag(R.id.tag_first, meet);
		convertView.setOnClickListener(rowClick);
		return convertView;
	}

	View.OnClickListener rowClick = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			MeetTable meet = (MeetTable) v.getTag(R.id.tag_first);
			// Only id, title, start time and price go to the booking screen; the other three
			// arguments are null.
			mContext.startActivity(PopActivity.newIntent(mContext, CytaRiaActivityOrderFragment.newInstance(
					meet.id, null, null, meet.title, meet.stime, meet.price, null)));
		}
	};
}
