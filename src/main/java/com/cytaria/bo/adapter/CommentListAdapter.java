/*
 * Binds Trend_commentTable records to rows of item_comment_list: avatar, user name, time and
 * comment text. getView reuses a recycled row through the ViewHolder kept in its tag. It then
 * picks one of two text layouts depending on whether the record carries a comment_user. The list
 * and the avatar listener come from the constructor and are read at every bind.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaria.api.table.Trend_commentTable;
import com.cytaria.bo.R;
import com.cytaria.external.emoji.InputHelper;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class CommentListAdapter extends BaseAdapter {

	private LayoutInflater mInflater = null;
	private Context mContext;
	List<Trend_commentTable> mList;
	OnClickListener mimgListener;

	public CommentListAdapter(Context context, List<Trend_commentTable> list,OnClickListener imgListener) {
		mContext = context;
		mInflater = LayoutInflater.from(context);
		mList = list;
		mimgListener = imgListener;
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
		final ViewHolder holder;
		// A null view means there is no row to recycle, so inflate one and cache its child views
		// in a ViewHolder so later binds skip findViewById.
		if (view == null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_comment_list, parent, false);
			holder.img = (ImageView) view.findViewById(R.id.img);
			holder.big_title = (TextView) view.findViewById(R.id.big_title);
			holder.sub_title = (TextView) view.findViewById(R.id.sub_title);
			holder.comment_back = (TextView) view.findViewById(R.id.comment_back);
			holder.comment_a = (TextView) view.findViewById(R.id.comment_a);
			holder.comment_comment = (TextView) view.findViewById(R.id.comment_comment);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		
		Trend_commentTable ut = mList.get(position);
		Utils.getImage(mContext, holder.img, ut.user.img);
		// The avatar carries the comment's user object as its tag, so the shared mimgListener can
		// tell which user was tapped.
		holder.img.setTag(ut.user);
		holder.img.setOnClickListener(mimgListener);
		holder.big_title.setText(ut.user.username);
		holder.sub_title.setText(ut.add_time);
		// A reply is recognized only when comment_user and its username are both non-null. Then
		// comment_back holds the fixed reply label, comment_a the replied-to name plus a colon,
		// and comment_comment the emoji-rendered content.
		if(ut.comment_user != null && ut.comment_user.username != null){//回复评论
			holder.comment_back.setText("回复");
			holder.comment_a.setText(ut.comment_user.username+":");
			holder.comment_comment.setText(InputHelper.displayEmojiSmall(holder.comment_comment.getResources(), ut.content));
			holder.comment_a.setVisibility(View.VISIBLE);
			holder.comment_comment.setVisibility(View.VISIBLE);
		}else {//普通评论
			// A plain comment puts the content into comment_back and hides the other two views.
			// Each branch sets all three views, since the row may be recycled from the other case.
			holder.comment_back.setText(InputHelper.displayEmojiSmall(holder.comment_back.getResources(), ut.content));
			holder.comment_a.setVisibility(View.GONE);
			holder.comment_comment.setVisibility(View.GONE);
		}
		return view;
	}

	static class ViewHolder {
		ImageView img;
		TextView big_title,sub_title,comment_back,comment_a,comment_comment;

	}

}
