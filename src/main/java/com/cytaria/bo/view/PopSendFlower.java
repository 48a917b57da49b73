/*
 * Shows a popup that lists the gifts of a live detail response in a horizontally laid out grid and
 * lets the user toggle each gift's selection. The constructor inflates the layout and fills the
 * coin count from HomeSwitchFragment's static response. setValue then builds the adapter and sizes
 * the grid. Selection is kept in a list of flags shared by the adapter and the item click
 * listener.
 */
package com.cytaria.bo.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cytaria.api.response.LiveDetailResponse;
import com.cytaria.bo.R;
import com.cytaria.bo.adapter.FlowersAdapter;
import com.cytaria.bo.fragment.HomeSwitchFragment;
import com.cytaria.tframework.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PopSendFlower extends PopupWindow {

	private View mainview;
	Context cxt;
	LiveDetailResponse response;
	@InjectView(R.id.scrollView)
	HorizontalScrollView horizontalScrollView;
	@InjectView(R.id.gridView1)
	GridView gridView;

	/**
	 * Columns that fit across the screen; each grid column is the window width divided by this.
	 */
	private int NUM = 4;
	private int hSpacing = 20;

	public PopSendFlower(Activity context, LiveDetailResponse response) {
		super(context);
		cxt = context;
		this.response = response;
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mainview = mInflater.inflate(R.layout.send_flower_pop, null);
		ButterKnife.inject(this, mainview);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setContentView(mainview);
		this.setAnimationStyle(R.anim.ts_pop_top_anim);
		this.setFocusable(true);
		this.setBackgroundDrawable(getDrawable());
		this.setOutsideTouchable(true);
		TextView coin = (TextView) mainview.findViewById(R.id.coin);
		// Reads the static response on HomeSwitchFragment, so that response must be loaded before
		// this popup is built.
		coin.setText(HomeSwitchFragment.response.data.user.coins);
		setValue();
	}

	private Drawable getDrawable() {
		ShapeDrawable bgdrawable = new ShapeDrawable();
		bgdrawable.getPaint().setColor(
				cxt.getResources().getColor(R.color.write_transp));
		return bgdrawable;
	}

	private void setValue() {
		// One flag per gift, all initially false. The adapter receives the same list, so toggles
		// made in the click listener show up on the next redraw.
		final List<Boolean> checkList = new ArrayList<Boolean>();
		for (int i = 0; i < response.data.gift_lists.size(); i++) {
			checkList.add(false);
		}
		final FlowersAdapter adapter = new FlowersAdapter(cxt,
				response.data.gift_lists, checkList, null);
		int count = adapter.getCount();
		// gifts are laid out in two rows
		int col = 0;
		// Two rows means half the gifts per row, rounded up: 7 gifts give 3 + 1 = 4 columns, and 8
		// give 4.
		if (count % 2 == 0) {
			col = count / 2;
		} else {
			col = count / 2 + 1;
		}
		gridView.setAdapter(adapter);
		// With 3 or fewer gifts they all go on one row, so size the grid for count columns.
		if (count <= 3) {
			col = count;
		}
		// Grid width is col quarters of the window, multiplied before dividing to limit rounding.
		// With a 1080-pixel window and 5 columns it is 5400 / 4 = 1350, wider than the screen.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				(col * (Utils.getWindowWidth(cxt) ))
						/ NUM, LayoutParams.WRAP_CONTENT);
		gridView.setLayoutParams(params);
		gridView.setColumnWidth((Utils.getWindowWidth(cxt)) / NUM);
		// Columns keep the fixed quarter-window width instead of stretching to fill the grid.
		gridView.setStretchMode(GridView.NO_STRETCH);
		gridView.setNumColumns(col);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Tapping flips the gift's flag and asks the adapter to redraw.
				if (checkList.get(position)) {
					checkList.set(position, false);
				} else {
					checkList.set(position, true);
				}
				adapter.notifyDataSetChanged();
			}
		});
	}

}
