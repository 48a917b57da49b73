package com.cytaria.bo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaria.api.ApiClient;
import com.cytaria.api.request.UserGetRequest;
import com.cytaria.api.response.UserGetResponse;
import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.my.MyBarFragment;
import com.cytaria.bo.fragment.my.MyBlocksFragment;
import com.cytaria.bo.fragment.order.MyOrderFragment;
import com.cytaria.bo.fragment.order.OrderManageFragment;
import com.cytaria.bo.fragment.ppmanage.PPManageFragment;
import com.cytaria.bo.fragment.user.UserLoginFragment;
import com.cytaria.btc.activity.MainForAVActivity;
import com.cytaria.tframework.utils.Utils;

import org.json.JSONObject;

/**
 * Tab four, the user's own page. Logged out it offers the login; logged in it shows the avatar,
 * name and coin balance, and leads to orders, favourite clubs, venue orders, messages, recharge,
 * withdrawal, the block list and the user's own trends. It is redrawn on every resume, so a login
 * made meanwhile shows at once, and a signed-in user is reloaded from the server (user/get), so the
 * coins are what the server holds.
 */
public class UserFragment extends BaseShikuFragment {

	View login_ll;
	View info_ll;
	ImageView user_avatar;
	TextView user_name;
	TextView user_coins;

	static final int[] ENTRIES = {R.id.login_btn, R.id.row_my_order, R.id.row_my_bar,
			R.id.row_order_manage, R.id.row_my_msg, R.id.row_recharge, R.id.row_withdraw,
			R.id.row_blocks, R.id.row_my_trends};

	public UserFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_user, container, false);
		login_ll = v.findViewById(R.id.login_ll);
		info_ll = v.findViewById(R.id.info_ll);
		user_avatar = (ImageView) v.findViewById(R.id.user_avatar);
		user_name = (TextView) v.findViewById(R.id.user_name);
		user_coins = (TextView) v.findViewById(R.id.user_coins);
		for (int id : ENTRIES) {
			v.findViewById(id).setOnClickListener(this);
		}
		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		refresh();
		if (UserController.getInstance().isUserReady()) {
			apiClient.doUserGet(new UserGetRequest(), new ApiClient.OnSuccessListener() {
				@Override
				public void callback(JSONObject jo) {
					UserController.getInstance().setUserTable(new UserGetResponse(jo).data);
					refresh();
				}
			});
		}
	}

	void refresh() {
		if (UserController.getInstance().isUserReady()) {
			UserTable user = UserController.getInstance().getUser();
			login_ll.setVisibility(View.GONE);
			info_ll.setVisibility(View.VISIBLE);
			Utils.getImage(getActivity(), user_avatar, user.img);
			user_name.setText(user.username);
			user_coins.setText(String.format("%s 泡泡", Utils.isEmpty(user.coins) ? "0" : user.coins));
		} else {
			login_ll.setVisibility(View.VISIBLE);
			info_ll.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.login_btn:
				startActivityWithFragment(UserLoginFragment.newInstance(null));
				break;
			case R.id.row_my_order:
				startActivityWithFragment(MyOrderFragment.newInstance(null));
				break;
			case R.id.row_my_bar:
				startActivityWithFragment(new MyBarFragment());
				break;
			case R.id.row_order_manage:
				startActivityWithFragment(OrderManageFragment.newInstance(null));
				break;
			case R.id.row_my_msg:
				openInHost("MyMsgFragment");
				break;
			case R.id.row_recharge:
				openInHost("BuyPPFragment");
				break;
			case R.id.row_withdraw:
				startActivityWithFragment(new PPManageFragment());
				break;
			case R.id.row_blocks:
				startActivityWithFragment(MyBlocksFragment.newInstance(null, null));
				break;
			case R.id.row_my_trends:
				openInHost("myActivityFragment");
				break;
			default:
				break;
		}
	}

	/**
	 * Opens MainForAVActivity on the named fragment, for the logged-in user.
	 */
	void openInHost(String fragment) {
		Intent intent = new Intent(getActivity(), MainForAVActivity.class);
		intent.putExtra("fragment", fragment);
		intent.putExtra("uid", UserController.getInstance().getUser().id);
		startActivity(intent);
	}

	@Override
	public boolean onBackPressed() {
		return false;
	}
}
