/*
 * Shows a fixed ten rows, and each row holds a grid whose ImageAdapter is created with a null data
 * source. The row count and getItem do not depend on any data.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.cytaria.bo.R;
import com.cytaria.tframework.model.Item;

import java.util.ArrayList;

public class OfflineDynamicAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Context mContext;

	public OfflineDynamicAdapter(Context context) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The count is fixed at ten.
		return 10;
	}

	@Override
	public Object getItem(int position) {
		return 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder = null;
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_offline_dynamic, parent,
					false);
			holder.square_grid = (GridView) view.findViewById(R.id.square_grid);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		// A new ImageAdapter is built on every bind, recycled rows included, so a grid never keeps
		// the adapter from an earlier bind.
		ImageAdapter imageAdapter = new ImageAdapter(mContext, null);
		holder.square_grid.setAdapter(imageAdapter);
		return view;
	}

	static class ViewHolder {
		GridView square_grid;
	}

	/**
	 * Returns a new list of two identical sample Items each time it is called.
	 */
	private ArrayList<Item> getData() {
		final ArrayList<Item> images = new ArrayList<>();

		images.add(new Item("薄荷栗", "我学过跆拳道，都给我跪下唱征服"));
		images.add(new Item("薄荷栗", "我学过跆拳道，都给我跪下唱征服"));
		return images;
	}
}
