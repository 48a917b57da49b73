/*
 * Shows a home screen of users as a paged, pull-to-refresh list whose header holds an ad slideshow
 * and a row of city tabs, and opens a live room when a user is tapped. onCreateView, onRefresh,
 * onLoadMore and the city tabs all set up the one shared request and send it through apiClient
 * with this fragment as the success listener. callbackWork then appends each page to mList and
 * builds or refreshes the adapter. A tapped item fetches that user's live detail, then either
 * enters the room through the application's AV control or opens a waiting screen.
 */
package com.cytaria.bo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.IndexIndexRequest;
import com.cytaria.api.request.Qq_liveDetailRequest;
import com.cytaria.api.response.IndexIndexResponse;
import com.cytaria.api.response.Qq_liveDetailResponse;
import com.cytaria.api.table.Ad_appTable;
import com.cytaria.api.table.CityTable;
import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.AvActivity;
import com.cytaria.bo.activity.avsdk.Util;
import com.cytaria.bo.adapter.MainPageItemAdapter;
import com.cytaria.bo.fragment.anchor.AnchorWaitingFragment;
import com.cytaria.btc.BtcApp;
import com.cytaria.external.view.XListView;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.MyProgressDialog;
import com.cytaria.tframework.view.abview.AbSlidingPlayView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link NewHomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 * 
 */
