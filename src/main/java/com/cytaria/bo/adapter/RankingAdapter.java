/*
 * Shows a ranked list of users, one row each, with avatar, name, abst text, a favourite heart, an
 * optional level badge and a 1-based rank. The heart carries the whole UserTable as its tag and
 * uses the listener given to setFavsLister, so the handler gets the user object directly.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class RankingAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private Context mContext;
	List<UserTable> mList;
	/**
	 * Read at bind time, so it should be set before rows are first shown.
	 */
	View.OnClickListener favsListener;

	public RankingAdapter(Context context, List<UserTable> list) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mList = list;
	}
	
	public void setFavsLister(View.OnClickListener favsListener){
		this.favsListener = favsListener;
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
			view = mInflater.inflate(R.layout.item_ranking, parent, false);

			holder.img = (ImageView) view.findViewById(R.id.img);
			holder.big_title = (TextView) view.findViewById(R.id.big_title);
			holder.sub_title = (TextView) view.findViewById(R.id.sub_title);
			holder.favs_iv = (ImageView) view.findViewById(R.id.favs_iv);
			holder.notxt = (TextView) view.findViewById(R.id.notxt);
			holder.level =(ImageView) view.findViewById(R.id.level);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		UserTable ut = mList.get(position);
		Utils.getImage(mContext, holder.img, ut.img); 
		holder.big_title.setText(ut.username);
		holder.sub_title.setText(ut.abst);
		// The tag is the UserTable object itself, not an id, so the handler casts it back to
		// UserTable.
		holder.favs_iv.setTag(ut);
		holder.favs_iv.setOnClickListener(favsListener);
		// is_favs must be non-null, since equals is called on it. Only "1" gives the pink heart;
		// any other value gives the outline heart.
		if (ut.is_favs.equals("1")){
			holder.favs_iv.setImageResource(R.drawable.heart_pink);
		}else{
			holder.favs_iv.setImageResource(R.drawable.heart_line_icon);
		}
		// The badge shows only when both level and its image are present. Otherwise it is hidden,
		// so a recycled row cannot keep the previous user's badge.
		if (ut.level != null&& ut.level.img != null){
			Utils.getImage(mContext, holder.level, ut.level.img);
			holder.level.setVisibility(View.VISIBLE);
		}else{
			holder.level.setVisibility(View.GONE);
		}
		// The rank comes from the list position alone, so the first row shows "1". The list must
		// already be in ranking order.
		holder.notxt.setText(""+(position+1));
		return view;
	}

	static class ViewHolder {
		ImageView img;
		ImageView level;
		TextView big_title;
		TextView sub_title;
		ImageView favs_iv;
		TextView notxt;
	}

}
