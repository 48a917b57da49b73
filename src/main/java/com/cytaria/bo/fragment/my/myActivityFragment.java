/*
 * Shows one user's trend list under a profile header, with paging, following and commenting.
 * onCreateView sends a page-1 TrendListsRequest for the uid given as newInstance's first argument,
 * and callback parses each TrendListsResponse, builds the header and a SquareAdapter over mList,
 * appends rows and tracks whether more pages exist. onLoadMore advances the page of the same
 * request, while onRefresh and onResume (when needFresh is set) clear mList and restart from page
 * 1. The adapter's listeners open comment, map and image screens, toggle following, or show the
 * emoji bar whose editor action posts a comment; the focus, touch and emoji handlers keep the
 * keyboard, emoji bar and pager panel in step.
 */
package com.cytaria.bo.fragment.my;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTouch;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.TrendListsRequest;
import com.cytaria.api.request.Trend_commentAddRequest;
import com.cytaria.api.request.User_favsAddRequest;
import com.cytaria.api.request.User_favsDeleteRequest;
import com.cytaria.api.response.TrendListsResponse;
import com.cytaria.api.table.TrendTable;
import com.cytaria.api.table.Trend_imgTable;
import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.adapter.SquareAdapter;
import com.cytaria.bo.adapter.WeiChatAdapter;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.comment.CommentListFragment;
import com.cytaria.bo.fragment.square.location.MapFullFragment;
import com.cytaria.bo.fragment.square.saysay.ImageViewFragemt;
import com.cytaria.external.emoji.EmojiPagerAdapter;
import com.cytaria.external.view.XListView;
import com.cytaria.tframework.model.Item;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.MyProgressDialog;
import com.cytaria.tframework.view.ToastView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class myActivityFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener{


	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	private String mParam1;
	private String mParam2;
	@InjectView(R.id.square_list)
	XListView square_list;
	@InjectView(R.id.emoji_titile_input)
	EditText msg_et;
	@InjectView(R.id.emoji_ll)
	LinearLayout emoji_ll;
	@InjectView(R.id.pager_ll)
	LinearLayout pager_ll;
	@InjectView(R.id.main_rl)
	RelativeLayout main_rl;
	@InjectView(R.id.top_menu_text_title)
	TextView top_menu_text_title;
	private EmojiPagerAdapter adapter;
	private List<Fragment> fragments;
	private ViewPager mEmojiPager;
	/**
	 * Set by callback from whether the returned page equals totalPage; onLoadMore sends nothing
	 * while it is false. It starts true, so the first load-more is allowed.
	 */
	boolean haveNext = true;
	/**
	 * Built by the first callback whose response has data and never reset, which is what keeps the
	 * header from being added twice.
	 */
	View headView;
	SquareAdapter adt;
	
	/**
	 * Read and cleared by onResume; when true, the next resume reloads the list from page 1.
	 */
	public boolean needFresh = false;
	
	/**
	 * Shown in onCreate and dismissed by callback once a page arrives, whether it is empty or not.
	 */
	MyProgressDialog myProgressDialog;
	
	/**
	 * Accumulates trends across pages and is passed to every SquareAdapter; the refresh paths
	 * clear it before asking for page 1 again.
	 */
	List<TrendTable> mList;
	
	/**
	 * onLoadMore changes this request's page in place, so it holds the page number of the last
	 * list request sent.
	 */
	TrendListsRequest request;
	private OnFragmentInteractionListener mListener;
	/**
	 * Runs before any lifecycle call: it clears the static PopActivity.gShowNavigationBar flag and
	 * sets titleResId.
	 */
	public myActivityFragment() {
		PopActivity.gShowNavigationBar = false;
		titleResId = R.string.title_act_list;
	}
	
	/**
	 * param1 becomes request.uid for every list request, so it selects whose trends are loaded; a
	 * fragment made with the no-argument constructor leaves mParam1 null.
	 */
	public static myActivityFragment newInstance(String param1, String param2) {
		myActivityFragment fragment = new myActivityFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// ADJUST_PAN pans the window instead of resizing it when the keyboard opens.
		getActivity().getWindow().setSoftInputMode
		(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);  
		myProgressDialog = new MyProgressDialog(getActivity(), "加载中...");
		myProgressDialog.show();
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.layout_my_activity, container, false);
		ButterKnife.inject(this, v);
		
		top_menu_text_title.setText("动态列表");
		// mList must exist before the request goes out, because callback appends to it.
		mList = new ArrayList<TrendTable>();
		
		request = TrendListsRequest.getInstance();
		request.pageParams = new PageParamsData();
		request.pageParams.page = "1";
		request.pageParams.perPage = "10";
		request.uid = mParam1;
		
		// The first page is requested before init and before the emoji pager is set up; its
		// response arrives through callback.
		apiClient.doTrendLists(request, latest(this));
		
		init();
		
		mEmojiPager = (ViewPager) v.findViewById(R.id.emoji_pager);
		// The child fragment manager is used because the emoji pages are fragments nested in this
		// one.
		adapter = new EmojiPagerAdapter(getChildFragmentManager());
		mEmojiPager.setAdapter(adapter);
		
		return v;
	}

	void init()
	{
		// Pull-to-refresh is on from the start; load-more stays off until a response reports more
		// than one page.
		square_list.setPullRefreshEnable(true);
		square_list.setPullLoadEnable(false);
		square_list.setXListViewListener(this);
	}
	
	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// After reset the injected views are null, which is why callback checks square_list and
		// hideKeyboard checks msg_et before using them.
		ButterKnife.reset(this);
	}
	@Override
	public boolean onBackPressed() {
		return false;
	}


	public void onButtonPressed(Uri uri) {
		if (mListener != null) {
			mListener.onFragmentInteraction(uri);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
		try {
			// Sets the support Fragment's private mChildFragmentManager to null through reflection
			// after detach; if the field cannot be found or set, the exception is only printed and
			// detach goes on.
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);

		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
	}

	public interface OnFragmentInteractionListener {
		public void onFragmentInteraction(Uri uri);
	}

	
	@Override
	public void callback(JSONObject jsonObjet) {
		
		// square_list is null once the view is destroyed, so a response arriving later is dropped
		// whole, and the dialog is not dismissed by it.
		if(square_list != null)
		{
			TrendListsResponse response = new TrendListsResponse(jsonObjet);	
			square_list.stopLoadMore();
			// The header is built once, from the first response's user that carries data. Later
			// responses don't update its texts.
			if(headView == null && response.data != null)
			{
			headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_my_activity_head, null);
			ImageView headImg = (ImageView) headView.findViewById(R.id.img);
			TextView title = (TextView) headView.findViewById(R.id.title);
			TextView favs_num = (TextView) headView.findViewById(R.id.favs_num);
			TextView fans_num = (TextView) headView.findViewById(R.id.fans_num);
			TextView pro = (TextView) headView.findViewById(R.id.pro);
			TextView city = (TextView) headView.findViewById(R.id.city);
			// Every header text comes from response.data.user; the numbers for follows and fans
			// are set as strings as received.
			Utils.getImage(getActivity(), headImg, response.data.user.img);
			title.setText(response.data.user.username);
			favs_num.setText(response.data.user.favs);
			fans_num.setText(response.data.user.fans);
			pro.setText(response.data.user.province);
			city.setText(response.data.user.city);
			adt = new SquareAdapter(getActivity(), null, null, mList);
			adt.setMoreListener(moreListener);
			adt.setFocusListener(focusListener);
			adt.setMapListener(mapClickListener);
			adt.setImageClickListener(imageItemClick);
			adt.setBackMsgListener(backMsgListener);
			adt.setMsgClickListener(msgClickListener);
			square_list.setRefreshTime();
			square_list.stopRefresh();
			//查看是否还有下一页
			if(Integer.valueOf(response.data.pageInfo.totalPage) > 1)
			{
				square_list.setPullLoadEnable(true);
			}
			// The header is added before setAdapter; older ListView versions reject addHeaderView
			// once an adapter is set.
			square_list.addHeaderView(headView);
			square_list.setAdapter(adt);
		}
			// An empty page only dims the list, stops the refresh and closes the dialog; haveNext
			// and load-more keep their previous state.
			if(response.data == null || response.data.list.size() == 0)
			{
				square_list.setBackgroundColor(getActivity().getResources().getColor(R.color.sub_text_color));
				square_list.stopRefresh();
				if(myProgressDialog.isShowing())
				{
					myProgressDialog.dismiss();
				}
				return;
			}
			//判断是否还有下一页
			if(!response.data.pageInfo.totalPage.equals(response.data.pageInfo.page))
			{
				haveNext = true;
			}
			else
			{
				haveNext = false;
				square_list.setPullLoadEnable(false);
			}
			//添加数据
			mList.addAll(response.data.list);
			
			// Page 1 gets a fresh adapter with all six listeners (on the first load this replaces
			// the one just built next to the header); later pages only notify the current adapter
			// of the appended rows.
			if("1".equals(response.data.pageInfo.page))
			{
				adt = new SquareAdapter(getActivity(), null, null, mList);
				adt.setMoreListener(moreListener);
				adt.setFocusListener(focusListener);
				adt.setMapListener(mapClickListener);
				adt.setImageClickListener(imageItemClick);
				adt.setBackMsgListener(backMsgListener);
				adt.setMsgClickListener(msgClickListener);
				square_list.setRefreshTime();
				square_list.stopRefresh();
				square_list.setAdapter(adt);
				//查看是否还有下一页
				if(Integer.valueOf(response.data.pageInfo.totalPage) > 1)
				{
					square_list.setPullLoadEnable(true);
				}
			}
			else
			{
				adt.notifyDataSetChanged();
			}
			if(myProgressDialog.isShowing())
			{
				myProgressDialog.dismiss();
			}
		}
	}
	
	View.OnClickListener moreListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// The clicked view's tag holds the trend id as a String, which opens that trend's
			// comment list.
			String id = (String) v.getTag();
			CommentListFragment clf = CommentListFragment.newInstance(id);
			startActivityWithFragment(clf);
		}
	};
	

	
	View.OnClickListener focusListener = new View.OnClickListener() {


		@Override
		public void onClick(View v) {
			if(!UserController.getInstance().isUserReady())
			{
				ToastView.showMessage(getActivity(), "请登录！");
			}
			else
			{
				final ImageView focus = (ImageView) v;
				final UserTable user = (UserTable) v.getTag();
				// A user whose is_favs is "1" gets a delete request and any other value gets an
				// add request; each success flips the icon and the flag, so clicks alternate
				// between the two.
				if(!user.is_favs.equals("1"))
				{
					User_favsAddRequest request = User_favsAddRequest.getInstance();
					request.favs_uid = user.id;
					apiClient.doUser_favsAdd(request, new ApiClient.OnSuccessListener() {
						
						@Override
						public void callback(JSONObject jsonObjet) {
							
							focus.setImageResource(R.drawable.heart_pink);
							// Every trend in mList by the same user id is updated: if that user
							// has three trends in the list, all three show the new state after
							// notifyDataSetChanged.
							for(int j=0; j<mList.size(); j++)
							{
								if(mList.get(j).user.id.equals(user.id))
								{
									mList.get(j).user.is_favs = "1";
								}
							}
							adt.notifyDataSetChanged();
							// The tag's UserTable is updated as well, so the next click on this
							// icon sends the opposite request.
							user.is_favs = "1";
						}
					});
				}
				else
				{
					User_favsDeleteRequest request = User_favsDeleteRequest.getInstance();
					request.favs_uid = user.id;
					apiClient.doUser_favsDelete(request, new ApiClient.OnSuccessListener() {
						
						@Override
						public void callback(JSONObject jsonObjet) {
							
							focus.setImageResource(R.drawable.user_icon_wdgz);
							for(int j=0; j<mList.size(); j++)
							{
								if(mList.get(j).user.id.equals(user.id))
								{
									mList.get(j).user.is_favs = "0";
								}
							}
							adt.notifyDataSetChanged();
							user.is_favs = "0";
						}
					});
				}
			}
		}
	};
	
	View.OnClickListener mapClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {

			// Coordinates arrive as strings in the view's tag_first and tag_second tags; a missing
			// or unparsable value becomes 0.0.
			String lat = (String) v.getTag(R.id.tag_first);
			String lng = (String) v.getTag(R.id.tag_second);
			Bundle args = new Bundle();
			args.putDouble("latitude", Utils.tryParseDouble(lat, 0.));
			args.putDouble("longitude", Utils.tryParseDouble(lng, 0.));
			MapFullFragment mff = new MapFullFragment();
			mff.setArguments(args);
			startActivityWithFragment(mff);
		}
	};
	

	AdapterView.OnItemClickListener imageItemClick = new AdapterView.OnItemClickListener(){


		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			ArrayList<Trend_imgTable> list = (ArrayList<Trend_imgTable>) parent.getTag();
			// ImageViewFragemt.newInstance takes exactly nine image arguments plus the position,
			// so the URL list is padded with null to nine: with four images, entries 4 to 8 are
			// null; with more than nine, only the first nine are passed.
			List<String> imagList = new ArrayList<String>(9);
			for(int i=0; i<list.size(); i++)
			{
				imagList.add(list.get(i).img);
			}
			for(int j=0; j<9; j++)
			{
				if(j >= list.size())
				{
					imagList.add(null);
				}
			}

			ImageViewFragemt  ift = ImageViewFragemt.newInstance(imagList.get(0),
					imagList.get(1), imagList.get(2),
					imagList.get(3), imagList.get(4),
					imagList.get(5), imagList.get(6),
					imagList.get(7), imagList.get(8), position);
			startActivityWithFragment(ift);
		}
	};
	
	AdapterView.OnItemClickListener backMsgListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, final View view,
				final int position, long id) {

			if (!UserController.getInstance().isUserReady()) {
				ToastView.showMessage(getActivity(), "请登录！");
			} else {
				emoji_ll.setVisibility(View.VISIBLE);
				// The clicked row's view carries its context in tags: tag_first a list, tag_second
				// the trend id, tag_third the comment items, tag_forth the comment ListView,
				// tag_five its WeiChatAdapter and tag_six the uid of the comment's author.
				final ArrayList<Item> itemDatas = (ArrayList<Item>) view
						.getTag(R.id.tag_third);
				if (itemDatas != null) {
					// The hint names the author of the comment being answered and adds a colon
					// only when the nickname does not already contain one.
					msg_et.setHint("回复" + itemDatas.get(position).getNickName()
							+ (itemDatas.get(position).getNickName().indexOf(":") < 0 ? ":" : ""));
					// 软键盘弹出
					msg_et.requestFocus();
					// Each click installs a new editor listener, replacing the one before, so a
					// submission goes to the comment target opened last.
					msg_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {

						@Override
						public boolean onEditorAction(TextView textView,
								int actionId, KeyEvent event) {

							// 6 is the value of EditorInfo.IME_ACTION_DONE; any other action skips
							// sending and just returns false.
							if (actionId == 6) {
								String username = UserController.getInstance().getUser().username;
								ArrayList<Item> list = (ArrayList<Item>) view
										.getTag(R.id.tag_first);
								final String trendId = (String)view.getTag(R.id.tag_second);
								ArrayList<Item> itemDatas = (ArrayList<Item>) view
										.getTag(R.id.tag_third);
								// A user without a username is shown by the tele field instead.
								if(Utils.isEmpty(username))
								{
									username = UserController.getInstance().getUser().tele;
								}
								// 插入
								final Item i = new Item(username, "回复"
										+ itemDatas.get(position).getNickName()
										+ textView.getText().toString());
								// The reply is appended to the row's item list before the request
								// is sent; its adapter is notified, and the input cleared and
								// hidden, only when the request succeeds.
								itemDatas.add(i);
								ListView msg_list = (ListView) view
										.getTag(R.id.tag_forth);
								msg_list.setVisibility(View.VISIBLE);

								// 接口对接
								Trend_commentAddRequest request = Trend_commentAddRequest
										.getInstance();
								// The request object comes from getInstance, so comment_uid set
								// here for a reply is what msgClickListener clears for a top-level
								// comment.
								request.comment_uid = (String) view
										.getTag(R.id.tag_six);
								request.content = textView.getText().toString();
								request.trend_id = trendId;
								final WeiChatAdapter wca = (WeiChatAdapter) view
										.getTag(R.id.tag_five);

								apiClient.doTrend_commentAdd(request,
										new ApiClient.OnSuccessListener() {

											@Override
											public void callback(
													JSONObject jsonObjet) {
												wca.notifyDataSetChanged();
												msg_et.setText("");
												msg_et.clearFocus();
												emoji_ll.setVisibility(View.GONE);
											}
										});
							}
							// Returning false leaves the editor action unconsumed, so the default
							// handling of the action also runs.
							return false;
						}
					});
				}
			}
		}
	};
	
	View.OnClickListener msgClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(final View v) {

			if (!UserController.getInstance().isUserReady()) {
				ToastView.showMessage(getActivity(), "请登录！");
			} else {
				// A top-level comment also opens the emoji pager. Unlike a reply, it clears
				// comment_uid.
				pager_ll.setVisibility(View.VISIBLE);
				emoji_ll.setVisibility(View.VISIBLE);
				// 软键盘弹出
				msg_et.requestFocus();
				msg_et.setHint("可输入150个字符");
				msg_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {

					@Override
					public boolean onEditorAction(TextView textView, int actionId,
							KeyEvent event) {

						if (actionId == 6) {
							String username = UserController.getInstance().getUser().username;
							// A top-level comment item puts a colon after the author and keeps the
							// typed text as a separate value, while a reply folds the answered
							// name into its text.
							final Item i = new Item((Utils.isEmpty(username)?UserController.getInstance().getUser().tele:username) + ":",
									textView.getText().toString());
							String tag = (String) v.getTag(R.id.tag_first);
							String trendId = (String) v.getTag(R.id.tag_second);
							ArrayList<Item> itemDatas = (ArrayList<Item>) v
									.getTag(R.id.tag_third);
							// As with replies, the item is shown locally first and the adapter is
							// notified only after the server accepts the comment.
							itemDatas.add(i);
							ListView msg_list = (ListView) v
									.getTag(R.id.tag_forth);
							msg_list.setVisibility(View.VISIBLE);
							// 接口对接
							Trend_commentAddRequest request = Trend_commentAddRequest
									.getInstance();
							request.comment_uid = null; // the shared request may still name the last reply's user
							request.content = textView.getText().toString();
							request.trend_id = trendId;
							final WeiChatAdapter wca = (WeiChatAdapter) v
									.getTag(R.id.tag_five);

							apiClient.doTrend_commentAdd(request,
									new ApiClient.OnSuccessListener() {

										@Override
										public void callback(
												JSONObject jsonObjet) {
											wca.notifyDataSetChanged();
											msg_et.setText("");
											msg_et.clearFocus();
											emoji_ll.setVisibility(View.GONE);
										}
									});
						}
						return false;
					}
				});
			}
		}
	};

	@Override
	public void onLoadMore() {
		
		// While haveNext is false the call does nothing, so no request is sent.
		if(haveNext)
		{
			// The page is advanced before the response arrives: page "1" becomes "2" and stays so
			// whatever the response.
			int page = Integer.valueOf(request.pageParams.page);
			request.pageParams.page = String.valueOf(page+1);

			apiClient.doTrendLists(request, latest(this));
		}
	}
	
	
	@Override
	public void onRefresh() {
		
		// pageParams is replaced with page 1 and perPage 10, dropping any page reached through
		// onLoadMore.
		request = TrendListsRequest.getInstance();
		request.pageParams = new PageParamsData();
		request.pageParams.page = "1";
		request.pageParams.perPage = "10";
		request.uid = mParam1;

		// Clearing and notifying empties the list on screen at once; the page-1 response then
		// builds a new adapter in callback.
		mList.clear();
		if(adt != null)
		{
			adt.notifyDataSetChanged();
		}
		apiClient.doTrendLists(request, reload(this));
	}
	
	@Override
	public void onResume()
	{
		// The reload runs only once per needFresh set, since the flag is cleared right after the
		// request is sent.
		if(needFresh)
		{
			//刷新数据
			mList.clear();
			if(adt != null)
			{
				adt.notifyDataSetChanged();
			}
			request = TrendListsRequest.getInstance();
			request.pageParams = new PageParamsData();
			request.pageParams.page = "1";
			request.pageParams.perPage = "10";
			request.uid = mParam1;
			
			apiClient.doTrendLists(request, reload(this));
			
			needFresh = false;
		}
		super.onResume();
	}
	
	/**
	 * After s milliseconds, toggles the soft keyboard and hides the pager panel; because it
	 * toggles, calling it while the keyboard is already open would close it.
	 */
	private void openKeyboard(Handler mHandler, final int s, final Activity c) {
		mHandler.postDelayed(new Runnable() {
			public void run() {
				InputMethodManager imm = (InputMethodManager) c
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				//隐藏表情收藏夹
				pager_ll.setVisibility(View.GONE);
			}
		}, s);
	}

	/**
	 * The null check covers the view being destroyed during the delay, when reset has already
	 * cleared msg_et.
	 */
	private void hideKeyboard(Handler mHandler, final int s, final Activity c) {
		mHandler.postDelayed(new Runnable() {
			public void run() {
				InputMethodManager imm = (InputMethodManager) c
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				if(msg_et != null)
				{
					imm.hideSoftInputFromWindow(msg_et.getWindowToken(), 0);
				}
			}

		}, s);
	}
	/**
	 * Gaining or losing focus on the input always hides the emoji pager panel; the only difference
	 * is whether the keyboard is then opened or hidden 100 ms later.
	 */
	@OnFocusChange(R.id.emoji_titile_input)
	void txtFocus(View v, boolean hasFocus)
	{
		if(pager_ll != null)
		{
			if(hasFocus)
			{
				pager_ll.setVisibility(View.GONE);
				openKeyboard(new Handler(), 100, getActivity());
			}
			else
			{
				pager_ll.setVisibility(View.GONE);
				hideKeyboard(new Handler(), 100, getActivity());
			}
		}
	}
	
	/**
	 * Showing the pager and hiding the keyboard are both posted 100 ms ahead, so the emoji panel
	 * takes the keyboard's place without clearing the input's focus.
	 */
	@OnClick(R.id.emoji_iv)
	void emoji_ivClick()
	{
		showView(new Handler(), 100, getActivity(), pager_ll);
		hideKeyboard(new Handler(), 100, getActivity());
	}

	private void showView(Handler mHandler, final int s, final Activity c,
			final View view) {
		mHandler.postDelayed(new Runnable() {
			public void run() {
				view.setVisibility(View.VISIBLE);
			}
		}, s);
	}

	/**
	 * Returns true only when the emoji bar was open, consuming that touch to close the bar and the
	 * keyboard; otherwise the list handles the touch as usual.
	 */
	@OnTouch(R.id.square_list)
	boolean trans_llClick()
	{
		boolean response = false;
		if(emoji_ll.getVisibility() == View.VISIBLE)
		{
			msg_et.clearFocus();
			emoji_ll.setVisibility(View.GONE);
			hideKeyboard(new Handler(), 100, getActivity());
			response = true;
		}
		return response;
	}
	@OnClick(R.id.backbtn)
	void backbtn()
	{
		// Finishes the whole host activity rather than going back within it.
		getActivity().finish();
	}
}
