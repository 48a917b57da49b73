/*
 * Feeds a view pager from a list of fragments that it keeps by reference, so the page count and
 * order are those of the caller's list.
 */
package com.cytaria.bo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * One page per fragment of the list, in list order.
 */
public class PagerChangeAdapter extends FragmentPagerAdapter {

	List<Fragment> mFragments;

	public PagerChangeAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		mFragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return mFragments.get(position);
	}

	@Override
	public int getCount() {
		// A null list gives no pages; getItem reads the list without a check.
		return mFragments != null ? mFragments.size() : 0;
	}
}
