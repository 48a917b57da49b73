/*
 * Lists recent conversations one per row from a RecentEntity list, showing the avatar, display
 * name, last message, time and count. An entry whose real name is "admin" shows the launcher icon
 * and the title 系统消息 (system messages). Any other entry loads its avatar from the API, keyed by
 * getName().
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaria.bo.R;
import com.cytaria.tframework.model.RecentEntity;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class MyMsgAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Context mContext;
	/**
	 * Must not be null, since getCount and getItem read it without a check.
	 */
	List<RecentEntity> mList;
	
	public MyMsgAdapter(Context context,List<RecentEntity> list){
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mList = list;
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

		ViewHolder holder = null;
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_my_msg, parent, false);

			holder.circle_image = (ImageView) view
					.findViewById(R.id.circle_image);
			holder.title = (TextView) view.findViewById(R.id.title);
			holder.sub_title = (TextView) view.findViewById(R.id.sub_title);
			holder.time = (TextView) view.findViewById(R.id.time);
			holder.msg_num = (TextView) view.findViewById(R.id.msg_num);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		RecentEntity mt = mList.get(position);
		
		// getRealName() is dereferenced here and again for the title, so it must never be null.
		if (mt.getRealName().equals("admin")){//管理员
			holder.circle_image.setImageResource(R.drawable.ic_launcher);
		}else{
			// The avatar URL is the "api.url" system property, or the built-in default when that
			// property is unset, followed by the avatar path with getName() as the uid.
			Utils.getImage(mContext, holder.circle_image, System.getProperty("api.url", "http://api.app.example/index.php/api") + "/assets/avatar?uid="+mt.getName());
		}
		// Building a string means the count is never taken as a string resource id, which is how
		// TextView.setText treats a bare int.
		holder.msg_num.setText(""+mt.getCount());
		holder.time.setText(mt.getTime());
		holder.sub_title.setText(mt.getMsg());
		holder.title.setText(mt.getRealName().equals("admin")?"系统消息":mt.getRealName());
		return view;
	}

	static class ViewHolder {
		ImageView circle_image;
		TextView title;
		TextView time;
		TextView sub_title;
		TextView msg_num;
	}

}
