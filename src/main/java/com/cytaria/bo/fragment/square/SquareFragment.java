/*
 * Shows a paged feed of trend posts in a pull-to-refresh list and handles the actions its rows
 * expose: following, commenting, replying, opening images, maps, profiles and live rooms, and
 * reporting or blocking. Each page is requested with a page number and a size of ten. callback
 * appends the results to mList, builds the adapter on page one and only notifies it for later
 * pages, while onRefresh and a flagged onResume restart from page one. Rows pass their data
 * through view tags, which the listeners read back. Comments and replies share one input box
 * inside emoji_ll, and keyboard and emoji-pager changes are posted after a 100 ms delay.
 */
package com.cytaria.bo.fragment.square;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTouch;

import com.cytaria.api.ApiClient.OnSuccessListener;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.Qq_liveDetailRequest;
import com.cytaria.api.request.TrendListsRequest;
import com.cytaria.api.request.Trend_commentAddRequest;
import com.cytaria.api.request.UserGetRequest;
import com.cytaria.api.request.User_blockAddRequest;
import com.cytaria.api.request.User_favsAddRequest;
import com.cytaria.api.request.User_favsDeleteRequest;
import com.cytaria.api.response.Qq_liveDetailResponse;
import com.cytaria.api.response.TrendListsResponse;
import com.cytaria.api.response.UserGetResponse;
import com.cytaria.api.table.TrendTable;
import com.cytaria.api.table.Trend_imgTable;
import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.avsdk.Util;
import com.cytaria.bo.adapter.SquareAdapter;
import com.cytaria.bo.adapter.WeiChatAdapter;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.anchor.AnchorWaitingFragment;
import com.cytaria.bo.fragment.comment.CommentListFragment;
import com.cytaria.bo.fragment.msg.PrivateLetterFragment;
import com.cytaria.bo.fragment.my.myActivityFragment;
import com.cytaria.bo.fragment.square.location.MapFullFragment;
import com.cytaria.bo.fragment.square.saysay.ImageViewFragemt;
import com.cytaria.bo.fragment.user.UserReportFragment;
import com.cytaria.bo.view.PopUserInfo;
import com.cytaria.btc.BtcApp;
import com.cytaria.external.emoji.EmojiPagerAdapter;
import com.cytaria.external.view.XListView;
import com.cytaria.tframework.model.Item;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.MyDialog;
import com.cytaria.tframework.view.MyProgressDialog;
import com.cytaria.tframework.view.ToastView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as the success listener for feed requests and, through init, as the list's refresh and
 * load-more listener.
 */
public class SquareFragment extends BaseShikuFragment implements OnSuccessListener {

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

	private OnFragmentInteractionListener mListener;
	/**
	 * The single list handed to the adapter, so clearing or appending here changes what the list
	 * shows after notifyDataSetChanged.
	 */
	List<TrendTable> mList;
	SquareAdapter adt;
	/**
	 * Holds the current page number: onLoadMore advances it in place, and the refresh paths
	 * replace it with a fresh page-one request.
	 */
	TrendListsRequest request;
	MyProgressDialog myProgressDialog;
	String callAccount;
	/**
	 * Written only by reportListener and read later by the report dialog's buttons, so they hold
	 * the ids of the row most recently reported.
	 */
	String curr_content_id;
	String curr_user_id;
	Dialog dialog;

	private ViewPager mEmojiPager;

	private List<Fragment> fragments;

	private EmojiPagerAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The pan mode is set on the host activity's window, so it applies to that whole window
		// and not just this fragment's views.
		getActivity()
				.getWindow()
				.setSoftInputMode(
						WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		// Shown before the view exists; callback dismisses it when a response arrives while the
		// view is alive, whether or not the response has items.
		myProgressDialog = new MyProgressDialog(getActivity(), "加载中...");
		myProgressDialog.show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.layout_square, container, false);
		ButterKnife.inject(this, v);
		mList = new ArrayList<TrendTable>();
		request = new TrendListsRequest();
		request.pageParams = new PageParamsData();
		request.pageParams.page = "1";
		request.pageParams.perPage = "10";
		// Pull-load stays off, as set in init, until a page-one response reports more than one
		// page.
		apiClient.doTrendLists(request, latest(this));
		init();

		// 设置输入表情
		mEmojiPager = (ViewPager) v.findViewById(R.id.emoji_pager);

		adapter = new EmojiPagerAdapter(getChildFragmentManager());
		mEmojiPager.setAdapter(adapter);

