/*
 * Shows a bar's detail page. When the view is created, it requests the bar detail for the id
 * passed as the first argument; the success callback fills text, the banner, web content, like and
 * favorite state, the user level row and the star rating. Click handlers read fields that only
 * that callback fills (mData, id, bar_id, lat, lng, phoneno), so they rely on the response having
 * arrived. Like and favorite changes go to the API and update the icon and flag only on success.
 * Joining the live room fetches the host's details, copies them into the application object, then
 * leaves the current room and enters the new one.
 */
package com.cytaria.bo.fragment.mainpage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.gallefen.umengshare.UMengShareHelper;
import com.cytaria.api.ApiClient;
import com.cytaria.api.data.BarDetailData;
import com.cytaria.api.request.BarDetailRequest;
import com.cytaria.api.request.Bar_favsAddRequest;
import com.cytaria.api.request.Bar_favsDeleteRequest;
import com.cytaria.api.request.Bar_likesAddRequest;
import com.cytaria.api.request.Qq_liveDetailRequest;
import com.cytaria.api.response.BarDetailResponse;
import com.cytaria.api.response.Qq_liveDetailResponse;
import com.cytaria.api.table.MeetTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.activity.avsdk.Util;
import com.cytaria.bo.controller.SettingController;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.booking.ActivityInfoFragment;
import com.cytaria.bo.fragment.eval.EvaluateDetailsFragment;
import com.cytaria.bo.fragment.order.BarOrderFragment;
import com.cytaria.bo.fragment.square.location.MapFullFragment;
import com.cytaria.btc.BtcApp;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.ToastView;
import com.cytaria.tframework.view.abview.AbSlidingPlayView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BarMainPageFragment extends BaseShikuFragment
{
	private OnFragmentInteractionListener mListener;

	// the fragment initialization parameters
	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";

	/**
	 * param1 is the bar id: onCreateView sends it in the detail request, and live_roomClick parses
	 * it as the room number.
	 */
	public static BarMainPageFragment newInstance(String param1, String param2)
	{
		BarMainPageFragment fragment = new BarMainPageFragment();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	public BarMainPageFragment()
	{
		// Every instance, including those from newInstance, clears the static navigation bar flag
		// on PopActivity.
		PopActivity.gShowNavigationBar = false;
	}

	private String mParam1;
	private String mParam2;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Without arguments, mParam1 stays null and the detail request is sent with a null id.
		if (getArguments() != null)
		{
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Inflate the layout for this fragment
		View v;
		v = inflater.inflate(R.layout.layout_bar_main_page, container, false);
		// Views must be bound before the request goes out, because the callback writes into them
		// directly.
		ButterKnife.inject(this, v);
		BarDetailRequest request = BarDetailRequest.getInstance();
		request.id = mParam1;
		apiClient.doBarDetail(request, new ApiClient.OnSuccessListener()
		{
			@Override
			public void callback(JSONObject object)
			{
				final BarDetailResponse response = BarDetailResponse
						.getInstance().fromJson(object);
				initUI(response.data);

				// The server's rate string replaces the default "0" before initStar draws it;
				// initStar has to follow this assignment.
				status = response.data.bar.rates;

				bar_id = response.data.bar.id;

				initStar();

			}
		});
		return v;
	}

	@InjectViews(
	{ R.id.ic_star_1, R.id.ic_star_2, R.id.ic_star_3, R.id.ic_star_4,
			R.id.ic_star_5 })
	List<ImageView> mOrderStatusViews;

	/**
	 * Rating as a string, "0" to "5"; both initStar and onChangeOrderStatus use this form.
	 */
	String status = "0";

	// lights up as many stars as the rating in status
	void initStar()
	{
		// Any status outside "1" to "5", including null-free values like "4.5" or "", keeps 0, so
		// every star is gray.
		int orderStatusViewId = 0;
		switch (status)
		{
		case "1":
			orderStatusViewId = 1;
			break;
		case "2":
			orderStatusViewId = 2;
			break;
		case "3":
			orderStatusViewId = 3;
			break;
		case "4":
			orderStatusViewId = 4;
			break;
		case "5":
			orderStatusViewId = 5;
			break;
		}

		// A star is lit when its index is below the rating. For example, status "3" lights indexes
		// 0, 1 and 2 and grays 3 and 4.
		for (int i = 0; i < mOrderStatusViews.size(); i++)
		{
			if (orderStatusViewId > i)
			{
				mOrderStatusViews.get(i).setImageResource(R.drawable.ic_star);
			} else
			{
				mOrderStatusViews.get(i).setImageResource(
						R.drawable.ic_star_gray);
			}
		}

	}

	@OnClick(
	{ R.id.ic_star_1, R.id.ic_star_2, R.id.ic_star_3, R.id.ic_star_4,
			R.id.ic_star_5 })
	public void onChangeOrderStatus(View view)
	{
		// Only status changes here; the star images are redrawn only when initStar runs.
		switch (view.getId())
		{
		case R.id.ic_star_1:
			status = "1";
			break;
		case R.id.ic_star_2:
			status = "2";
			break;
		case R.id.ic_star_3:
			status = "3";
			break;
		case R.id.ic_star_4:
			status = "4";
			break;
		case R.id.ic_star_5:
			status = "5";
			break;
		default:
			status = "0";
			break;
		}
	}

	@InjectView(R.id.live_room)
	TextView live_room;

	@InjectView(R.id.banner)
	AbSlidingPlayView banner;
	@InjectView(R.id.likes)
	TextView likes;
	@InjectView(R.id.title)
	TextView title;
	@InjectView(R.id.talks_tv)
	TextView talks_tv;
	@InjectView(R.id.address)
	TextView address;
	@InjectView(R.id.tel)
	TextView tel;
	@InjectView(R.id.content)
	WebView content;
	@InjectView(R.id.order_ll)
	LinearLayout order_ll;

	@OnClick(R.id.order_ll)
	public void subClick()
	{
		// mData is set only in initUI, so this handler depends on the detail response having been
		// applied.
		BarOrderFragment bof = BarOrderFragment.newInstance(mData.bar.banner,
				mData.bar.title, mData.bar.id);
		startActivityWithFragment(bof);
	}

	/**
	 * Besides filling the views, this stores the coordinates, phone number, bar id, like count and
	 * mData that the click handlers use later.
	 */
	void initUI(BarDetailData data)
	{
		initAd(data.meet_list);
		lat = data.bar.lat;
		lng = data.bar.lng;

		phoneno = data.bar.tele;

		likes.setText(String.format("%s人喜欢", data.bar.likes));
		title.setText(data.bar.title);
		talks_tv.setText(String.format("%s条评论", data.bar.comments));

		address.setText(data.bar.address);

		tel.setText(data.bar.tele);

		// The abstract goes through ActivityInfoFragment.getNewContent and loads as UTF-8 HTML
		// with no base URL.
		content.loadDataWithBaseURL(null,
				ActivityInfoFragment.getNewContent(data.bar.abst), "text/html",
				"utf-8", null);

		mData = data;

		// Only the exact value "1" switches to the liked icon; any other value leaves the default
		// flag and the layout's default icon.
		if (data.bar.is_likes.equals("1"))
		{
			is_zan = true;
			zan_iv.setImageResource(R.drawable.zan_ed);
		}

		if (data.bar.is_favs.equals("1"))
		{
			is_like = true;
			focus.setImageResource(R.drawable.heart_pink);
		}

		// The like count is parsed with 0 as the fallback; zan_ivClick increments this local value
		// rather than re-reading the server's count.
		zan_num = Utils.tryParseInteger(data.bar.likes, 0);
		id = data.bar.id;
		
		
		// The level row is shown only when a level exists and has a non-empty image; otherwise
		// both its image and text are hidden.
		if (data.user.level != null && !Utils.isEmpty(data.user.level.img))
		{
			Utils.getImage(getActivity(), level_img,data.user.level.img);
			level_txt.setText(String.format("(%s)", data.user.level.title));
		}
		else
		{
			level_img.setVisibility(View.GONE);
			level_txt.setVisibility(View.GONE);
		}

	}

	@OnClick(R.id.live_room)
	public void live_roomClick()
	{
		// Copied into a final local so the callback can parse it as the room number.
		final String id = mParam1;

		Qq_liveDetailRequest request = Qq_liveDetailRequest.getInstance();
		// The host is looked up by the bar id from the detail response, while the room number
		// comes from mParam1.
		request.uid = bar_id;
		request.is_push = "1";
		apiClient.doQq_liveDetail(request, new ApiClient.OnSuccessListener()
		{
			@Override
			public void callback(JSONObject object)
			{
				Qq_liveDetailResponse response = Qq_liveDetailResponse
						.getInstance().fromJson(object);
				// Only "1" counts as live. Then the host's name, gift list, favorite state and
				// user record go into the application object before entering, with the viewer
				// marked as not the creator.
				if (response.data.user.is_alive.equals("1"))
				{
					BtcApp mQavsdkApplication = ((BtcApp) getActivity()
							.getApplication());
					mQavsdkApplication.mSelfUserInfo.setIsCreater(false);
					mQavsdkApplication.clickRoomNum = Utils.tryParseInteger(id,
							0);
					mQavsdkApplication.clickRoomName = response.data.user.username;
					mQavsdkApplication.giftTables = response.data.gift_lists;
					mQavsdkApplication.isFavs = response.data.user.is_favs;
					mQavsdkApplication.user = response.data.user;

					createRoom(mQavsdkApplication.clickRoomNum);
				} else
				{
					// Any exception from showing the message is swallowed, for example when the
					// callback runs after the fragment has lost its activity.
					try
					{
						ToastView.showMessage(getActivity(), "主播不在线！");
					} catch (Exception e)
					{
					}

				}

			}
		});

	}

	/**
	 * Returns early with a toast when there is no network, and silently when num is 0, which
	 * happens when mParam1 does not parse as an integer. Otherwise it leaves any current room
	 * before entering room num.
	 */
	private void createRoom(int num)
	{
		if (!Util.isNetworkAvailable(getActivity().getApplicationContext()))
		{
			Toast.makeText(getActivity(),
					getString(R.string.notify_no_network), Toast.LENGTH_SHORT)
					.show();
			return;
		}

		if (num == 0)
			return;

		final int nums = num;
		Toast.makeText(getActivity(), "正在进入直播中...", Toast.LENGTH_LONG).show();

		BtcApp mQavsdkApplication = (BtcApp) getActivity().getApplication();
		mQavsdkApplication.mQavsdkControl.exitRoom();
		mQavsdkApplication.mQavsdkControl.enterRoom(nums);

	}

	BarDetailData mData;

	void initAd(List<MeetTable> meet_list)
	{
		// The banner is sized to the window width at a 3:2 ratio, and each page image gets the
		// same size.
		banner.setLayoutParams(Utils.get3to2LayoutParam(getActivity(),
				Utils.getWindowWidth(getActivity())));
		banner.setPlayType(1);
		banner.setPageLineHorizontalGravity(1);
		// Old pages and the old list are cleared first, so a repeated call shows only the new
		// meet_list instead of appending to it.
		if (banner.getCount() > 0)
		{
			banner.removeAllViews();
		}
		if (allListAbSlidingPlayView != null)
		{
			allListAbSlidingPlayView.clear();
			allListAbSlidingPlayView = null;
		}

		allListAbSlidingPlayView = new ArrayList<View>();
		LayoutInflater inflater = LayoutInflater.from(getActivity());

		// Each meeting becomes one page showing its img. An empty list leaves the banner with no
		// pages, and startPlay is still called.
		for (int i = 0; i < meet_list.size(); i++)
		{
			View view = inflater.inflate(R.layout.tf_item_pic, null);
			ImageView imageView = (ImageView) view.findViewById(R.id.pic_item);
			imageView.setLayoutParams(Utils.get3to2LayoutParamLinear(
					getActivity(), Utils.getWindowWidth(getActivity())));
			Utils.getImage(getActivity(), imageView, meet_list.get(i).img);
			allListAbSlidingPlayView.add(view);
		}

		banner.addViews(allListAbSlidingPlayView);
		banner.startPlay();
	}

	ArrayList<View> allListAbSlidingPlayView;

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Clears the injected fields after the view hierarchy is torn down.
		ButterKnife.reset(this);
	}

	@Override
	public boolean onBackPressed()
	{
		return false;
	}

	public interface OnFragmentInteractionListener
	{
		public void onFragmentInteraction(Uri uri);
	}

	@OnClick(R.id.evalu_ll)
	public void evalu_llClick()
	{
		EvaluateDetailsFragment edf = EvaluateDetailsFragment.newInstance(
				mData.bar.id, null);
		startActivityWithFragment(edf);
	}

	@OnClick(R.id.back_iv)
	public void back_ivClick()
	{
		getActivity().finish();
	}

	public void onButtonPressed(Uri uri)
	{
		if (mListener != null)
		{
			mListener.onFragmentInteraction(uri);
		}
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		mListener = null;
	}

	@InjectView(R.id.zan_iv)
	ImageView zan_iv;
	@InjectView(R.id.focus)
	ImageView focus;
	@InjectView(R.id.share_iv)
	ImageView share_iv;

	@OnClick(R.id.zan_iv)
	void zan_ivClick()
	{
		// Once liked, whether from the server's is_likes or an earlier successful request, further
		// taps do nothing; this screen has no path to remove a like.
		if (is_zan)
		{
			return;
		} else
		{
			Bar_likesAddRequest request = new Bar_likesAddRequest();
			request.bar_id = id;
			apiClient.doBar_likesAdd(request,
					new ApiClient.OnSuccessListener()
					{

						@Override
						public void callback(JSONObject object)
						{
							// Runs only on a successful response. For example, 41 likes becomes
							// 42, and the flag blocks any further requests.
							zan_iv.setImageResource(R.drawable.zan_ed);
							zan_num++;
							likes.setText(String.format("%s人喜欢", zan_num));
							is_zan = true;
						}
					});
		}
	}

	/**
	 * Bar id from the detail response, used by the like and favorite requests; empty until that
	 * response arrives.
	 */
	String id = "";

	boolean is_like = false;

	@OnClick(R.id.focus)
	void like_ivClick()
	{
		// is_like picks the direction: favorited sends a delete, otherwise an add. The flag and
		// icon change only on success, so a failed request leaves both as they were.
		if (is_like)
		{
			Bar_favsDeleteRequest request = new Bar_favsDeleteRequest();
			request.bar_id = id;
			apiClient.doBar_favsDelete(request,
					new ApiClient.OnSuccessListener()
					{

						@Override
						public void callback(JSONObject object)
						{
							focus.setImageResource(R.drawable.heart_line_icon);
							is_like = false;
						}
					});

		} else
		{
			Bar_favsAddRequest request = new Bar_favsAddRequest();
			request.bar_id = id;
			apiClient.doBar_favsAdd(request,
					new ApiClient.OnSuccessListener()
					{

						@Override
						public void callback(JSONObject object)
						{
							focus.setImageResource(R.drawable.heart_pink);
							is_like = true;
						}
					});
		}
	}

	@OnClick(R.id.share_iv)
	void share_ivClikc()
	{
		if (mData == null)
			return;
		UMengShareHelper uh = new UMengShareHelper(getActivity());

		// The share text is the address followed by the phone number; meet_share_url is a format
		// string whose placeholder takes the bar id.
		String conten = mData.bar.address + ",电话：" + mData.bar.tele;

		uh.share(
				mData.bar.title,
				conten,
				String.format(SettingController.getInstance().meet_share_url,
						mData.bar.id), mData.bar.banner);

	}

	@InjectView(R.id.level_img)
	ImageView level_img;
	@InjectView(R.id.level_txt)
	TextView level_txt;

	boolean is_zan = false;
	int zan_num = 0;

	@OnClick(R.id.address_ll)
	void address_llClick()
	{

		Bundle args = new Bundle();

		// Coordinates are stored as strings and parsed with 0 as the fallback, so before the
		// detail response arrives the map opens at 0,0.
		args.putDouble("latitude", Utils.tryParseDouble(lat, 0));
		args.putDouble("longitude", Utils.tryParseDouble(lng, 0));

		MapFullFragment mff2 = new MapFullFragment();
		mff2.setArguments(args);

		startActivityWithFragment(mff2);

	}

	@OnClick(R.id.call_ll)
	void call_ll()
	{
		// ACTION_CALL places the call directly instead of opening the dialer, so it needs
		// Android's CALL_PHONE permission.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
				+ phoneno));
		startActivity(intent);

	}

	/**
	 * Bar id from the detail response, sent as the uid when looking up the live host.
	 */
	String bar_id;

	String lat = "", lng = "";
	String phoneno;

}
