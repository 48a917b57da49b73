/*
 * Renders a list of users as circular avatars, one per cell. getView reuses cells through the
 * ViewHolder tag and builds each avatar's address from the user id. It also tags the image with
 * that id, so the click listener set through setImgClick can tell which user was tapped.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.CircleImageView;

import java.util.List;

public class CircleImageAdapter extends BaseAdapter{

	private LayoutInflater mInflater;
	List<UserTable> list;
	Context mContext;
	View.OnClickListener imgClick;

	public CircleImageAdapter(Context context, List<UserTable> mlist) {
		mContext = context;  
		mInflater = LayoutInflater.from(context);
		list = mlist;
	}

	/**
	 * Only cells bound after this call pick up the listener; before it is set, getView attaches
	 * null.
	 */
	public void setImgClick(View.OnClickListener imgClick) {
		this.imgClick = imgClick;
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View view, ViewGroup parent) {
		ViewHolder holder;
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_circle_image, parent, false);
			holder.circle_image = (CircleImageView) view.findViewById(R.id.circle_image);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
	
		// The address base comes from the system property api.url when set, otherwise from the
		// built-in default. The user id is appended as the uid query value.
		UserTable ut = list.get(position);
		// The avatar is fetched by user id from the API server's assets rather than from a field of
		// the user record.
		Utils.getImage(mContext, holder.circle_image,  System.getProperty("api.url", "http://api.nightlife.example/index.php/api") + "/assets/avatar?uid="+ut.id);
		// The same id used in the address is tagged on the view for the click listener.
		holder.circle_image.setTag(ut.id);
		holder.circle_image.setOnClickListener(imgClick);
		return view;
	}


	static class ViewHolder {
		CircleImageView circle_image;
	}
}
