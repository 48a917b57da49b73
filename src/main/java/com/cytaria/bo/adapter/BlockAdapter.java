/*
 * Shows one row per blocked-user record, with that user's image and name and a cancel view.
 * getView reuses rows through the ViewHolder tag. It stores the whole User_blockTable on the
 * cancel view, so the one listener given to the constructor can tell from the clicked view which
 * record to act on.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaria.api.table.User_blockTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class BlockAdapter extends BaseAdapter{

	private LayoutInflater mInflater;
	List<User_blockTable> mImg_list;
	Context mContext;
	View.OnClickListener cancelClick;

	/**
	 * The list must not be null, since getCount calls size on it. The list is held by reference,
	 * so the caller's later changes show up once notifyDataSetChanged is called.
	 */
	public BlockAdapter(Context context, List<User_blockTable> img_list,
			View.OnClickListener mcancelClick) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mImg_list = img_list;
		cancelClick = mcancelClick;
	}

	public int getCount() {
		return mImg_list.size();
	}

	public Object getItem(int position) {
		return mImg_list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_block, parent, false);
			holder.imageView = (ImageView) view.findViewById(R.id.header);
			holder.name = (TextView) view.findViewById(R.id.name);
			holder.cancel = (TextView) view.findViewById(R.id.cancel);
			
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		User_blockTable ubt = mImg_list.get(position);
		Utils.getImage(mContext, holder.imageView, ubt.block_user.img);
		holder.name.setText(ubt.block_user.username);
		// Tagging the record itself, not an index, lets the listener act on it without looking it
		// up in mImg_list.
		holder.cancel.setTag(ubt);
		holder.cancel.setOnClickListener(cancelClick);
		return view;
	}

	

	static class ViewHolder {
		ImageView imageView;
		TextView name;
		TextView cancel;
	}
}
