/*
 * Lists cities by name, one clickable text per row. The city id is stored as the text's tag, so
 * the listener passed to the constructor can tell which city was tapped. Recycled rows are
 * scrolled back to their start before they are rebound.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytaria.api.table.CityTable;
import com.cytaria.bo.R;

import java.util.List;

public class SearchAreaAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	List<CityTable> mAreas;
	private Context mContext;
	View.OnClickListener listener;

	public SearchAreaAdapter(Context context, List<CityTable> areas,
			View.OnClickListener mlistener) {
		super();
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mAreas = areas;
		this.listener = mlistener;
	}

	@Override
	public int getCount() {
		// A null list gives 0 rows.
		return mAreas != null ? mAreas.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		return mAreas != null ? mAreas.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {

		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();

			view = mInflater.inflate(R.layout.item_search_area, parent, false);

			holder.area = (TextView) view.findViewById(R.id.area);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
			// A recycled row that was left scrolled sideways is reset, so new content does not
			// show shifted.
			if (view.getScrollX() > 0 )
				view.scrollTo(0, 0);
		}
		CityTable city = mAreas.get(position);
		holder.area.setText(city.name);
		// The listener reads the city id from this tag.
		holder.area.setTag(city.id);
		holder.area.setOnClickListener(listener);
		return view;
	}

	static class ViewHolder {
		TextView area;
	}

}
