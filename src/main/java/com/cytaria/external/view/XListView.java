/*
 * Extends ListView with a header that grows as the user drags down from the top and a footer that
 * stretches when dragged up at the bottom. onTouchEvent resizes them on each move and, on release,
 * starts a refresh or a load when the drag passed its threshold; a tap on the footer also loads.
 * mPullRefreshing and mPullLoading block repeat calls until the owner calls stopRefresh or
 * stopLoadMore.
 */
package com.cytaria.external.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cytaria.tframework.utils.DateUtils;

import java.util.Date;

/**
 * A ListView with pull-to-refresh (drag down at the top past the header's height, then let go)
 * and load-more (tap the footer, or drag up at the bottom). The listener is called once per
 * refresh or load; stopRefresh/stopLoadMore end them.
 */
public class XListView extends ListView {

	public interface IXListViewListener {
		public void onRefresh();

		public void onLoadMore();
	}

	/** Finger movement is divided by this, so the header follows at a third of the pull. */
	private static final float OFFSET_RADIO = 1.8f;

	private IXListViewListener mListener;
	/**
	 * -1 means no drag position is known; the next event then starts from its own position.
	 */
	private float mLastY = -1;

	private final LinearLayout mHeader;
	private final TextView mHeaderHint;
	private final TextView mHeaderTime;
	private final int mHeaderFullHeight;
	private boolean mEnablePullRefresh = true;
	private boolean mPullRefreshing;

	private final LinearLayout mFooter;
	private final TextView mFooterHint;
	private final int mPullLoadDelta;
	private boolean mEnablePullLoad;
	private boolean mPullLoading;
	private boolean mFooterAdded;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		// Thresholds are in dp: at density 2 the header opens to 120 px, and a footer stretch must
		// pass 100 px.
		mHeaderFullHeight = (int) (60 * density);
		mPullLoadDelta = (int) (50 * density);

		mHeader = new LinearLayout(context);
		mHeader.setOrientation(LinearLayout.VERTICAL);
		mHeader.setGravity(Gravity.CENTER);
		mHeaderHint = new TextView(context);
		mHeaderTime = new TextView(context);
		mHeaderTime.setTextSize(12);
		mHeader.addView(mHeaderHint);
		mHeader.addView(mHeaderTime);
		mHeader.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
		setHeaderHeight(0);
		// The header is added as not selectable and at height 0, so it stays hidden until pulled.
		addHeaderView(mHeader, null, false);

		mFooter = new LinearLayout(context);
		mFooter.setGravity(Gravity.CENTER);
		int pad = (int) (12 * density);
		mFooter.setPadding(0, pad, 0, pad);
		mFooterHint = new TextView(context);
		mFooter.addView(mFooterHint);
		mFooter.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		// Load-more starts off: the footer hint is hidden and taps are ignored until it is
		// enabled.
		setPullLoadEnable(false);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer is added before the adapter is set so ListView wraps the adapter with it; the
		// flag adds it only once across repeated setAdapter calls.
		if (!mFooterAdded) {
			mFooterAdded = true;
			addFooterView(mFooter, null, false);
		}
		super.setAdapter(adapter);
	}

	public void setXListViewListener(IXListViewListener listener) {
		mListener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		if (!enable) {
			setHeaderHeight(0);
		}
	}

	/**
	 * When off, the footer is hidden and neither a tap nor a pull loads more.
	 */
	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		if (enable) {
			// Enabling clears any load in progress, so a later tap or pull can start a new one.
			mPullLoading = false;
			mFooterHint.setVisibility(View.VISIBLE);
			mFooterHint.setText("查看更多");
			mFooter.setClickable(true);
		} else {
			mFooterHint.setVisibility(View.GONE);
			mFooter.setClickable(false);
		}
	}

	public void stopRefresh() {
		if (mPullRefreshing) {
			mPullRefreshing = false;
			setHeaderHeight(0);
		}
	}

	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			if (mEnablePullLoad) {
				mFooterHint.setText("查看更多");
			}
		}
	}

	/**
	 * Shows now as the time of the last refresh.
	 */
	public void setRefreshTime() {
		mHeaderTime.setText("最后更新: " + DateUtils.format(new Date(), "MM-dd HH:mm"));
	}

	private void startLoadMore() {
		// Taps and pulls are ignored while a load is still running.
		if (!mEnablePullLoad || mPullLoading) {
			return;
		}
		mPullLoading = true;
		mFooterHint.setText("正在加载...");
		if (mListener != null) {
			mListener.onLoadMore();
		}
	}

	private int headerHeight() {
		return mHeader.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		// Negative heights from dragging back up are clamped to 0.
		height = Math.max(0, height);
		LayoutParams lp = (LayoutParams) mHeader.getLayoutParams();
		lp.height = height;
		mHeader.setLayoutParams(lp);
		// ListView measures a 0-high header at its full size, so its texts go while it is closed.
		mHeaderHint.setVisibility(height > 0 ? View.VISIBLE : View.GONE);
		mHeaderTime.setVisibility(height > 0 ? View.VISIBLE : View.GONE);
		if (mPullRefreshing) {
			mHeaderHint.setText("正在刷新...");
		} else {
			// Past the full height the hint asks the user to let go; below it, to keep pulling.
			mHeaderHint.setText(height > mHeaderFullHeight ? "松开刷新数据" : "下拉刷新");
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mLastY == -1) {
			mLastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float dy = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// Moving down gives dy > 0. The header resizes while it is open, or when the drag goes
			// down at the top; a 90 px drag down adds 90 / 1.8 = 50 px.
			if (mEnablePullRefresh && getFirstVisiblePosition() == 0 && (headerHeight() > 0 || dy > 0)) {
				setHeaderHeight(headerHeight() + (int) (dy / OFFSET_RADIO));
				// Keeps the list at the top while the header grows.
				setSelection(0);
			} else if (mEnablePullLoad && getLastVisiblePosition() == getCount() - 1
					&& (mFooter.getPaddingBottom() > mFooter.getPaddingTop() || dy < 0)) {
				// Dragging up (dy < 0) grows the bottom padding, which never drops below the top
				// padding, the footer's resting size.
				mFooter.setPadding(0, mFooter.getPaddingTop(),
						0, Math.max(mFooter.getPaddingTop(), mFooter.getPaddingBottom() - (int) (dy / OFFSET_RADIO)));
			}
			break;
		// Every other action, whether up, cancel or a second finger, ends the drag.
		default:
			mLastY = -1;
			if (headerHeight() > 0) {
				// A header released past its full height starts one refresh and stays open at full
				// height; a shorter one closes unless a refresh is already running.
				if (mEnablePullRefresh && !mPullRefreshing && headerHeight() > mHeaderFullHeight) {
					mPullRefreshing = true;
					setHeaderHeight(mHeaderFullHeight);
					if (mListener != null) {
						mListener.onRefresh();
					}
				} else if (!mPullRefreshing) {
					setHeaderHeight(0);
				}
			}
			// The stretch snaps back, and only one beyond mPullLoadDelta also starts a load.
			int pulled = mFooter.getPaddingBottom() - mFooter.getPaddingTop();
			if (pulled > 0) {
				mFooter.setPadding(0, mFooter.getPaddingTop(), 0, mFooter.getPaddingTop());
				if (pulled > mPullLoadDelta) {
					startLoadMore();
				}
			}
			break;
		}
		// The ListView still scrolls and handles clicks from the same events.
		return super.onTouchEvent(ev);
	}
}
