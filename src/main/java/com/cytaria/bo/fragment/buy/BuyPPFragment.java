/*
 * Shows the user's coin balance and a list of recharge amounts for one of two payment channels,
 * fetched once from the recharge-detail API when the view is created. Channel index 1 is shown
 * first with type "wx"; the two channel buttons swap the list to index 1 or 0 and set type to
 * match. Tapping an item asks the server for a charge built from that item and the current type,
 * then starts PaymentActivity with it. The outcome returns through onActivityResult, where success
 * closes the host activity. The channel buttons read response, so they rely on the detail reply
 * having arrived first.
 */
package com.cytaria.bo.fragment.buy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.Recharge_itemData;
import com.cytaria.api.request.PaymentGet_pay_chargeRequest;
import com.cytaria.api.request.PaymentRecharge_detailRequest;
import com.cytaria.api.response.PaymentGet_pay_chargeResponse;
import com.cytaria.api.response.PaymentRecharge_detailResponse;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.adapter.PaymentReChangeAdapter;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.tframework.view.ToastView;
import com.pingplusplus.android.PaymentActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Recharge screen: lists the recharge options per payment channel
 * and starts the payment for the chosen one.
 * Use the {@link BuyPPFragment#newInstance} factory method to
 * create an instance of this fragment.
 *
 */
public class BuyPPFragment extends BaseShikuFragment {
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    boolean mNeedRefresh = true;
    /**
     * Detail reply kept so each channel switch can rebuild its list from it.
     */
    PaymentRecharge_detailResponse response;
    /**
     * The list currently shown in coin_list; onItemClick indexes it by row position, so it is
     * replaced together with the adapter.
     */
    ArrayList<Recharge_itemData> recharge_list;
    PaymentReChangeAdapter adapter;
    /**
     * Channel string sent with each charge request; starts as "wx" to match the channel index 1
     * list shown first.
     */
    String type = "wx";
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment BuyPPFragment.
     */
    public static BuyPPFragment newInstance(String param1, String param2) {
        BuyPPFragment fragment = new BuyPPFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Sets the static PopActivity.gShowNavigationBar, which every reader of that flag sees, and
     * the title resource used by the base fragment.
     */
    public BuyPPFragment() {
        PopActivity.gShowNavigationBar = false;
        titleResId = R.string.title_my_pp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is made with the plain constructor instead of
        // newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @InjectView(R.id.coin_list)ListView coin_list;
    @InjectView(R.id.alipay_pay)LinearLayout alipay_pay;
    @InjectView(R.id.wx_pay)LinearLayout wx_pay;
    @InjectView(R.id.pp_num)TextView pp_num;
    @InjectView(R.id.top_menu_text_title) TextView top_menu_text_title;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_my_pp, container, false);
        // Must run before the injected fields are used on the following lines.
        ButterKnife.inject(this,v);
        top_menu_text_title.setText("充值");
        pp_num.setText(UserController.getInstance().getUser().coins);
        PaymentRecharge_detailRequest request = PaymentRecharge_detailRequest.getInstance();
        // The reply arrives later; adapter and recharge_list are both set from channel index 1, so
        // the default list and type "wx" agree.
        apiClient.doPaymentRecharge_detail(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                response = new PaymentRecharge_detailResponse(object);
                // get(1) needs at least two channels in the reply.
                adapter = new PaymentReChangeAdapter(getActivity(),response.data.pay_channel_list.get(1).recharge_list);
                coin_list.setAdapter(adapter);
                recharge_list = response.data.pay_channel_list.get(1).recharge_list;
            }
        });
        return v;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the injected view references along with the destroyed view.
        ButterKnife.reset(this);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    private OnFragmentInteractionListener mListener;

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Selects channel index 1 as "wx": builds a fresh adapter for its list and gives this button
     * the gray_bg_color3 background while alipay_pay goes white.
     */
    @OnClick(R.id.wx_pay)void Click(){
       type = "wx";
        recharge_list = response.data.pay_channel_list.get(1).recharge_list;
        adapter = new PaymentReChangeAdapter(getActivity(),response.data.pay_channel_list.get(1).recharge_list);
        coin_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        wx_pay.setBackgroundColor(getResources().getColor(R.color.gray_bg_color3));
        alipay_pay.setBackgroundColor(getResources().getColor(R.color.white));
    }
    /**
     * Mirror of Click for channel index 0 with type "alipay"; the highlight colours are swapped.
     */
    @OnClick(R.id.alipay_pay)void alipay_payClick(){
        type = "alipay";
        recharge_list = response.data.pay_channel_list.get(0).recharge_list;
        adapter = new PaymentReChangeAdapter(getActivity(),response.data.pay_channel_list.get(0).recharge_list);
        coin_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        alipay_pay.setBackgroundColor(getResources().getColor(R.color.gray_bg_color3));
        wx_pay.setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * The row position indexes recharge_list directly. The request's id field gets the item's
     * money value, type is fixed to "recharge", and channel is whichever button was picked last.
     */
    @OnItemClick(R.id.coin_list)public void onItemClick(AdapterView<?> parent, final View view,
            int position, long id) {
        PaymentGet_pay_chargeRequest request = PaymentGet_pay_chargeRequest.getInstance();
        request.id = recharge_list.get(position).money;
        request.type = "recharge";
        request.channel = type;
        apiClient.doPaymentGet_pay_charge(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // This local response shadows the field, so the stored detail reply is left
                // untouched.
                PaymentGet_pay_chargeResponse response = PaymentGet_pay_chargeResponse.getInstance().fromJson(object);
                Intent intent = new Intent(getActivity(), PaymentActivity.class);
                intent.putExtra(PaymentActivity.EXTRA_CHARGE, response.data.charge);
                // The payment outcome comes back to onActivityResult under REQUEST_CODE_PAYMENT.
                startActivityForResult(intent, REQUEST_CODE_PAYMENT);
            }
        });


    }
    /**
     * Request code matched in onActivityResult to recognise the payment screen's result.
     */
    private static int REQUEST_CODE_PAYMENT = 1;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 支付页面返回处理
        if (requestCode == REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK is handled. Then pay_result "success" shows a toast and finishes the
            // activity, while any other value shows error_msg and stays on this screen.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg");
                if(result.equals("success")){
                    ToastView.showMessage(getActivity(),"支付成功");
                    getActivity().finish();
                }else {
                    ToastView.showMessage(getActivity(),errorMsg);
                }
            }
        }
    }
    /**
     * Back closes the whole host activity, not just this fragment.
     */
    @OnClick(R.id.backbtn)
    void backclick(){
        getActivity().finish();
    }
    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