public class NewHomeFragment extends BaseShikuFragment implements
		ApiClient.OnSuccessListener {
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	@InjectView(R.id.main_page_grid)
	XListView main_page_grid;

	List<UserTable> mList;
	MainPageItemAdapter adt;

	/**
	 * Set by callbackWork from the page info; onLoadMore sends no request while it is false.
	 */
	boolean haveNext = true;
	/**
	 * The single request reused for every page; onLoadMore bumps its page number in place, a city
	 * tap resets its paging, and onRefresh replaces it.
	 */
	IndexIndexRequest request;
	/**
	 * Shared header for the ads and city tabs, inflated once by whichever of initAdview or
	 * initCitySelectList runs first, and added to the list when the adapter is first built.
	 */
	View headview;
	LinearLayout city_selected;

	private OnFragmentInteractionListener mListener;
	private String mParam1;
	private String mParam2;
	public List<CityTable> citys;
	AbSlidingPlayView mAdlist1;
	ArrayList<View> allListAbSlidingPlayView;
	/**
	 * Horizontal padding of every city tab, in pixels, truncated to int when applied.
	 */
	float margins;
	/**
	 * Lets only the first room-create broadcast wait one second before it continues.
	 */
	private boolean isFirst = true;
	
	MyProgressDialog myProgressDialog;
	BtcApp mQavsdkApplication;
	/**
	 * Acts on AV room broadcasts only when the local user is not the room creator. On
	 * create-complete with error code 0, which is also the default when the extra is missing, it
	 * opens AvActivity for the last tapped room, passing the room number as room, identifier and
	 * group id.
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (!mQavsdkApplication.mSelfUserInfo.isCreater()) {

				if (action.equals("com.tencent.avsdk.ACTION_ROOM_CREATE_COMPLETE")) {
					final int mCreateRoomErrorCode = intent
							.getIntExtra("av_error_result", 0);
					if(isFirst){
						try {
							Thread.sleep(1000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						isFirst =false;
					}
					if (mCreateRoomErrorCode== 0) {
						startActivity(new Intent(getActivity(),	AvActivity.class)
								.putExtra("roomnum",	mQavsdkApplication.clickRoomNum)
								.putExtra("selfIdentifier",	mQavsdkApplication.clickRoomNum + "")
								.putExtra("selfName",	mQavsdkApplication.clickRoomName + "")	
								.putExtra("groupid", mQavsdkApplication.clickRoomNum + ""));
					}
				} else 
					if (action.equals("com.tencent.avsdk.ACTION_CLOSE_ROOM_COMPLETE")) {
				}
					
			}
		}

	};

	/**
	 * Stores both arguments in the fragment's Bundle so they survive recreation; onCreate reads
	 * them back, and param1 becomes the request's type.
	 */
	public static NewHomeFragment newInstance(String param1, String param2) {
		NewHomeFragment fragment = new NewHomeFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	public NewHomeFragment() {
		// Required empty public constructor
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
		// Shown before any data arrives; callbackWork dismisses it on both the empty and the
		// filled path.
		myProgressDialog = new MyProgressDialog(getActivity(), "加载中...");
		myProgressDialog.show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.layout_home_new, container, false);
		ButterKnife.inject(this, v);
		
        // Application-wide state shared with the AV screens: the tapped room number and name,
        // gifts, and the AV control used by createRoom.
        mQavsdkApplication = (BtcApp) getActivity().getApplication();
		margins = getResources().getDimension(R.dimen.home_product_tabs_margins);
		main_page_grid.setPullRefreshEnable(true);
		main_page_grid.setPullLoadEnable(true);
		main_page_grid.setXListViewListener(this);
		// The first request asks for page "1" with 10 rows, filtered by the last chosen city if
		// any and by type param1.
		request = new IndexIndexRequest();
		request.pageParams = new PageParamsData();
		request.pageParams.page = "1";
		request.pageParams.perPage = "10";
		if(area_id!=null){
			request.area_id = area_id;
		}else{
			request.area_id = null;
		}
		request.type = mParam1;
		mList = new ArrayList<UserTable>();
		apiClient.doIndexIndex(request, latest(this));

		addtoken();
		return v;
	}

	void addtoken() {
	}

	/**
	 * 初始化广告条
	 * 
	 * @param list
	 */
	void initAdview(ArrayList<Ad_appTable> list) {
		// Reuses the header and the slideshow across replies, so a new ad list replaces the
		// earlier slides instead of adding a second slideshow.
		if (headview == null)
			headview = LayoutInflater.from(getActivity()).inflate(
					R.layout.layout_home_new_ad, null);
		if (mAdlist1 == null)
			mAdlist1 = (AbSlidingPlayView) headview
					.findViewById(R.id.main_adlist_1);

		// 设置播放方式为顺序播放
		mAdlist1.setPlayType(1);

		mAdlist1.setPageLineHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		// Earlier slides are removed before the new ones are added, so they are not kept alongside
		// them.
		if (mAdlist1.getCount() > 0) {
			mAdlist1.removeAllViews();
		}

		if (allListAbSlidingPlayView != null) {
			allListAbSlidingPlayView.clear();
			allListAbSlidingPlayView = null;
		}
		allListAbSlidingPlayView = new ArrayList<View>();
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		// Inflates one picture view per ad and loads the ad's img into it; the slides play in list
		// order.
		for (int i = 0; i < list.size(); i++) {
			View view = inflater.inflate(R.layout.tf_item_pic_100, null);
			ImageView imageView = (ImageView) view.findViewById(R.id.pic_item);
			Utils.getImage(getActivity(), imageView, list.get(i).img);
			allListAbSlidingPlayView.add(view);
		}
		mAdlist1.addViews(allListAbSlidingPlayView);
		mAdlist1.startPlay();
	}

	/**
	 * 初始化城市地区选择
	 */
	void initCitySelectList(ArrayList<CityTable> list) {
		// headview is inflated here as well when no ad list has inflated it yet.
		if (headview == null)
			headview = LayoutInflater.from(getActivity()).inflate(
					R.layout.layout_home_new_ad, null);
		if (city_selected == null)
			city_selected = (LinearLayout) headview
					.findViewById(R.id.city_selected);
		// Builds one tab per city, tagged with the city id. The first tab gets the bottom margin
		// of 3 and top padding of 8 that mark a selected tab, as cityListener does for a tapped
		// one.
		for (int i = 0; i < list.size(); i++) {
			TextView tab = new TextView(getActivity());
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
			if (i == 0) {
				params.setMargins(0, 0, 0, 3);
				tab.setLayoutParams(params);
				tab.setPadding((int)margins, 8, (int)margins,	0);
			} else{
				tab.setLayoutParams(params);
				tab.setPadding((int)margins, 0,(int) margins,	0);
			}
			tab.setText(list.get(i).name);
			tab.setTextSize(14f);
			tab.setTag(list.get(i).id);
			tab.setOnClickListener(cityListener);
			tab.setGravity(Gravity.CENTER);
			tab.setBackgroundColor(getResources().getColor(R.color.white));
			city_selected.addView(tab);
		}
	}

	/**
	 * Switching city restarts paging at page 1 for that area and empties the list at once. It then
	 * resets every tab's look, marks the tapped tab and sends the request through reload rather
	 * than latest.
	 */
	public View.OnClickListener cityListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String id = (String) v.getTag();
			//条件初始化
			request.pageParams = new PageParamsData();
			request.pageParams.page = "1";
			request.pageParams.perPage = "10";
			request.area_id = id;
			// Kept in the field so a later onRefresh stays on the same city.
			area_id = id;
			mList.clear();
			if (adt != null) adt.notifyDataSetChanged();
			traversalView(city_selected);
			TextView txt = (TextView)v;
			LinearLayout.LayoutParams	params = (LinearLayout.LayoutParams) txt.getLayoutParams();
			params.setMargins(0, 0, 0, 3);
			txt.setPadding((int)margins, 8, (int)margins, 0);
			apiClient.doIndexIndex(request, reload(NewHomeFragment.this));
		}
	};

	/**
	 * Requests the tapped user's live detail; the tag holds that user's id, which also serves as
	 * the room number.
	 */
	public View.OnClickListener itemClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final String id = (String) v.getTag();
			Qq_liveDetailRequest request = Qq_liveDetailRequest.getInstance();
			request.uid = id;
			request.is_push = "0";
			apiClient.doQq_liveDetail(request, new ApiClient.OnSuccessListener() {
				@Override
				public void callback(JSONObject object) {
					Qq_liveDetailResponse response = Qq_liveDetailResponse
							.getInstance().fromJson(object);
					// An is_alive of "1" copies the room details into the application and enters
					// the room through createRoom; any other value opens the waiting fragment for
					// that user.
					if (response.data.user.is_alive.equals("1")) {
						BtcApp mQavsdkApplication = (BtcApp) getActivity()	.getApplication();
						// Marks the local user as a viewer, the only case the broadcast receiver
						// acts on.
						mQavsdkApplication.mSelfUserInfo.setIsCreater(false);
						mQavsdkApplication.clickRoomNum = Utils	.tryParseInteger(id, 0);
						mQavsdkApplication.clickRoomName = response.data.user.username;
						mQavsdkApplication.giftTables = response.data.gift_lists;
						mQavsdkApplication.isFavs = response.data.user.is_favs;
						mQavsdkApplication.user = response.data.user;
						mQavsdkApplication.chatroom_notice_list = response.data.chatroom_notice_list;

						createRoom(mQavsdkApplication.clickRoomNum);
					} else {
						AnchorWaitingFragment awf = AnchorWaitingFragment.newInstance(response.data.user.id,	null);
						startActivityWithFragment(awf);
					}
				}
			});
		}
	};

	public void onButtonPressed(Uri uri) {
		if (mListener != null) {
			mListener.onFragmentInteraction(uri);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		ButterKnife.reset(this);
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
		// Clears the support Fragment's private child fragment manager field by reflection so a
		// reattached fragment starts without the old one; each of the three exceptions is only
		// logged.
		try {
			Field childFragmentManagerField = Fragment.class
					.getDeclaredField("mChildFragmentManager");
			childFragmentManagerField.setAccessible(true);
			childFragmentManagerField.set(this, null);

		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	/**
	 * This interface must be implemented by activities that contain this
	 * fragment to allow an interaction in this fragment to be communicated to
	 * the activity and potentially other fragments contained in that activity.
	 */
	public interface OnFragmentInteractionListener {
		void onFragmentInteraction(Uri uri);
	}

	/**
	 * Example: from page "2" the next request asks for page "3"; the list keeps its rows and
	 * callbackWork appends the new ones.
	 */
	@Override
	public void onLoadMore() {
		if (haveNext) {
			int page = Integer.valueOf(request.pageParams.page);
			request.pageParams.page = String.valueOf(page + 1);
			apiClient.doIndexIndex(request, latest(this));
		}
	}

	@Override
	public void onRefresh() {
		// A fresh request drops any page advance; the rows are cleared before the reply arrives,
		// so the list shows empty in the meantime.
		request = new IndexIndexRequest();
		request.pageParams = new PageParamsData();
		request.pageParams.page = "1";
		request.pageParams.perPage = "10";
		if(area_id!=null){
			request.area_id = area_id;
		}else{
			request.area_id = null;
		}
		request.type = mParam1;
		mList.clear();
		if (adt != null) adt.notifyDataSetChanged();
		apiClient.doIndexIndex(request, reload(this));
	}

	@Override
	public void callback(JSONObject object) {
		callbackWork(object);
	}

	public void callbackWork(JSONObject object) {
		// A reply that arrives after onDestroyView finds the field nulled by ButterKnife.reset and
		// is ignored.
		if (main_page_grid == null) return;
		IndexIndexResponse response = new IndexIndexResponse(object);
		if (response.data != null) {
			if (response.data.ad_list != null && response.data.ad_list.size() > 0) {
				initAdview(response.data.ad_list);
			}
			// City tabs are built from the first reply with data only; later replies just update
			// citys.
			if (city_selected == null) {
				initCitySelectList(response.data.city_list);
			}
			citys = response.data.city_list;
		}
		main_page_grid.stopLoadMore();
		// An empty page turns off pull-to-load and ends loading and refreshing without touching the
		// adapter.
		if (response.data == null || response.data.list.size() == 0) {
			main_page_grid.setPullLoadEnable(false);
			main_page_grid.stopRefresh();
			if (myProgressDialog.isShowing()) {
				myProgressDialog.dismiss();
			}
			return;
		}

		// Compares the page strings: page "2" of totalPage "3" leaves more pages, while page "3"
		// of "3" ends paging and turns off pull-to-load.
		if (!response.data.pageInfo.totalPage
				.equals(response.data.pageInfo.page)) {
			haveNext = true;
		} else {
			haveNext = false;
			main_page_grid.setPullLoadEnable(false);
		}

		mList.addAll(response.data.list);
		
		// Page "1" comes from the first load, a refresh or a city switch; a later page only needs
		// the adapter told about the appended rows.
		if ("1".equals(response.data.pageInfo.page)) {
			// The header is added here, before setAdapter, and only when the adapter is first
			// built.
			if (adt == null) {
				adt = new MainPageItemAdapter(getActivity(), mList,
						itemClickListener);
				// 启动完成。刷新页头。
				main_page_grid.setRefreshTime();
				main_page_grid.stopRefresh();
				main_page_grid.addHeaderView(headview);
				main_page_grid.setAdapter(adt);
				adt.notifyDataSetChanged();
				// Pull-to-load is turned back on only when more than one page exists, e.g.
				// totalPage "4" but not "1".
				if (Integer.valueOf(response.data.pageInfo.totalPage) > 1) {
					main_page_grid.setPullLoadEnable(true);
				}
			} else {
				// On a reload of page 1 the slideshow is hidden.
				if (mAdlist1 != null)
					mAdlist1.setVisibility(View.GONE);
				main_page_grid.setRefreshTime();
				main_page_grid.stopRefresh();
				adt.notifyDataSetChanged();
				if (Integer.valueOf(response.data.pageInfo.totalPage) > 1) {
					main_page_grid.setPullLoadEnable(true);
				}
			}
		} else {
			adt.notifyDataSetChanged();
		}
		
		if (myProgressDialog.isShowing()) {
			myProgressDialog.dismiss();
		}
	}

	/**
	 * Last chosen city id; null means no area filter.
	 */
	String area_id = null;

	/**
	 * 循环遍历ViewGroup
	 * 
	 * @param viewGroup
	 */
	public void traversalView(ViewGroup viewGroup) {
		// Walks nested groups depth-first and gives every leaf view the unselected tab look:
		// bottom margin 0 and top padding 0.
		int count = viewGroup.getChildCount();
		for (int i = 0; i < count; i++) {
			View view = viewGroup.getChildAt(i);
			if (view instanceof ViewGroup) {
				traversalView((ViewGroup) view);
			} else {
				doView(view);
			}
		}
	}

	/**
	 * 处理每个元素
	 * @param view
	 */
	private void doView(View view) {
		// Each leaf is treated as a TextView inside a LinearLayout, which matches the tabs built
		// by initCitySelectList.
		TextView txt = (TextView)view;
		LinearLayout.LayoutParams	params = (LinearLayout.LayoutParams) txt.getLayoutParams();
		params.setMargins(0, 0, 0, 0);
		txt.setPadding((int)margins, 0, (int)margins, 0);
	}
	
	private void createRoom(int index) {
		// Without a network connection a toast is shown and nothing else happens.
		if (!Util.isNetworkAvailable(getActivity().getApplicationContext())) {
			Toast.makeText(getActivity(),
					getString(R.string.notify_no_network), Toast.LENGTH_SHORT)
					.show();
			return;
		}

		// An index of 0 does nothing, so room number 0 is never entered.
		if (index == 0) {
			return;
		} else {
			int nums = index;
			
			// Leaves any current room before entering the new one.
			mQavsdkApplication.mQavsdkControl.exitRoom();
			Toast.makeText(getActivity(),"正在进入直播中...",Toast.LENGTH_LONG).show();
			mQavsdkApplication.mQavsdkControl.enterRoom(nums);
		}
	}
	
	private void registerBroadcastReceiver() {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.tencent.avsdk.ACTION_ROOM_CREATE_COMPLETE");
		intentFilter.addAction("com.tencent.avsdk.ACTION_CLOSE_ROOM_COMPLETE");
		getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
	}

	private void unregisterBroadcastReceiver() {
		if (mBroadcastReceiver != null) {
			getActivity().unregisterReceiver(mBroadcastReceiver);
		}
	}
}
