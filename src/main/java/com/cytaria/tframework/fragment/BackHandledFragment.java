package com.cytaria.tframework.fragment;

import android.support.v4.app.Fragment;

import com.cytaria.tframework.tinterface.BackHandledInterface;

/**
 * A fragment that gets the first chance at the Back key. When it starts as a top-level fragment
 * of an activity implementing BackHandledInterface, it registers itself as that activity's
 * selected fragment.
 */
public abstract class BackHandledFragment extends Fragment {

	/**
	 * @return true if the fragment consumed Back, false to let the activity handle it.
	 */
	public boolean onBackPressed() {
		return false;
	}

	@Override
	public void onStart() {
		super.onStart();
		if (getParentFragment() == null && getActivity() instanceof BackHandledInterface) {
			((BackHandledInterface) getActivity()).setSelectedFragment(this);
		}
	}
}
