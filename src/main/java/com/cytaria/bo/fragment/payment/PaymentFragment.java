/*
 * Shows an order's number and price, lets the user pick one of two payment channels, asks the
 * server for a charge and hands it to the Ping++ PaymentActivity, then reacts to that activity's
 * result. newInstance packs three order fields into arguments, and onCreateView rebuilds
 * mOrderInfo from them after views are injected. The two row handlers keep the checkboxes mutually
 * exclusive, which is the state subClick reads to choose the channel.
 */
package com.cytaria.bo.fragment.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.cytaria.api.ApiClient;
import com.cytaria.api.request.PaymentGet_pay_chargeRequest;
import com.cytaria.api.response.PaymentGet_pay_chargeResponse;
import com.cytaria.api.table.Bar_orderTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.order.MyOrderFragment;
import com.cytaria.tframework.view.ToastView;
import com.pingplusplus.android.PaymentActivity;

import org.json.JSONObject;

public class PaymentFragment extends BaseShikuFragment {

	@InjectView(R.id.tv_order_id)
	TextView tv_order_id;
	@InjectView(R.id.money)
	TextView money;
	@InjectView(R.id.ali)
	CheckBox ali;
	@InjectView(R.id.wx)
	CheckBox wx;
	Bar_orderTable mOrderInfo;
	/**
	 * Tags the payment launch so onActivityResult can recognise its reply.
	 */
	private static int REQUEST_CODE_PAYMENT = 1;
	@InjectView(R.id.mssage)
	EditText mssage;

	/**
	 * Besides building the fragment, this sets shared static display settings (navigation bar on,
	 * payment title, blank right-hand text) as a side effect.
	 */
	public static PaymentFragment newInstance(Bar_orderTable data) {
		PopActivity.gShowNavigationBar = true;
		titleResId = R.string.title_fragment_payment;
		topRightText = "";
		PaymentFragment fragment = new PaymentFragment();
		Bundle args = new Bundle();
		args.putString("id", data.id);
		args.putString("orderid", data.orderid);
		args.putString("price", data.price);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.layout_payment, container, false);
		ButterKnife.inject(this, view);
		// Only id, orderid and price are restored; every other order field stays at its default.
		mOrderInfo = new Bar_orderTable();
		mOrderInfo.id = getArguments().getString("id");
		mOrderInfo.orderid = getArguments().getString("orderid");
		mOrderInfo.price = getArguments().getString("price");
		// For orderid "A123" and price "58" the views read "订单编号：A123" and "￥58".
		tv_order_id.setText(String.format("订单编号：%s", mOrderInfo.orderid));
		money.setText(String.format("￥%s", mOrderInfo.price));

		return view;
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

	@OnClick(R.id.ll_zffs1)
	void ll_zffs1Click() {
		// Choosing a row checks its box and clears the other, so at most one channel is checked
		// through these handlers.
		ali.setChecked(true);
		wx.setChecked(false);

	}

	@OnClick(R.id.ll_zffs2)
	void ll_zffs2() {
		wx.setChecked(true);
		ali.setChecked(false);

	}

	@OnClick(R.id.btn_submit)
	void subClick() {
		// With neither box checked, a toast asks for a method and no request is sent.
		if (!ali.isChecked() && !wx.isChecked()) {
			ToastView.showMessage(getActivity(), "请选择支付方式");
			return;
		}
		PaymentGet_pay_chargeRequest request = PaymentGet_pay_chargeRequest
				.getInstance();
		// If both boxes were somehow checked, alipay takes precedence because it is tested first.
		if (ali.isChecked()) {
			request.channel = "alipay";
		} else {
			request.channel = "wx";
		}
		// The request carries the order's internal id, not the displayed orderid.
		request.id = mOrderInfo.id;
		request.type = "bar_order";
		apiClient.doPaymentGet_pay_charge(request,
				new ApiClient.OnSuccessListener() {
					@Override
					public void callback(JSONObject response) {
						PaymentGet_pay_chargeResponse mResponse = PaymentGet_pay_chargeResponse
								.getInstance().fromJson(response);
						Intent intent = new Intent(getActivity(),
								PaymentActivity.class);
						// The server-issued charge is passed under the extra key PaymentActivity
						// reads.
						intent.putExtra(
								"com.pingplusplus.android.PaymentActivity.CHARGE",
								mResponse.data.charge);
						startActivityForResult(intent, REQUEST_CODE_PAYMENT);
					}
				});

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 支付页面返回处理
		if (requestCode == REQUEST_CODE_PAYMENT) {
			// A cancelled or other non-OK result is ignored without any message.
			if (resultCode == Activity.RESULT_OK) {
				String result = data.getExtras().getString("pay_result");
				// Anything other than "success" falls to the else branch and shows the returned
				// error_msg.
				if (result.equals("success")) {
					// 支付成功后的业务逻辑
					ToastView.showMessage(getActivity(), "支付成功");
					MyOrderFragment mf = MyOrderFragment.newInstance("is_pay");
					startActivityWithFragment(mf);
					// Finishing the host after starting the order list keeps back navigation from
					// returning to an already paid order.
					getActivity().finish();
				} else {
					String errorMsg = data.getExtras().getString("error_msg");
					String extraMsg = data.getExtras().getString("extra_msg");
					ToastView.showMessage(getActivity(), errorMsg);

				}
			}
		}
	}
}
