/*
 * Keeps the pages in its own list, which an inner PagerAdapter feeds to a full-size ViewPager. A
 * dot row over the bottom is rebuilt from the same list on each change, and the selected page's
 * dot is drawn solid white. Autoplay is a Runnable that the Handler reposts every five seconds
 * while playing is set. Pages must change through addViews and removeAllViews so the pager and the
 * dots stay in step.
 */
package com.cytaria.tframework.view.abview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A banner: pages in a ViewPager with a line of dots over its bottom edge, turned every few
 * seconds once startPlay is called. removeAllViews removes the pages, not the pager.
 */
public class AbSlidingPlayView extends FrameLayout {

	private static final long INTERVAL = 5000;

	private final ArrayList<View> pages = new ArrayList<View>();
	private final ViewPager pager;
	private final LinearLayout dots;
	private final Handler handler = new Handler();
	/** 0: back and forth, 1: in order, from the last page back to the first. */
	private int playType;
	private int step = 1;
	private boolean playing;

	/**
	 * Each tick moves the pager, then reposts itself. With playType 1 it wraps, so 3 pages go
	 * 0,1,2,0; otherwise step flips sign at either end, giving 0,1,2,1,0,1.
	 */
	private final Runnable next = new Runnable() {
		@Override
		public void run() {
			if (!playing) {
				return;
			}
			int n = pages.size();
			// With zero or one page there is nowhere to go, but the tick still reposts, so play
			// begins once pages are added.
			if (n > 1) {
				int cur = pager.getCurrentItem();
				if (playType == 1) {
					pager.setCurrentItem((cur + 1) % n, true);
				} else {
					if (cur + step < 0 || cur + step >= n) {
						step = -step;
					}
					pager.setCurrentItem(cur + step, true);
				}
			}
			handler.postDelayed(this, INTERVAL);
		}
	};

	public AbSlidingPlayView(Context context, AttributeSet attrs) {
		super(context, attrs);
		pager = new ViewPager(context);
		pager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return pages.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				// The adapter hands out the stored page views themselves, so a view still inside
				// another parent is detached first; addView throws on a child that already has a
				// parent.
				View v = pages.get(position);
				if (v.getParent() != null) {
					((ViewGroup) v.getParent()).removeView(v);
				}
				container.addView(v);
				return v;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}

			@Override
			public int getItemPosition(Object object) {
				// POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so edits
				// to the list always show.
				return POSITION_NONE;
			}
		});
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				markDot(position);
			}
		});
		addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		dots = new LinearLayout(context);
		int pad = (int) (6 * context.getResources().getDisplayMetrics().density);
		dots.setPadding(pad, pad, pad, pad);
		dots.setGravity(Gravity.CENTER_HORIZONTAL);
		addView(dots, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	public void setPlayType(int playType) {
		this.playType = playType;
	}

	/**
	 * Where the dots sit along the bottom edge (a Gravity value).
	 */
	public void setPageLineHorizontalGravity(int gravity) {
		dots.setGravity(gravity);
	}

	public int getCount() {
		return pages.size();
	}

	public void addViews(ArrayList<View> views) {
		pages.addAll(views);
		changed();
	}

	@Override
	public void removeAllViews() {
		pages.clear();
		changed();
	}

	public void startPlay() {
		// Removing any pending tick first keeps repeated calls from running two chains of ticks.
		handler.removeCallbacks(next);
		playing = true;
		handler.postDelayed(next, INTERVAL);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (playing) {
			startPlay();
		}
	}

	/** Pauses while off screen; playing stays set so the play resumes on attach. */
	@Override
	protected void onDetachedFromWindow() {
		handler.removeCallbacks(next);
		super.onDetachedFromWindow();
	}

	/**
	 * Runs after each edit to pages: refreshes the pager, then makes one 7dp dot per page with
	 * half a dot of margin on each side, and marks the current page.
	 */
	private void changed() {
		pager.getAdapter().notifyDataSetChanged();
		dots.removeAllViews();
		float density = getResources().getDisplayMetrics().density;
		int size = (int) (7 * density);
		for (int i = 0; i < pages.size(); i++) {
			View dot = new View(getContext());
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
			lp.leftMargin = lp.rightMargin = size / 2;
			dots.addView(dot, lp);
		}
		markDot(pager.getCurrentItem());
	}

	/**
	 * Gives every dot a new oval drawable: white for position, half-transparent white for the
	 * rest.
	 */
	private void markDot(int position) {
		for (int i = 0; i < dots.getChildCount(); i++) {
			GradientDrawable d = new GradientDrawable();
			d.setShape(GradientDrawable.OVAL);
			d.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
			dots.getChildAt(i).setBackgroundDrawable(d);
		}
	}
}
