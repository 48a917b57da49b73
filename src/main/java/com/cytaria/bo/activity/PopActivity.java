package com.cytaria.bo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.cytaria.bo.R;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.tframework.fragment.BackHandledFragment;
import com.cytaria.tframework.tinterface.BackHandledInterface;

/**
 * Hosts one screen (fragment) opened with startActivityWithFragment, under a title bar with a
 * back button when gShowNavigationBar was set at the time it was opened.
 */
public class PopActivity extends FragmentActivity implements BackHandledInterface {
	private static final String EXTRA_SHOW_NAVIGATION_BAR = "show_navigation_bar";
	private static final String EXTRA_TITLE_RES_ID = "title_res_id";

	/**
	 * Set by each screen's factory method: true when PopActivity shows its title bar, false when the
	 * screen has its own.
	 */
	public static boolean gShowNavigationBar = true;

	/** The screen handed over by newIntent, taken by the next PopActivity created. */
	private static Fragment sPendingFragment;

	private BackHandledFragment mBackHandedFragment;

	public static Intent newIntent(Context context, Fragment fragment) {
		sPendingFragment = fragment;
		return new Intent(context, PopActivity.class)
				.putExtra(EXTRA_SHOW_NAVIGATION_BAR, gShowNavigationBar)
				.putExtra(EXTRA_TITLE_RES_ID, BaseShikuFragment.titleResId);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pop);
		findViewById(R.id.pop_title_bar).setVisibility(
				getIntent().getBooleanExtra(EXTRA_SHOW_NAVIGATION_BAR, true) ? View.VISIBLE : View.GONE);
		int titleResId = getIntent().getIntExtra(EXTRA_TITLE_RES_ID, 0);
		setTitle(titleResId != 0 ? getString(titleResId) : "");
		findViewById(R.id.pop_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		// After a restart the fragment manager brings the screen back by itself.
		if (savedInstanceState == null) {
			if (sPendingFragment == null) {
				finish();
				return;
			}
			getSupportFragmentManager().beginTransaction().add(R.id.pop_container, sPendingFragment).commit();
			sPendingFragment = null;
		}
	}

	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		((TextView) findViewById(R.id.pop_title)).setText(title);
	}

	@Override
	public void setSelectedFragment(BackHandledFragment selectedFragment) {
		mBackHandedFragment = selectedFragment;
	}

	/**
	 * The screen gets the first chance at Back; if it does not consume it, this activity closes.
	 */
	@Override
	public void onBackPressed() {
		Fragment f = getSupportFragmentManager().findFragmentById(R.id.pop_container);
		BackHandledFragment screen = f instanceof BackHandledFragment ? (BackHandledFragment) f : mBackHandedFragment;
		if (screen == null || !screen.onBackPressed()) {
			super.onBackPressed();
		}
	}
}
