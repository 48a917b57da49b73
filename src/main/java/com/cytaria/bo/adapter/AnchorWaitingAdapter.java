/*
 * Binds each TrendTable in the list to one row showing its text and, when it has images, a nested
 * image grid. getView reuses rows through the ViewHolder kept as the view's tag. Every grid gets
 * the same item-click listener passed to the constructor, so that listener must read the clicked
 * grid's tag to learn which image list it came from.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.cytaria.api.table.TrendTable;
import com.cytaria.bo.R;

import java.util.List;

public class AnchorWaitingAdapter extends BaseAdapter{

	private LayoutInflater mInflater;
	List<TrendTable> mlist;
	Context mContext;
	AdapterView.OnItemClickListener mimgItemClick;

	public AnchorWaitingAdapter(Context context, List<TrendTable> list, AdapterView.OnItemClickListener imgItemClick) {
		mContext = context;  
		mInflater = LayoutInflater.from(context);
		mlist = list;
		mimgItemClick = imgItemClick;
	}

	public int getCount() {
		return mlist.size();
	}

	public Object getItem(int position) {
		return mlist.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_anchor_waiting, parent, false);
			holder.content = (TextView) view.findViewById(R.id.content);
			holder.square_grid = (GridView) view.findViewById(R.id.square_grid);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
	
		TrendTable bi = mlist.get(position);
		holder.content.setText(bi.content);
		// A null or empty image list hides the grid. Otherwise a new ImageAdapter is built on
		// every bind, so a recycled row never keeps the previous item's images.
		if(bi.img_list != null && !bi.img_list.isEmpty()){
			ImageAdapter ia = new ImageAdapter(mContext, bi.img_list);
			holder.square_grid.setAdapter(ia);
			holder.square_grid.setVisibility(View.VISIBLE);
			// The image list is stored on the grid so the shared listener can map a clicked
			// position back to its image.
			holder.square_grid.setTag(bi.img_list);
			holder.square_grid.setOnItemClickListener(mimgItemClick);
		}else{
			holder.square_grid.setVisibility(View.GONE);
		}
		return view;
	}


	static class ViewHolder {
		TextView content;
		GridView square_grid;
	}
}
