/*
 * Shows a single admin message in a read-only chat list. newInstance packs the message's content,
 * send time and id into the arguments, onCreate reads them back, and onCreateView wraps them in
 * one ChatMsgEntity for AdminMsgViewAdapter. The other handlers switch between the emoji pager,
 * the gift scroller and the soft keyboard, and each hides the others. ButterKnife fills the view
 * fields in onCreateView and clears them in onDestroyView, so code that runs after the view is
 * gone, such as hideKeyboard's delayed task, has to check for null.
 */
package com.cytaria.bo.fragment.msg;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTouch;

import com.cytaria.api.response.Qq_liveDetailResponse;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.adapter.AdminMsgViewAdapter;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.btc.model.ChatMsgEntity;
import com.cytaria.tframework.utils.DateUtils;
import com.tencent.TIMConversation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class PrivateLetterAdminFragment extends BaseShikuFragment {


	
	/**
	 * Filled from the arguments in onCreate and read in onCreateView, so onCreate must run first.
	 * time must use the pattern yyyy-MM-dd HH:mm:ss.
	 */
	String content;
	String time;
	String id;
	TIMConversation conversation;
	Qq_liveDetailResponse ldResponse;
	/**
	 * The same keys are used when newInstance writes the arguments and when onCreate reads them.
	 */
	private static final String ARG_content = "content";
	private static final String ARG_time = "send_time";
	private static final String ARG_id = "id";

	private final int MAX_PAGE_NUM = 20;
	private int mLoadMsgNum = 20;

	private OnFragmentInteractionListener mListener;

	private AdminMsgViewAdapter mAdapter;
	@InjectView(R.id.emoji_titile_input)
	EditText mEditTextContent;
	@InjectView(R.id.scrollView)
	HorizontalScrollView scrollView;
	@InjectView(R.id.listview)
	ListView mListView;
	@InjectView(R.id.emoji_pager)
	ViewPager emojiPager;
	@InjectView(R.id.top_menu_text_title)
	TextView  top_menu_text_title;
	
	@InjectView(R.id.rl_bottom)
	LinearLayout rl_bottom;
	@InjectView(R.id.pager_ll)
	LinearLayout pager_ll;


	/**
	 * The values travel in the arguments Bundle so that they survive when the system recreates the
	 * fragment through the no-argument constructor. The factory also sets the shared static
	 * topRightText to empty.
	 */
	public static PrivateLetterAdminFragment newInstance(String content,
			String time, String id) {
		topRightText = "";

		PrivateLetterAdminFragment fragment = new PrivateLetterAdminFragment();
		Bundle args = new Bundle();
		args.putString(ARG_content, content);
		args.putString(ARG_time, time);
		args.putString(ARG_id, id);
		fragment.setArguments(args);
		return fragment;
	}

	
	

	/**
	 * This runs on every construction, including system recreation, and it changes the static
	 * PopActivity.gShowNavigationBar, which affects all users of that flag.
	 */
	public PrivateLetterAdminFragment() {
		PopActivity.gShowNavigationBar = false;
		titleResId = R.string.title_private_letter;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			content = getArguments().getString(ARG_content);
			time=getArguments().getString(ARG_time);
			id=getArguments().getString(ARG_id);
			
		
		}
	
		// With ADJUST_PAN the window pans instead of resizing when the keyboard opens. The mode is
		// set on the host activity's window, so it applies to the whole activity.
		this.getActivity().getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		
	}
	
	
	

	/**
	 * The adapter reads this list, and onCreateView adds the entity built from the arguments to
	 * it.
	 */
	private List<ChatMsgEntity> mDataArrays = new ArrayList<ChatMsgEntity>();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.layout_private_letter, container,
				false);
		ButterKnife.inject(this, v);
		top_menu_text_title.setText("系统消息");
		// Hiding the bottom bar removes the input row, which is why the message is read-only.
		rl_bottom.setVisibility(View.GONE);
		
		ChatMsgEntity entity = new ChatMsgEntity();
		entity.setMessage(content);
		entity.setMsgType(true);
		// Parsing and then formatting with the same pattern keeps the same layout, so time has to
		// arrive in that pattern.
		entity.setDate(DateUtils.format(
				DateUtils.parseDate(time,
						"yyyy-MM-dd HH:mm:ss"),
				"yyyy-MM-dd HH:mm:ss"));
		entity.setName(id);
		mDataArrays.add(entity);
		mAdapter = new AdminMsgViewAdapter(getActivity(), mDataArrays

		);
		mListView.setAdapter(mAdapter);

	
		
		
		return v;
	}

	@Override
	public void onClick(View v) {
		// Only btn_back is handled, and any other id falls through and does nothing.
		switch (v.getId()) {
		case R.id.btn_back:
			getActivity().finish();
			break;
			 
		default:
			break;
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the injected view fields. This is the reason pending delayed tasks must check for
		// null before they touch a view.
		ButterKnife.reset(this);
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
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@OnClick(R.id.btn_send)
	void emoji_ivClick() {
		// Shows the emoji pager, hides the gift scroller, and then hides the keyboard 100 ms
		// later.
		pager_ll.setVisibility(View.VISIBLE);
		hideView(scrollView);

		hideKeyboard(new Handler(), 100, getActivity());
	}
	@OnFocusChange(R.id.emoji_titile_input)
	void txtFocus(View v, boolean hasFocus) {
		// ButterKnife clears both fields together in reset, so checking pager_ll is enough to also
		// cover scrollView.
		if (pager_ll != null) {
			hideView(pager_ll);
			hideView(scrollView);
		}
	}
	/**
	 * Posts to a new Handler on the calling thread's looper and runs s milliseconds later. By then
	 * the view may have been destroyed, so the task checks mEditTextContent first.
	 */
	private void hideKeyboard(Handler mHandler, int s, final Activity c) {
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (mEditTextContent == null) {
					return;
				}
				InputMethodManager imm = (InputMethodManager) c
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(mEditTextContent.getWindowToken(),
						0);
			}
		}, s);
	}

	/**
	 * toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown. The emoji
	 * pager is then hidden so the two do not overlap.
	 */
	private void openKeyboard(Handler mHandler, int s, final Activity c) {
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				InputMethodManager imm = (InputMethodManager) c
						.getSystemService(Context.INPUT_METHOD_SERVICE);

				imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				hideView(pager_ll);
			}

		}, s);
	}

	@OnClick(R.id.gift_send)
	void gift_sendClick() {

		// Mirrors emoji_ivClick with the roles swapped: the gift scroller is shown, and the pager
		// and keyboard are hidden.
		scrollView.setVisibility(View.VISIBLE);
		hideView(pager_ll);
		hideKeyboard(new Handler(), 100, getActivity());

	}

	/**
	 * Builds a c2c message object whose sender comes from UserController's current user and whose
	 * send_time is the current time. If any step throws, the method returns the empty string.
	 */
	String msgJson(String type, String content, String toUserName, String toUid) {
		String s="";
		try {
			JSONObject jo = new JSONObject();
			jo.put("type", type);
			jo.put("content", content);
			jo.put("send_time",
					DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss"));
			jo.put("from_username", UserController.getInstance().getUser().username);
			jo.put("from_uid", UserController.getInstance().getUser().id);
			jo.put("to_username", toUserName);
			jo.put("to_uid", toUid);
			jo.put("conversation_type", "c2c");
		    s= jo.toString();
		} catch (Exception e) {

		}
		return s;
	}

	/**
	 * The view ends up GONE, so it takes no layout space.
	 */
	void hideView(View v) {
		v.setVisibility(View.INVISIBLE);
		v.setVisibility(View.GONE);
	}

	/**
	 * Tapping the list dismisses both panels and the keyboard. Returning false lets the list still
	 * handle the touch.
	 */
	@OnTouch(R.id.listview)
	boolean msgClick() {

		hideView(scrollView);
		hideView(pager_ll);
		hideKeyboard(new Handler(), 100, getActivity());
		return false;
	}
	@OnClick(R.id.backbtn)
	void backbtn() {

		 // Finishes the host activity, the same action as btn_back in onClick.
		 getActivity().finish();
	
	

	}

	
	
	
	/**
	 * Implemented by the hosting activity to receive interaction events from
	 * this fragment.
	 */
	public interface OnFragmentInteractionListener {
		/**
		 * onButtonPressed calls this with the given uri, but only while a listener is set.
		 */
		void onFragmentInteraction(Uri uri);
	}

}