		return v;
	}

	void init() {
		square_list.setPullRefreshEnable(true);
		square_list.setPullLoadEnable(false);
		square_list.setXListViewListener(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The injected fields become null here, which is why callback, txtFocus and the delayed
		// keyboard runnables check them before use.
		ButterKnife.reset(this);
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	/**
	 * With network, num 0 returns silently; otherwise the current room is exited before the
	 * numbered one is entered. Without network only a toast is shown.
	 */
	private void createRoom(int num) {
		int nums;
		if (Util.isNetworkAvailable(this.getActivity().getApplicationContext())) {

			if (num == 0) {
				return;
			}

			nums = num;

			Toast.makeText(this.getActivity(), "正在进入直播中...", Toast.LENGTH_LONG)
					.show();

			BtcApp mQavsdkApplication = (BtcApp) this.getActivity()
					.getApplication();

			mQavsdkApplication.mQavsdkControl.exitRoom();
			mQavsdkApplication.mQavsdkControl.enterRoom(nums);

		} else {
			Toast.makeText(this.getActivity(),
					getString(R.string.notify_no_network), Toast.LENGTH_SHORT)
					.show();
			return;
		}
	}

	// If the data old then need to load
	public boolean needFresh = false;

	/**
	 * Forwards only when a listener is set; onDetach clears it.
	 */
	public void onButtonPressed(Uri uri) {
		if (mListener != null) {
			mListener.onFragmentInteraction(uri);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
		// Nulls the support Fragment's private child-manager field by reflection after detach. If
		// the field name does not match or access fails, the exception is printed and the field is
		// left as it was.
		try {
			Field childFragmentManager = Fragment.class
					.getDeclaredField("mChildFragmentManager");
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

	@Override
	public void callback(JSONObject object) {
		// A null list means the view was already destroyed, so a late response is ignored
		// entirely.
		if (square_list != null) {
			TrendListsResponse response = new TrendListsResponse(object);
			square_list.stopLoadMore();
			// Missing or empty data only stops the refresh indicator and dismisses the dialog;
			// mList is left unchanged.
			if (response.data != null && response.data.list.size() != 0) {
				// Pages are compared as strings. For example, totalPage "3" and page "1" give
				// haveNext true, while page "3" gives false and turns pull-load off, so onLoadMore
				// stops requesting.
				if (!response.data.pageInfo.totalPage
						.equals(response.data.pageInfo.page)) {
					haveNext = true;
				} else {
					haveNext = false;
					square_list.setPullLoadEnable(false);
				}
				// Items are appended before the branch, so a page-one adapter is created over a
				// list that already holds them.
				mList.addAll(response.data.list);
				// Page one comes from the first load, onRefresh or a needFresh reload. It gets a
				// new adapter wired with every row listener, while later pages reuse the existing
				// adapter.
				if ("1".equals(response.data.pageInfo.page)) {
					adt = new SquareAdapter(getActivity(), popUserInfoListener,
							null, mList);
					adt.setMoreListener(moreListener);
					adt.setFocusListener(focusListener);
					adt.setMapListener(mapClickListener);
					adt.setImageClickListener(imageItemClick);
					adt.setBackMsgListener(backMsgListener);
					adt.setMsgClickListener(msgClickListener);
					adt.setReportListener(reportListener);
					square_list.setRefreshTime();
					square_list.stopRefresh();

					square_list.setAdapter(adt);
					// This is the only place pull-load is turned on, for example when totalPage is
					// "2" or more.
					if (Integer.valueOf(response.data.pageInfo.totalPage) > 1)
						square_list.setPullLoadEnable(true);
				} else {
					adt.notifyDataSetChanged();
				}
				if (myProgressDialog.isShowing()) {
					myProgressDialog.dismiss();
				}
			} else {
				square_list.stopRefresh();
				if (myProgressDialog.isShowing()) {
					myProgressDialog.dismiss();
				}
			}
		}

	}

	/**
	 * Starts true so the first onLoadMore can request page two before any response has set it.
	 */
	boolean haveNext = true;

	@Override
	public void onLoadMore() {
		if (haveNext) {
			// The page is kept as a string and advanced by parsing, so "2" becomes "3" for the
			// next request.
			int page = Integer.valueOf(request.pageParams.page);
			request.pageParams.page = String.valueOf(page + 1);
			apiClient.doTrendLists(request, latest(this));
		}
	}

	@Override
	public void onRefresh() {
		request = new TrendListsRequest();
		request.pageParams = new PageParamsData();
		request.pageParams.page = "1";
		request.pageParams.perPage = "10";
		// The list is cleared and the adapter notified before the request, so old rows disappear
		// while the reload is pending; the same list object stays bound to the adapter.
		mList.clear();
		if (adt != null) {
			adt.notifyDataSetChanged();
		}
		apiClient.doTrendLists(request, reload(this));
	}

	@Override
	public void onResume() {
		// needFresh is public so other code can set it. The reload happens once and then the flag
		// is cleared.
		if (needFresh) {
			mList.clear();
			if (adt != null) adt.notifyDataSetChanged();
			request = new TrendListsRequest();
			request.pageParams = new PageParamsData();
			request.pageParams.page = "1";
			request.pageParams.perPage = "10";
			apiClient.doTrendLists(request, reload(this));
			needFresh = false;
		}
		super.onResume();
	}

	OnClickListener popUserInfoListener = new OnClickListener() {

		@Override
		public void onClick(final View v) {
			// The tag must be the row's UserTable. The profile is fetched fresh, and each popup
			// button is tagged with the fetched user so the listeners below can read it back.
			final UserTable tt = (UserTable) v.getTag();
			String id = tt.id;
			UserGetRequest req = new UserGetRequest();
			req.id = id;
			apiClient.doUserGet(req, new OnSuccessListener() {

				@Override
				public void callback(JSONObject object) {
					UserTable ut = UserGetResponse.getInstance()
							.fromJson(object).data;
					PopUserInfo pop = new PopUserInfo(getActivity(), ut);
					pop.private_letter.setTag(ut);
					pop.private_letter.setOnClickListener(privateLetterListen);
					pop.add_favs.setTag(ut);
					pop.add_favs.setOnClickListener(add_favsListen);
					pop.call_back.setTag(ut);
					pop.call_back.setOnClickListener(call_backListen);
					pop.main_page.setTag(ut);
					pop.main_page.setOnClickListener(main_pageListen);
					pop.showAtLocation(v, Gravity.CENTER, 0, 0);
				}
			});
		}
	};

	public OnClickListener privateLetterListen = new OnClickListener() {

		@Override
		public void onClick(View v) {
			UserTable ut = (UserTable) v.getTag();
			if (!UserController.getInstance().isUserReady()) {
				ToastView.showMessage(getActivity(), "请登录!");
			} else {

				PrivateLetterFragment plf = PrivateLetterFragment.newInstance(
						ut.id, ut.username);
				startActivityWithFragment(plf);
			}
		}
	};
	public OnClickListener add_favsListen = new OnClickListener() {

		@Override
		public void onClick(View v) {
			if (!UserController.getInstance().isUserReady()) {
				ToastView.showMessage(getActivity(), "请登录!");
			} else {
				UserTable ut = (UserTable) v.getTag();
				// The request object comes from getInstance, and only favs_uid is set before each
				// send.
				User_favsAddRequest request = User_favsAddRequest
						.getInstance();
				request.favs_uid = ut.id;
				apiClient.doUser_favsAdd(request, new OnSuccessListener() {

					@Override
					public void callback(JSONObject object) {
						ToastView.showMessage(getActivity(), "关注成功");
					}
				});
			}
		}
	};
	public OnClickListener call_backListen = new OnClickListener() {

		@Override
		public void onClick(View v) {
			final UserTable ut = (UserTable) v.getTag();
			if (!UserController.getInstance().isUserReady()) {
				ToastView.showMessage(getActivity(), "请登录!");
			} else {
				Qq_liveDetailRequest request = Qq_liveDetailRequest
						.getInstance();
				request.uid = ut.id;
				request.is_push = "0";
				apiClient.doQq_liveDetail(request, new OnSuccessListener() {

					@Override
					public void callback(JSONObject object) {
						Qq_liveDetailResponse response = Qq_liveDetailResponse
								.getInstance().fromJson(object);
						// When the user is live, the viewer-side room state is stored on the
						// application object and then the room named by the user id is entered.
						// Otherwise the waiting screen opens.
						if (response.data.user.is_alive.equals("1")) {
							BtcApp mQavsdkApplication = (BtcApp) getActivity()
									.getApplication();
							mQavsdkApplication.mSelfUserInfo.setIsCreater(false);
							// A non-numeric id parses to 0, and createRoom then returns without
							// entering any room.
							mQavsdkApplication.clickRoomNum = Utils
									.tryParseInteger(ut.id, 0);
							mQavsdkApplication.clickRoomName = response.data.user.username;
							mQavsdkApplication.giftTables = response.data.gift_lists;
							mQavsdkApplication.isFavs = response.data.user.is_favs;
							mQavsdkApplication.user = response.data.user;
							createRoom(mQavsdkApplication.clickRoomNum);
						} else {
							AnchorWaitingFragment awf = AnchorWaitingFragment
									.newInstance(response.data.user.id, null);
							startActivityWithFragment(awf);
						}
					}
				});

			}
		}
	};
	public OnClickListener main_pageListen = new OnClickListener() {

		@Override
		public void onClick(View v) {
			UserTable ut = (UserTable) v.getTag();
			myActivityFragment fragment = myActivityFragment.newInstance(
					ut.id, null);
			startActivityWithFragment(fragment);
		}
	};

	public interface OnFragmentInteractionListener {
		public void onFragmentInteraction(Uri uri);
	}

	View.OnClickListener moreListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The tag here is the trend id string that the comment list is opened for.
			String id = (String) v.getTag();

			CommentListFragment clf = CommentListFragment.newInstance(id);
			startActivityWithFragment(clf);
		}
	};

	View.OnClickListener focusListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			if (!UserController.getInstance().isUserReady()) {
				ToastView.showMessage(getActivity(), "请登录！");
			} else {
				final ImageView focus = (ImageView) v;
				final UserTable user = (UserTable) v.getTag();

				// Any value other than "1", such as "0", counts as not followed and sends an add;
				// only "1" sends a delete.
				if (!user.is_favs.equals("1")) {
					User_favsAddRequest request = User_favsAddRequest.getInstance();
					request.favs_uid = user.id;
					apiClient.doUser_favsAdd(request, new OnSuccessListener() {

						@Override
						public void callback(JSONObject object) {
							focus.setImageResource(R.drawable.heart_pink);
							// 将所有此消息的人都关注
							for (int i = 0; i < mList.size(); i++) {
								if (mList.get(i).user.id.equals(user.id))
									mList.get(i).user.is_favs = "1";
							}
							adt.notifyDataSetChanged();
							// The tapped row's own tag object is updated after the loop, so it
							// matches the new state even if the list held a copy.
							user.is_favs = "1";
						}
					});
				} else {
					User_favsDeleteRequest request = User_favsDeleteRequest
							.getInstance();
					request.favs_uid = user.id;
					apiClient.doUser_favsDelete(request,
							new OnSuccessListener() {

								@Override
								public void callback(JSONObject object) {
									focus.setImageResource(R.drawable.user_icon_wdgz);
									// 将所有此消息的人都取消关注
									for (int i = 0; i < mList.size(); i++) {
										if (mList.get(i).user.id
												.equals(user.id))
											mList.get(i).user.is_favs = "0";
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
			// Both tags must be non-empty; a value that cannot be parsed falls back to 0.0.
			String lat = (String) v.getTag(R.id.tag_first);
			String lng = (String) v.getTag(R.id.tag_second);
			if (!Utils.isEmpty(lat) && !Utils.isEmpty(lng)) {
				Bundle args = new Bundle();
				args.putDouble("latitude", Utils.tryParseDouble(lat, 0));
				args.putDouble("longitude", Utils.tryParseDouble(lng, 0));
				MapFullFragment mff = new MapFullFragment();
				mff.setArguments(args);
				startActivityWithFragment(mff);
			}
		}
	};

	AdapterView.OnItemClickListener imageItemClick = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			ArrayList<Trend_imgTable> list = (ArrayList<Trend_imgTable>) parent
					.getTag();
			// The image viewer always takes nine slots. For example, four images give four urls
			// followed by five nulls. With more than nine images, only the first nine are passed,
			// along with the tapped position.
			List<String> imagList = new ArrayList<String>(9);
			for (int i = 0; i < list.size(); i++) {
				imagList.add(list.get(i).img);
			}
			for (int i = 0; i < 9; i++) {
				if (i >= list.size()) {
					imagList.add(null);
				}
			}
			ImageViewFragemt ift = ImageViewFragemt.newInstance(imagList.get(0),
					imagList.get(1), imagList.get(2), imagList.get(3),
					imagList.get(4), imagList.get(5), imagList.get(6),
					imagList.get(7), imagList.get(8), position);
			startActivityWithFragment(ift);
		}
	};

	// 回复留言

	AdapterView.OnItemClickListener backMsgListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
								long id) {
			if (!UserController.getInstance().isUserReady()) {
				ToastView.showMessage(getActivity(), "请登录！");
			} else {
				@SuppressWarnings("unchecked")
				final ArrayList<Item> itemDatas = (ArrayList<Item>) view
						.getTag(R.id.tag_third);
				if (itemDatas != null) {
					// A colon is added only when the nickname has none; for example "abc" becomes
					// "回复abc:", and "abc:" stays unchanged.
					msg_et.setHint("回复"
							+ itemDatas.get(position).getNickName()
							+ (itemDatas.get(position).getNickName()
							.indexOf(":") < 0 ? ":" : ""));
					emoji_ll.setVisibility(View.VISIBLE);
					msg_et.requestFocus();
					// Each tap replaces msg_et's editor-action listener, so a send always goes to
					// the row and position tapped last.
					msg_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
						@Override
						public boolean onEditorAction(TextView textView,
													  int actionId, KeyEvent event) {

							// Only action id 6 sends; every path returns false, so default editor
							// handling still runs.
							if (actionId == 6) {
								String username = UserController.getInstance()
										.getUser().username;

								ArrayList<Item> list = (ArrayList<Item>) view
										.getTag(R.id.tag_first);
								String trendId = (String) view
										.getTag(R.id.tag_second);
								// When the username is empty, the phone field is used as the
								// display name instead.
								if (Utils.isEmpty(username)) {
									username = UserController.getInstance()
											.getUser().tele;
								}
								Item i = new Item(
										username,
										"回复"
												+ itemDatas.get(position)
												.getNickName()
												+ (itemDatas
												.get(position)
												.getNickName()
												.indexOf(":") < 0 ? ":"
												: "") + textView.getText().toString());
								// The reply is added to the row's data and its list is shown
								// before the server call, but the adapter is notified and the
								// input cleared only when the request succeeds.
								itemDatas.add(i);
								ListView msg_list = (ListView) view
										.getTag(R.id.tag_forth);
								msg_list.setVisibility(View.VISIBLE);
								Trend_commentAddRequest request = Trend_commentAddRequest
										.getInstance();
								request.comment_uid = (String) view
										.getTag(R.id.tag_six);
								request.content = textView.getText().toString();
								request.trend_id = trendId;

								final WeiChatAdapter wca = (WeiChatAdapter) view
										.getTag(R.id.tag_five);
								apiClient
										.doTrend_commentAdd(request,
												new OnSuccessListener() {

													@Override
													public void callback(
															JSONObject object) {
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
		}
	};

	// 直接留言
	View.OnClickListener msgClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			if (!UserController.getInstance().isUserReady()) {
				ToastView.showMessage(getActivity(), "请登录！");
			} else {
				// The emoji pager is shown here, but if focus moves into msg_et, txtFocus and
				// openKeyboard hide it again.
				pager_ll.setVisibility(View.VISIBLE);
				emoji_ll.setVisibility(View.VISIBLE);
				msg_et.requestFocus();
				msg_et.setHint("可输入150个字符");
				msg_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public boolean onEditorAction(TextView textView,
												  int actionId, KeyEvent event) {
						if (actionId == 6) {
							String username = UserController.getInstance()
									.getUser().username;
							if (Utils.isEmpty(username)) {
								username = UserController.getInstance()
										.getUser().tele;
							}
							// A direct comment is displayed as "name:" followed by the typed text.
							Item i = new Item(username + ":",
									textView.getText().toString());
							String tag = (String) v
									.getTag(R.id.tag_first);
							String trendId = (String) v
									.getTag(R.id.tag_second);
							@SuppressWarnings("unchecked")
							final ArrayList<Item> itemDatas = (ArrayList<Item>) v
									.getTag(R.id.tag_third);
							itemDatas.add(i);
							ListView msg_list = (ListView) v
									.getTag(R.id.tag_forth);
							msg_list.setVisibility(View.VISIBLE);
							Trend_commentAddRequest request = Trend_commentAddRequest
									.getInstance();
							request.comment_uid = null; // the shared request may still name the last reply's user
							request.content = textView.getText().toString();
							request.trend_id = trendId;

							final WeiChatAdapter wca = (WeiChatAdapter) v
									.getTag(R.id.tag_five);
							apiClient.doTrend_commentAdd(request,
									new OnSuccessListener() {

										@Override
										public void callback(JSONObject object) {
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
	/**
	 * Both branches hide the emoji pager; gaining focus then opens the keyboard after 100 ms, and
	 * losing focus hides it. The null check covers focus events after the view is reset.
	 */
	@OnFocusChange(R.id.emoji_titile_input)
	void txtFocus(View v, boolean hasFocus) {
		if (pager_ll != null) {
			if (hasFocus) {
				pager_ll.setVisibility(View.GONE);
				openKeyboard(new Handler(), 100, getActivity());
			} else {
				pager_ll.setVisibility(View.GONE);
				hideKeyboard(new Handler(), 100, getActivity());
			}
		}

	}

	/**
	 * 打开键盘
	 */
	private void openKeyboard(Handler mHandler, int delayTime, Activity activity) {

		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// toggleSoftInput flips the keyboard's current state rather than forcing it open;
				// the pager is hidden again after the toggle.
				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				pager_ll.setVisibility(View.GONE);
			}
		}, delayTime);
	}

	/**
	 * 隐藏键盘
	 */
	private void hideKeyboard(Handler mHandler, int delayTime, Activity activity) {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// The runnable fires 100 ms later, possibly after reset has cleared msg_et.
				if (msg_et == null) {
					return;
				}
				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(msg_et.getWindowToken(), 0); //强制隐藏键盘
			}
		}, delayTime);
	}

	@OnClick(R.id.emoji_iv)
	void emoji_ivClick() {

		// The emoji button swaps the keyboard for the emoji pager, with both steps posted with the
		// same 100 ms delay.
		showView(new Handler(), 100, getActivity(), pager_ll);
		hideKeyboard(new Handler(), 100, getActivity());
	}

	private void showView(Handler mHandler, int delayTime, Activity activity,
						  final View v) {

		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				v.setVisibility(View.VISIBLE);
			}
		}, delayTime);
	}

	@OnTouch(R.id.square_list)
	boolean trans_llClick() {

		// A touch on the list while the input panel is open closes it, drops focus and consumes
		// the touch, so the list does not react. Otherwise it returns false and the list handles
		// the touch normally.
		if (emoji_ll.getVisibility() == View.VISIBLE) {
			msg_et.clearFocus();
			emoji_ll.setVisibility(View.GONE);
			hideKeyboard(new Handler(), 100, getActivity());
			return true;
		} else {
			return false;
		}
	}

	public OnClickListener reportListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			curr_content_id = (String) v.getTag(R.id.tag_first);
			curr_user_id = (String) v.getTag(R.id.tag_second);
			showReportDialog();
		}
	};

	/**
	 *
	 * 举报/屏蔽对话框
	 */
	private void showReportDialog() {

		dialog = new Dialog(getActivity(), R.style.dialog);
		dialog.setContentView(R.layout.reportdialog);
		dialog.show();

		// The attributes are applied after show, giving a full-width panel with wrapped height
		// that sits at the bottom of the screen.
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		DisplayMetrics dm = getResources().getDisplayMetrics();
		params.width = dm.widthPixels;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;
		dialog.getWindow().setAttributes(params);

		Button quxiao = (Button) dialog.findViewById(R.id.quxiao);
		quxiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				dialog.dismiss();

			}
		});

		Button one = (Button) dialog.findViewById(R.id.report);
		one.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// Opens the report screen for the stored content id with type "trend"; the bottom
				// dialog itself stays open.
				UserReportFragment urf = UserReportFragment.newInstance(
						curr_content_id, "trend");
				startActivityWithFragment(urf);

			}
		});

		Button two = (Button) dialog.findViewById(R.id.shield);
		two.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				final MyDialog md = new MyDialog(getActivity(), "提示",
						"确定要屏蔽ta吗?屏蔽后可到\"其他设置\"=>\"屏蔽列表\"取消屏蔽");
				md.negative.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						md.dismiss();
					}
				});

				md.positive.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// Blocks the user id stored when the row was tapped; the confirm dialog
						// closes only when the request succeeds.
						User_blockAddRequest request = User_blockAddRequest
								.getInstance();
						request.block_uid = curr_user_id;
						apiClient.doUser_blockAdd(request,
								new OnSuccessListener() {

									@Override
									public void callback(JSONObject object) {
										ToastView.showMessage(getActivity(),
												"提交成功！");
										md.dismiss();
									}
								});
					}
				});
				md.show();
			}
		});
	}
}
