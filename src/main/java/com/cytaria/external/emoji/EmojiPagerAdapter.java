/*
 * Splits the shared emoji list into pages of up to twenty for a ViewPager. Each page is a
 * seven-column grid holding its slice plus a trailing delete cell. A tap edits the EditText that
 * currently has focus in the activity, either replacing its selection with the emoji or sending it
 * a delete key.
 */
package com.cytaria.external.emoji;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pages of emoji for a ViewPager, 20 a page plus a delete key. A tap types the emoji into the
 * EditText that has the focus; the delete key deletes there as the keyboard's would.
 */
public class EmojiPagerAdapter extends FragmentPagerAdapter {

	static final int PER_PAGE = 20;
	static final String DELETE = "\u232B";

	public EmojiPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public int getCount() {
		// Rounds up: 42 emoji give (42 + 19) / 20 = 3 pages, holding 20, 20 and 2.
		return (InputHelper.EMOJI.length + PER_PAGE - 1) / PER_PAGE;
	}

	@Override
	public Fragment getItem(int position) {
		EmojiPageFragment f = new EmojiPageFragment();
		Bundle args = new Bundle();
		// The page number goes in the arguments, which the fragment keeps when it is created
		// again, rather than in a constructor.
		args.putInt("page", position);
		f.setArguments(args);
		return f;
	}

	/**
	 * One page: a grid of 7 columns.
	 */
	public static class EmojiPageFragment extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			int page = getArguments().getInt("page");
			int from = page * PER_PAGE;
			int to = Math.min(from + PER_PAGE, InputHelper.EMOJI.length);
			// The slice is copied because a sublist of Arrays.asList has a fixed size and would
			// reject the added delete cell.
			final List<String> cells = new ArrayList<String>(Arrays.asList(InputHelper.EMOJI).subList(from, to));
			cells.add(DELETE);
			GridView grid = new GridView(getActivity());
			grid.setNumColumns(7);
			grid.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, cells) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					TextView tv = (TextView) super.getView(position, convertView, parent);
					tv.setGravity(Gravity.CENTER);
					tv.setTextSize(22);
					return tv;
				}
			});
			grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					View focus = getActivity().getCurrentFocus();
					// Focus may be on a view that is not a text field, or on none; then the tap
					// does nothing.
					if (!(focus instanceof EditText)) {
						return;
					}
					EditText et = (EditText) focus;
					String cell = cells.get(position);
					if (DELETE.equals(cell)) {
						// Only a key-down is sent, and the EditText handles the delete on that
						// event.
						et.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
					} else {
						// A selection of -1 means there is no cursor and is taken as 0; start can
						// exceed end for a backward selection, hence min and max. With "ab" and
						// the cursor at 1, the emoji goes between a and b; a selection is
						// replaced.
						int start = Math.max(et.getSelectionStart(), 0);
						int end = Math.max(et.getSelectionEnd(), 0);
						et.getText().replace(Math.min(start, end), Math.max(start, end), cell);
					}
				}
			});
			return grid;
		}
	}
}
