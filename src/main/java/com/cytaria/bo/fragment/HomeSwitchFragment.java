/*
 * Home screen holding four pages, new, hot, focus and ranking, in a ViewPager kept in step with a
 * radio group of tabs and four indicator views. Swiping reaches onPageSelected, whose getTabState
 * checks the matching radio button. The group's change callback, onCheckedChanged, then moves the
 * pager and highlights the matching indicator; tapping a tab enters the same path directly. Two
 * header buttons open search, or, after a login check, either the anchor application page or the
 * share screen.
 */
package com.cytaria.bo.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.cytaria.api.response.LiveDetailResponse;
import com.cytaria.bo.R;
import com.cytaria.bo.adapter.PagerChangeAdapter;
import com.cytaria.bo.controller.SettingController;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.focus.FocusHomeFragment;
import com.cytaria.bo.fragment.rank.RankingFragment;
import com.cytaria.bo.fragment.search.SearchFragment;
import com.cytaria.bo.fragment.user.UserLoginFragment;
import com.cytaria.bo.view.TsPopSearchTitle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HomeSwitchFragment extends BaseShikuFragment implements
		ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

	public static TsPopSearchTitle tpt;
	@InjectView(R.id.heard)
	View heard;

	@InjectView(R.id.pager)
	ViewPager pager;

	private List<Fragment> fragments;

	private PagerChangeAdapter adapter;

	private NewHomeFragment fragment1;
	private NewHomeFragment fragment2;
	private FocusHomeFragment fragment3;
	private RankingFragment fragment4;

	@InjectView(R.id.radioGroup1)
	RadioGroup group;

	@InjectView(R.id.radio_new)
	RadioButton buttonNew;
	@InjectView(R.id.radio_hot)
	RadioButton buttonHot;
	@InjectView(R.id.radio_focus)
	RadioButton buttonFocus;
	@InjectView(R.id.radio_rank)
	RadioButton buttonRank;

	@InjectView(R.id.tv_indicator1)
	View tv_indicator1;
	@InjectView(R.id.tv_indicator2)
	View tv_indicator2;
	@InjectView(R.id.tv_indicator3)
	View tv_indicator3;
	@InjectView(R.id.tv_indicator4)
	View tv_indicator4;

	public static LiveDetailResponse response=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.layout_home_switch, container, false);
		ButterKnife.inject(this, v);

		// The four pages are built anew on every view creation, so they never outlive the view
		// that holds them.
		fragment1 = NewHomeFragment.newInstance("new", null);
		fragment2 = NewHomeFragment.newInstance("hot", null);
		fragment3 = FocusHomeFragment.newInstance(null, null);
		fragment4 = new RankingFragment();
		init();
		return v;
	}

	/**
	 * The insertion order fixes the page positions 0 to 3 that getTabState and onCheckedChanged
	 * rely on.
	 */
	void init() {
		fragments = new ArrayList<>();
		//0,1,2,3
		fragments.add(fragment1);
		fragments.add(fragment2);
		fragments.add(fragment3);
		fragments.add(fragment4);
		FragmentManager fragmentManager = getChildFragmentManager();
		adapter = new PagerChangeAdapter(fragmentManager, fragments);
		pager.setAdapter(adapter);
		// A limit of size minus one, here 3, keeps all four pages alive, so switching tabs never
		// recreates them.
		pager.setOffscreenPageLimit(fragments.size()-1);
		pager.setOnPageChangeListener(this);
		pager.setCurrentItem(0);

		group.setOnCheckedChangeListener(this);

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the injected views so the destroyed layout is not held by this fragment.
		ButterKnife.reset(this);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Tab one re-adds this same instance, so its pages need a new child manager then.
		try {
			// Reads a private field of the support Fragment by name; if it is missing the
			// exception is printed and detaching goes on.
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		getTabState(position);

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Maps a radio id to a 0-based page and a 1-based indicator: radio_focus gives page 2 and
		// indicator 3.
		switch (checkedId) {

		case R.id.radio_new:
			pager.setCurrentItem(0);
			initTv(1);
			break;
		case R.id.radio_hot:
			pager.setCurrentItem(1);
			initTv(2);
			break;
		case R.id.radio_focus:
			pager.setCurrentItem(2);
			initTv(3);
			break;
		case R.id.radio_rank:
			pager.setCurrentItem(3);
			initTv(4);
			break;

		}
	}

	/**
	 * Index is 1-based; it colours one indicator and clears the other three, and any other value
	 * leaves all four unchanged.
	 */
	void initTv(int index) {
		switch (index) {
		case 1:
			tv_indicator1.setBackgroundColor(getResources().getColor(
					R.color.top_txt_color));
			tv_indicator2.setBackground(null);
			tv_indicator3.setBackground(null);
			tv_indicator4.setBackground(null);
			break;
		case 2:
			tv_indicator2.setBackgroundColor(getResources().getColor(
					R.color.top_txt_color));
			tv_indicator1.setBackground(null);
			tv_indicator3.setBackground(null);
			tv_indicator4.setBackground(null);
			break;
		case 3:
			tv_indicator3.setBackgroundColor(getResources().getColor(
					R.color.top_txt_color));
			tv_indicator2.setBackground(null);
			tv_indicator1.setBackground(null);
			tv_indicator4.setBackground(null);
			break;
		case 4:
			tv_indicator4.setBackgroundColor(getResources().getColor(
					R.color.top_txt_color));
			tv_indicator2.setBackground(null);
			tv_indicator3.setBackground(null);
			tv_indicator1.setBackground(null);
			break;
		default:
			break;
		}
	}

	/**
	 * Clearing all four buttons first ensures exactly one ends up checked. Checking one inside the
	 * RadioGroup fires onCheckedChanged, which moves the pager to the page already shown and
	 * updates the indicator; positions outside 0 to 3 leave every button unchecked.
	 */
	private void getTabState(int index) {

		buttonNew.setChecked(false);
		buttonHot.setChecked(false);
		buttonFocus.setChecked(false);
		buttonRank.setChecked(false);

		switch (index) {
		case 0:
			buttonNew.setChecked(true);
			break;
		case 1:
			buttonHot.setChecked(true);
			break;
		case 2:
			buttonFocus.setChecked(true);
			break;
		case 3:
			buttonRank.setChecked(true);
			break;
		default:
			break;
		}
	}

	@OnClick(R.id.search_type)
	public void saiXuanClick() {

		SearchFragment sf = new SearchFragment();
		startActivityWithFragment(sf);
	}

	@OnClick(R.id.bo_iv)
	void bo_ivClick(){
		// signin returns true only when it has opened the login screen, so the click ends there.
		if(signin()){

			return;
		}
		// can_bo "0" means the user cannot broadcast yet, so the application page opens with
		// bo_apply_url, which is null until SettingController.setData has run; any other value
		// opens the share screen.
		if(UserController.getInstance().getUser().can_bo.equals("0")) {
			WebViewFragment wf = WebViewFragment.newInstance("申请主播", SettingController.getInstance().bo_apply_url);
			startActivityWithFragment(wf);
		}else {

			ShareFragment sf=new ShareFragment();
			startActivityWithFragment(sf);
		}
	}
	/**
	 * Returns true after starting the login page when no user is ready, and false when a user is
	 * ready.
	 */
	public boolean signin() {
		boolean flag = false;
		if(!UserController.getInstance().isUserReady()) {
			UserLoginFragment userLoginFragment = UserLoginFragment.newInstance(null);
			startActivityWithFragment(userLoginFragment);
			flag = true;
		}
		return flag;
	}
}
