/*
 * Loads one activity order's details by id and fills the title, time, price, count, phone and name
 * views from the reply, along with an image carousel. It also lets the user share the activity or
 * go on to payment. newInstance stores three strings as arguments, onCreate reads them back, and
 * onCreateView injects the views and sends the detail request keyed by the first string. The reply
 * is kept in response for share. When the order status is "0", the order record, carrying the
 * second and third strings as order id and price, is kept in bot for submit_ll. Both click
 * handlers return early until the reply has set their field.
 */
package com.cytaria.bo.fragment.my;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.gallefen.umengshare.UMengShareHelper;
import com.cytaria.api.ApiClient;
import com.cytaria.api.request.Bar_orderDetailRequest;
import com.cytaria.api.response.Bar_orderDetailResponse;
import com.cytaria.api.table.Bar_orderTable;
import com.cytaria.api.table.MeetTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.controller.SettingController;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.payment.PaymentFragment;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.abview.AbSlidingPlayView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows the details of an activity order. Use the
 * {@link MyActivityDetailFragment#newInstance} factory method to create an
 * instance of this fragment.
 */
public class MyActivityDetailFragment extends BaseShikuFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private String mParam1;
    private String mParam2;
    private String mParam3;

    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.bar_title_tv)
    TextView bar_title_tv;
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.time)
    TextView time;
    @InjectView(R.id.price)
    TextView price;
    @InjectView(R.id.num_et)
    EditText num_et;
    @InjectView(R.id.tel_et)
    EditText tel_et;
    @InjectView(R.id.nick_et)
    EditText nick_et;
    @InjectView(R.id.submit_ll)
    LinearLayout submit_ll;
    /**
     * The order handed to payment; it stays null unless the loaded order has status "0", and while
     * it is null submit_ll does nothing.
     */
    Bar_orderTable bot;

    @InjectView(R.id.main_adlist_1)
    AbSlidingPlayView mAdlist1;
    /**
     * Page views handed to mAdlist1; the list is rebuilt from scratch on each initAdview call.
     */
    ArrayList<View> allListAbSlidingPlayView;

    /**
     * Last parsed detail reply; it is null until the request returns, and share checks for that.
     */
    Bar_orderDetailResponse response;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Order detail id.
     * @param param2 Order id used for payment.
     * @param param3 Price used for payment.
     * @return A new instance of fragment MyActivityDetailFragment.
     */
    public static MyActivityDetailFragment newInstance(String param1, String param2, String param3) {
        MyActivityDetailFragment fragment = new MyActivityDetailFragment();
        // Sets the static PopActivity.gShowNavigationBar to false at creation time rather than in
        // a lifecycle method, so the value is shared with every other reader of that field.
        PopActivity.gShowNavigationBar = false;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    public MyActivityDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
        // SOFT_INPUT_ADJUST_PAN pans the window instead of resizing it when the keyboard opens,
        // which keeps the focused edit field in view.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_activity_order_detail, container, false);
        ButterKnife.inject(this, v);
        // The request is sent on every onCreateView, so a view recreated after onDestroyView loads
        // the detail again.
        Bar_orderDetailRequest request = new Bar_orderDetailRequest();
        request.id = mParam1;
        apiClient.doBar_orderDetail(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                Bar_orderDetailResponse resp = Bar_orderDetailResponse.getInstance().fromJson(object);
                // Stored before the view check, so the reply is kept even when the views have
                // already been cleared.
                response = resp;
                // ButterKnife.reset in onDestroyView nulls bar_title_tv, so a reply that arrives
                // after the view is gone stops here instead of touching cleared fields.
                if (bar_title_tv == null) {
                    return;
                }
                bar_title_tv.setText(resp.data.meet.address);
                title.setText(resp.data.bar_order.meet.title);
                time.setText(resp.data.meet.stime);
                // Prefixes the currency sign to the price string; for example, a price of "58" is
                // shown as ￥58.
                price.setText(String.format("￥%s", resp.data.meet.price));
                num_et.setText(resp.data.bar_order.nums);
                tel_et.setText(resp.data.bar_order.tele);
                nick_et.setText(resp.data.bar_order.name);
                initAdview(resp.data.meet_list);
                // Only status "0" shows the submit row and prepares bot. Any other status leaves
                // the row as the layout has it and bot null, so submit_ll does nothing.
                if (resp.data.bar_order.status.equals("0")) {
                    submit_ll.setVisibility(View.VISIBLE);
                    bot = resp.data.bar_order;
                    // Order id and price come from the factory arguments, not from the reply, and
                    // are written onto the reply's own bar_order object.
                    bot.orderid = mParam2;
                    bot.price = mParam3;
                }
            }
        });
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

    @OnClick(R.id.submit_ll)
    void submit_ll() {
        // Hands the payment screen the order prepared in the detail callback, once there is one.
        if (bot == null) {
            return;
        }
        PaymentFragment pf = PaymentFragment.newInstance(bot);
        startActivityWithFragment(pf);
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

    @OnClick(R.id.backbtn)
    void backbtnClick(){
        // Finishes the whole hosting activity rather than removing only this fragment.
        getActivity().finish();
    }

    /**
     * Callback for passing interaction events of this fragment on.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    /**
     * Rebuilds the carousel from list. Existing pages are removed first, then each MeetTable's img
     * is loaded into a new tf_item_pic page sized by Utils.get2to1LayoutParam, and playback
     * starts. An empty list leaves the carousel with no pages but still calls startPlay.
     */
    void initAdview(List<MeetTable> list) {
        mAdlist1.setLayoutParams(Utils.get2to1LayoutParam(getActivity(), mAdlist1));
        //设置播放类型
        mAdlist1.setPlayType(1);
        //设置Indicator的显示位置
        mAdlist1.setPageLineHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        // Removing the existing pages first keeps a second call from appending to the previous
        // set.
        if (mAdlist1.getCount() > 0) {
            mAdlist1.removeAllViews();
        }
        if (allListAbSlidingPlayView != null) {
            allListAbSlidingPlayView.clear();
            allListAbSlidingPlayView = null;
        }
        allListAbSlidingPlayView = new ArrayList<View>();
        LayoutInflater	mInflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < list.size(); i++) {
            View view = mInflater.inflate(R.layout.tf_item_pic, null);
            ImageView mPlayImage = (ImageView)view.findViewById(R.id.pic_item);
            mPlayImage.setLayoutParams(Utils.get2to1LayoutParam(getActivity(), mPlayImage));
            Utils.getImage(getActivity(), mPlayImage, list.get(i).img);
            allListAbSlidingPlayView.add(view);
        }
        mAdlist1.addViews(allListAbSlidingPlayView);
        mAdlist1.startPlay();
    }

    @OnClick(R.id.share)
    void share(){
        // nothing to share until the detail has been loaded
        if (response == null) {
            return;
        }
        UMengShareHelper uh = new UMengShareHelper(getActivity());
        // The share text is the address followed by a time label and the start time; the title and
        // image come from the same meet record.
        String content = response.data.meet.address + "，时间：" + response.data.meet.stime;
        // meet_share_url is used as a format string, and the meet id fills its placeholder to form
        // the shared link.
        uh.share(response.data.meet.title, content, String.format(SettingController.getInstance().meet_share_url, response.data.meet.id), response.data.meet.img);
    }
}
