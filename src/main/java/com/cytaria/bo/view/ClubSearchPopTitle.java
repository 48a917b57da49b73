/*
 * Shows a drop-down filter bar for the club list and turns each tap into a bar-index request whose
 * results go back to the owning ClubFragment. The five tabs in ids share one click handler. Latest
 * and hottest send sorted requests and flip their sort direction each time, and all sends an
 * unfiltered request. Category and area fill by_catary_item with one text entry per cate or zone
 * row, and tapping such an entry sends a request filtered by that id. Every request first clears
 * the fragment's list and passes obj.reload(obj) as the callback, while afterAjaxPost only reports
 * a null reply or a status-0 reply by toast.
 */
package com.cytaria.bo.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cytaria.api.ApiClient;
import com.cytaria.api.ApiClient.OnApiClientListener;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.BarIndexRequest;
import com.cytaria.api.table.Bar_cateTable;
import com.cytaria.api.table.Bar_zoneTable;
import com.cytaria.bo.R;
import com.cytaria.bo.fragment.club.ClubFragment;
import com.cytaria.btc.protocol.SESSION;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.ToastView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClubSearchPopTitle extends PopupWindow implements OnClickListener {
	private View mainview;
	@InjectView(R.id.by_catary)
	TextView by_catary;
	@InjectView(R.id.by_area)
	TextView by_area;
	@InjectView(R.id.by_lasten)
	TextView by_lasten;
	@InjectView(R.id.by_hotest)
	TextView by_hotest;
	@InjectView(R.id.all)
	TextView all;

	@InjectView(R.id.by_catary_img)
	ImageView by_catary_img;
	@InjectView(R.id.by_area_img)
	ImageView by_area_img;

	@InjectView(R.id.by_catary_item)
	LinearLayout by_catary_item;
	/**
	 * Direction flags for the latest and hottest tabs. Both start false and are flipped after each
	 * tap on their tab, so taps alternate between the two directions.
	 */
	boolean sort = false;
	boolean sort_hot = false;
	/**
	 * The constructor replaces these with the caller's lists, and they are read again on every
	 * category or area tap, so entries added to those lists later appear on the next tap.
	 */
	private List<Bar_cateTable> leavel = new ArrayList<Bar_cateTable>();
	private List<Bar_zoneTable> zone = new ArrayList<Bar_zoneTable>();
	/**
	 * Ids of the five tabs. setColorText and the constructor's click wiring both walk this array,
	 * so a new tab must be added here to get a listener and highlighting.
	 */
	int[] ids = { R.id.by_catary, R.id.by_area, R.id.by_lasten,
			R.id.by_hotest, R.id.all };
	/**
	 * Arrow images that setDownArrawImag switches between the pink and gray down arrows.
	 */
	int[] img_ids = { R.id.by_catary_img, R.id.by_area_img };
	ApiClient apiClient;
	Activity cxt;
	ClubFragment obj;

	public ClubSearchPopTitle(Activity context,
			List<Bar_cateTable> le, List<Bar_zoneTable> zo,
			ClubFragment mobj) {
		super(context);
		// Listener for every call made through this client. Nothing happens before a post; after
		// it, a null reply or a reply with status 0 shows a toast.
		apiClient = new ApiClient(context, new OnApiClientListener() {

			@Override
			public void beforeAjaxPost(JSONObject cookies, String url,
					boolean dialog) {

			}

			@Override
			public void afterAjaxPost(JSONObject r, String url, boolean dialog) {
				try {
					if (r == null) {
						ToastView.showMessage(cxt, "网络错误，请检查网络设置");
					} else {
						// A status of 0 shows the reply's result text; any other status shows
						// nothing here.
						if (r.getInt("status") == 0) {
							ToastView.showMessage(cxt, r.getString("result"));
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public String getToken() {
				// Every request carries the token currently held in the shared SESSION instance.
				return SESSION.getInstance().token;
			}

			@Override
			public String getApiUrl() {
				// The base address can be overridden with the api.url system property; otherwise
				// the built-in default is used.
				return System.getProperty("api.url", "https://api.clubapp.example/index.php/api");
			}
		});
		this.cxt = context;
		this.obj = mobj;
		this.leavel = le;
		this.zone = zo;
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mainview = mInflater.inflate(R.layout.club_search_title_pop, null);
		// Injection must run before the listeners below, because the view fields stay null until
		// then.
		ButterKnife.inject(this, mainview);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setContentView(mainview);
		this.setAnimationStyle(R.anim.ts_pop_top_anim);
		this.setFocusable(true);
		// Gives the window a background drawable that paints nothing visible.
		this.setBackgroundDrawable(getDrawable());
		this.setOutsideTouchable(true);
		// Routes clicks on all five tabs to this class's onClick.
		Utils.setOnClickListeners(mainview, ids, this);
		// Tapping an arrow image behaves exactly like tapping its tab, including highlighting and
		// rebuilding the sub-item list.
		by_catary_img.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				by_catary.performClick();
			}
		});
		by_area_img.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				by_area.performClick();
			}
		});
	}

	private Drawable getDrawable() {
		ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
		bgdrawable.getPaint().setColor(
				cxt.getResources().getColor(android.R.color.transparent));
		return bgdrawable;
	} 

	@Override
	public void onClick(View v) {
		// The tapped tab is highlighted first, and this also happens for the arrow images because
		// they forward a click to their tab.
		setColorText(v.getId());
		switch (v.getId()) {
		// Resets to page 1 with no filter and no ordering, and hides the sub-item list.
		case R.id.all:
			by_catary_item.setVisibility(View.GONE);
			BarIndexRequest request = new BarIndexRequest();
			request.pageParams = new PageParamsData();
			request.pageParams.page = "1";
			request.pageParams.perPage = "10";
			request.pageParams.order = null;
			request.pageParams.order_by = null;
			obj.clearList();
			apiClient.doBarIndex(request, obj.reload(obj));
			break;
		case R.id.by_catary:
			setDownArrawImag(R.id.by_catary_img);
			// The list is rebuilt from scratch on every tap, so entries never pile up when
			// switching between category and area.
			by_catary_item.removeAllViews();
			for (int i = 0; i < leavel.size(); i++) {
				by_catary_item.addView(createTextLeavel(leavel.get(i).name,
						leavel.get(i).id));
			}
			by_catary_item.setVisibility(View.VISIBLE);
			break;
		case R.id.by_area:
			setDownArrawImag(R.id.by_area_img);
			by_catary_item.removeAllViews();
			for (int i = 0; i < zone.size(); i++) {
				by_catary_item.addView(createTextZone(zone.get(i).name,
						zone.get(i).id));
			}
			by_catary_item.setVisibility(View.VISIBLE);
			break;
		// With sort false, the first tap asks for id ascending. The flag then becomes true, so the
		// second tap asks for id descending, and so on.
		case R.id.by_lasten:
			by_catary_item.setVisibility(View.GONE);
			if (this.sort) {
				BarIndexRequest request0 = new BarIndexRequest();
				request0.pageParams = new PageParamsData();
				request0.pageParams.order = "id";
				request0.pageParams.order_by = "desc";
				request0.pageParams.page = "1";
				request0.pageParams.perPage = "10";
				obj.clearList();
				apiClient.doBarIndex(request0, obj.reload(obj));
			} else {
				BarIndexRequest request0 = new BarIndexRequest();
				request0.pageParams = new PageParamsData();
				request0.pageParams.order = "id";
				request0.pageParams.order_by = "asc";
				request0.pageParams.page = "1";
				request0.pageParams.perPage = "10";
				obj.clearList();
				apiClient.doBarIndex(request0, obj.reload(obj));
			}
			// toggle the order for the next click
			this.sort = this.sort ? false : true;
			break;
		// The reverse of the latest tab: sort_hot starts false, so the first tap orders by is_hots
		// descending and the next one ascending.
		case R.id.by_hotest:
			by_catary_item.setVisibility(View.GONE);
			if (this.sort_hot) {
				BarIndexRequest request01 = new BarIndexRequest();
				request01.pageParams = new PageParamsData();
				request01.pageParams.order = "is_hots";
				request01.pageParams.order_by = "asc";
				request01.pageParams.page = "1";
				request01.pageParams.perPage = "10";
				obj.clearList();
				apiClient.doBarIndex(request01, obj.reload(obj));
			} else {
				BarIndexRequest request01 = new BarIndexRequest();
				request01.pageParams = new PageParamsData();
				request01.pageParams.order = "is_hots";
				request01.pageParams.order_by = "desc";
				request01.pageParams.page = "1";
				request01.pageParams.perPage = "10";
				obj.clearList();
				apiClient.doBarIndex(request01, obj.reload(obj));
			}
			// toggle the order for the next click
			this.sort_hot = this.sort_hot ? false : true;
			break;
		default:
			break;
		}
	}

	/**
	 * Builds one area entry. Tapping it requests page 1 filtered by this zone id, with cate_id
	 * cleared and no ordering, then colors the tapped entry pink and every sibling back to the
	 * normal text color.
	 */
	TextView createTextZone(String ev, final String cateId) {
		TextView tv = new TextView(cxt);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.setMargins(20, 20, 20, 20);
		tv.setLayoutParams(lp);
		tv.setTextSize(14);
		tv.setTextColor(tv.getResources().getColor(R.color.text_color));
		tv.setText(ev);
		tv.setGravity(Gravity.CENTER);
		tv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The request comes from getInstance rather than a fresh object, so both filter
				// fields and the ordering are set explicitly here.
				BarIndexRequest request = BarIndexRequest.getInstance();
				request.pageParams = new PageParamsData();
				request.pageParams.page = "1";
				request.pageParams.perPage = "10";
				request.zone_id = cateId;
				request.cate_id = null;
				obj.clearList();
				request.pageParams.order = null;
				request.pageParams.order_by = null;
				apiClient.doBarIndex(request, obj.reload(obj));

				// The cast of each child to TextView holds because by_catary_item only ever
				// receives views built by this method or createTextLeavel.
				LinearLayout p = (LinearLayout) v.getParent();
				for (int i = 0; i < p.getChildCount(); i++) {
					TextView t = (TextView) p.getChildAt(i);
					t.setTextColor(v.getResources().getColor(R.color.text_color));
				}
				TextView tep = (TextView) v;
				tep.setTextColor(v.getResources().getColor(R.color.main_color_pink));
			}
		});
		return tv;
	}

	/**
	 * Same as createTextZone, but filters by category: cate_id gets the id and zone_id is cleared.
	 */
	TextView createTextLeavel(String ev, final String cateId) {
		TextView tv = new TextView(cxt);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.setMargins(20, 20, 20, 20);
		tv.setLayoutParams(lp);
		tv.setTextSize(14);
		tv.setTextColor(tv.getResources().getColor(R.color.text_color));
		tv.setText(ev);
		tv.setGravity(Gravity.CENTER);
		tv.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				BarIndexRequest request = BarIndexRequest.getInstance();
				request.pageParams = new PageParamsData();
				request.pageParams.page = "1";
				request.pageParams.perPage = "10";
				request.cate_id = cateId;
				request.zone_id = null;
				request.pageParams.order = null;
				request.pageParams.order_by = null;
				obj.clearList();
				apiClient.doBarIndex(request, obj.reload(obj));
				LinearLayout p = (LinearLayout) v.getParent();
				for (int i = 0; i < p.getChildCount(); i++) {
					TextView t = (TextView) p.getChildAt(i);
					t.setTextColor(v.getResources().getColor(R.color.text_color));
				}
				TextView tep = (TextView) v;
				tep.setTextColor(v.getResources().getColor(R.color.main_color_pink));
			}
		});
		return tv;
	}

	/**
	 * Turns the arrow with the given id pink and every other arrow in img_ids gray.
	 */
	void setDownArrawImag(int id) {
		for (int i : img_ids) {
			if (i == id) {
				((ImageView) mainview.findViewById(i))
						.setImageResource(R.drawable.pink_arraw_down);
			} else {
				((ImageView) mainview.findViewById(i))
						.setImageResource(R.drawable.gray_arrow_down);
			}
		}
	}

	/**
	 * Colors the tab with the given id pink and every other tab in ids with the normal text color.
	 * An id not in ids leaves all tabs normal.
	 */
	void setColorText(int id) {
		for (int i : ids) {
			if (i == id) {
				((TextView) mainview.findViewById(i)).setTextColor(cxt.getResources().getColor(R.color.main_color_pink));
			} else {
				((TextView) mainview.findViewById(i)).setTextColor(cxt.getResources().getColor(R.color.text_color));
			}
		}
	}
}
