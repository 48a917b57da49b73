package com.cytaria.bo.fragment.square;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cytaria.bo.R;
import com.cytaria.bo.fragment.BaseShikuFragment;

/**
 * Tab three: the square (trend feed) in a child container.
 */
public class SquareSwitchFragment extends BaseShikuFragment {

	public SquareSwitchFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_square_switch, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The child manager keeps the feed inside this tab, as HomeSwitchFragment does with its
		// pages. A restored tab gets its feed back from the saved state.
		if (savedInstanceState == null) {
			getChildFragmentManager().beginTransaction()
					.replace(R.id.square_container, new SquareFragment()).commit();
		}
	}
}
