package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

/**
 * Grid of images by their URL, for any list of rows that carry one. A null list shows nothing.
 */
public abstract class ImageGridAdapter<T> extends BaseAdapter {

	Context mContext;
	List<T> mList;

	public ImageGridAdapter(Context context, List<T> list) {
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
		Utils.getImage(mContext, (ImageView) convertView.findViewById(R.id.grid_img), imgOf(mList.get(position)));
		return convertView;
	}

	/** The image URL of one row. */
	protected abstract String imgOf(T item);
}
