/*
 * Backs the comment list nested in each post row; each row shows one Item prepared by
 * SquareAdapter.getData. Each row view carries, as tags, the raw comment list, trend id, item
 * list, parent list view, this adapter and, where one exists, the commenter's uid, so a click
 * handler can reach everything a reply needs. Views of type WeiChatItemView also receive their
 * data, position and this adapter as comment listener, and are recorded in mCachedViews by
 * position.
 */
package com.cytaria.bo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cytaria.api.table.Trend_commentTable;
import com.cytaria.bo.R;
import com.cytaria.bo.view.WeiChatItemView;
import com.cytaria.tframework.model.Item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * ListView Adapter
 */
public class WeiChatAdapter extends BaseAdapter implements WeiChatItemView.OnCommentListener {
	private Context context;
	private ArrayList<Item> mData;
	private View mCommentView;
	/**
	 * Maps each bound position to the WeiChatItemView currently showing it.
	 */
	private Map<Integer, WeiChatItemView> mCachedViews = new HashMap<Integer, WeiChatItemView>();
	/**
	 * Read in parallel with mData by index: entry i here is the comment that produced item i.
	 */
	ArrayList<Trend_commentTable> list;
	String trendId;

	public WeiChatAdapter(Context context, ArrayList<Item> mData,
			View commentView, ArrayList<Trend_commentTable> list, String trendId) {
		this.context = context;
		this.mData = mData;
		this.mCommentView = commentView;
		this.list = list;
		this.trendId = trendId;
	}

	@Override
	public int getCount() {
		// The count follows the item list, not the raw comment list.
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		if (convertView != null) {
			view = convertView;
		} else {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.listview_item, null,
					false);

		}
		view.setTag(R.id.tag_first, list);
		view.setTag(R.id.tag_second, trendId);
		view.setTag(R.id.tag_third, mData);
		view.setTag(R.id.tag_forth, parent);
		view.setTag(R.id.tag_five, this);
		// The guard keeps the uid lookup inside the comment list when mData is longer than it.
		if(position < list.size())
			view.setTag(R.id.tag_six, list.get(position).uid);

		// Only WeiChatItemView rows get their data, position and listener; any other view is
		// returned with tags only.
		if (view instanceof WeiChatItemView) {
			Item data = (Item) getItem(position);
			((WeiChatItemView) view).setData(data);
			((WeiChatItemView) view).setPosition(position);
			((WeiChatItemView) view).setCommentListener(this);
			cacheView(position, (WeiChatItemView) view);
		}
		return view;
	}

	@Override
	public void onComment(int position) {

	}

	// keeps each item view mapped to a single position
	private void cacheView(int position, WeiChatItemView view) {
		// A view rebound from position 3 to 7 has its entry 3 removed, then is stored at 7. The
		// loop breaks right after the removal, so the iterator is not advanced past a changed map.
		Iterator<Map.Entry<Integer, WeiChatItemView>> entries = mCachedViews
				.entrySet().iterator();
		while (entries.hasNext()) {
			Map.Entry<Integer, WeiChatItemView> entry = (Map.Entry<Integer, WeiChatItemView>) entries
					.next();
			if (entry.getValue() == view) {
				if (entry.getKey() != position) {
					mCachedViews.remove(entry.getKey());
					break;
				}
			}
		}
		mCachedViews.put(position, view);
	}

}
