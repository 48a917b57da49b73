/*
 * Lets the user request a withdrawal of coins: shows the current balance twice, caps the typed
 * amount at that balance, and submits amounts of at least 1000 to the server, closing the host
 * activity on success. onCreateView injects views and reads the balance from UserController into
 * max before any text event can reach inpitListen.
 */
package com.cytaria.bo.fragment.ppmanage;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytaria.api.ApiClient;
import com.cytaria.api.request.User_coin_applyAddRequest;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.ToastView;

import org.json.JSONObject;

public class PPManageFragment extends BaseShikuFragment {

	private OnFragmentInteractionListener mListener;
	@InjectView(R.id.num)
	EditText num;
	@InjectView(R.id.top_menu_text_title)
	TextView top_menu_text_title;
	@InjectView(R.id.ppnum)
	TextView ppnum;
	@InjectView(R.id.ppnum_2)
	TextView ppnum_2;
	/**
	 * Upper bound for the amount field, taken from the user's coin balance.
	 */
	int max;

	public PPManageFragment() {
		// Creating the fragment hides the navigation bar through a shared static flag.
		PopActivity.gShowNavigationBar = false;

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View v = inflater.inflate(R.layout.layout_pp_manage, container, false);
		ButterKnife.inject(this, v);
		top_menu_text_title.setText("泡泡管理");
		ppnum.setText(UserController.getInstance().getUser().coins);
		ppnum_2.setText(UserController.getInstance().getUser().coins);
		// A balance of "2500" gives max 2500; a non-numeric balance falls back to 0.
		max = Utils
				.tryParseInteger(UserController.getInstance().getUser().coins,
						0);
		return v;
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

	public void onButtonPressed(Uri uri) {
		// Does nothing when no listener is set.
		if (mListener != null) {
			mListener.onFragmentInteraction(uri);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Dropping the listener on detach prevents callbacks into a host that is no longer
		// attached.
		mListener = null;
	}

	public interface OnFragmentInteractionListener {
		public void onFragmentInteraction(Uri uri);
	}

	@OnClick(R.id.backbtn)
	void backbtnClick() {
		getActivity().finish();
	}

	@OnClick(R.id.surebtn)
	void surebtnClick() {
		// Checks run in order: empty text, then below 1000, then submit; text such as "abc" parses
		// to 0.0 and hits the second message, while exactly 1000 is accepted.
		if (Utils.isEmpty(num.getText().toString())) {
			ToastView.showMessage(getActivity(), "请输入提现额度！");
		} else if (Utils.tryParseDouble(num.getText().toString(), 0.0) < 1000) {
			ToastView.showMessage(getActivity(), "提现额度必须大于1000！");
		} else {
			User_coin_applyAddRequest request = User_coin_applyAddRequest
					.getInstance();
			// The raw text is sent rather than the parsed number, so "1000.50" goes out as typed.
			request.coin = this.num.getText().toString();
			apiClient.doUser_coin_applyAdd(request,
					new ApiClient.OnSuccessListener() {
						@Override
						public void callback(JSONObject response) {
							ToastView.showMessage(getActivity(), "提交成功！");
							getActivity().finish();
						}
					});
		}
	}

	// Caps the entered amount at the user's available coins
	@OnTextChanged(R.id.num)
	void inpitListen() {
		// With max 2500, typing 3000 rewrites the field to "2500"; if max is under 1000, every
		// amount is capped below the submit threshold and surebtnClick always rejects it.
		double now = Utils.tryParseDouble(num.getText().toString(), 0.0);
		if (now > max) {
			num.setText(String.valueOf(max));
		}
	}

}
