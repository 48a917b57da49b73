/*
 * Shows a list of words as chips, one per row. Every chip's click goes to the single listener the
 * owner passes in, and that listener tells the chips apart only by each view's tag.
 */
package com.cytaria.bo.adapter;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cytaria.bo.R;

import java.util.List;

/**
 * Keyword chips. Each chip carries its word as the tag, which the click listener reads.
 */
public class SearchWordAdapter extends BaseAdapter {

	FragmentActivity mContext;
	List<String> mList;
	View.OnClickListener mListener;

	public SearchWordAdapter(FragmentActivity context, List<String> list, View.OnClickListener listener) {
		mContext = context;
		mList = list;
		mListener = listener;
	}

	@Override
	public int getCount() {
		// A null list shows no chips.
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
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_word, parent, false);
		}
		TextView word = (TextView) convertView.findViewById(R.id.word_tv);
		String w = mList.get(position);
		word.setText(w);
		// The tag is set again on each bind because a recycled chip still carries the word of the
		// row it showed before. A listener reading getTag therefore gets the word now on screen.
		word.setTag(w);
		// The listener is set on the text view itself, so a tap reaches the owner's listener and
		// not the list's item click.
		word.setOnClickListener(mListener);
		return convertView;
	}
}
