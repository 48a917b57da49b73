package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cytaria.api.table.Trend_imgTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

/**
 * Grid of a trend's images by their img URL. A null list shows nothing.
 */
public class ImageAdapter extends BaseAdapter {

	Context mContext;
	List<Trend_imgTable> mList;

	public ImageAdapter(Context context, List<Trend_imgTable> list) {
		mContext = context;
		mList = list;
	}

	@Override
	public int getCount() {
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
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_image_grid, parent, false);
		}
		Utils.getImage(mContext, (ImageView) convertView.findViewById(R.id.grid_img), mList.get(position).img);
		return convertView;
	}
}
