/*
 * Shows one order's details and lets the user pay for it, share its venue or close the screen.
 * newInstance stores three string arguments, which onCreate copies into fields. onCreateView binds
 * the views and requests the order detail using the first argument as the id. The reply goes to
 * initUI, which keeps it in data for the click handlers, fills the image slider and sets up the
 * category icons and the action button. When the order's status is "0", submit_llClick passes the
 * order to PaymentFragment, carrying the second and third arguments as order id and price.
 */
package com.cytaria.bo.fragment.my;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.gallefen.umengshare.UMengShareHelper;
import com.cytaria.api.ApiClient;
import com.cytaria.api.data.Bar_orderDetailData;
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

public class MyOrderDetailFragment extends BaseShikuFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    /**
     * mParam1 is sent as the detail request's id; mParam2 and mParam3 are written onto the order
     * as orderid and price just before payment.
     */
    private String mParam1;
    private String mParam2;
    private String mParam3;

    /**
     * Set to null in onDetach; onButtonPressed forwards to it only when it is non-null.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * These fields are package-private because the view injector in the same package assigns them
     * directly.
     */
    @InjectView(R.id.main_adlist_1)
    AbSlidingPlayView mAdlist1;

    @InjectView(R.id.title)
    TextView title;

    @InjectView(R.id.cate_img_1)
    ImageView cate_img_1;
    @InjectView(R.id.cate_tx_1)
    TextView cate_tx_1;

    @InjectView(R.id.cate_img_2)
    ImageView cate_img_2;
    @InjectView(R.id.cate_tx_2)
    TextView cate_tx_2;

    @InjectView(R.id.cate_img_3)
    ImageView cate_img_3;
    @InjectView(R.id.cate_tx_3)
    TextView cate_tx_3;

    @InjectView(R.id.submit_ll)
    LinearLayout submit_ll;

    @InjectView(R.id.taocan)
    TextView taocan;
    @InjectView(R.id.time)
    TextView time;
    @InjectView(R.id.num)
    TextView num;
    @InjectView(R.id.tel)
    TextView tel;
    @InjectView(R.id.name)
    TextView name;
    @InjectView(R.id.btn_txt)
    TextView btn_txt;

    public MyOrderDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @param param3 Parameter 3.
     * @return A new instance of fragment MyOrderDetailFragment.
     */
    public static MyOrderDetailFragment newInstance(String param1, String param2, String param3) {
        MyOrderDetailFragment fragment = new MyOrderDetailFragment();
        // Clears the static gShowNavigationBar flag on PopActivity when the fragment object is
        // built, before it is shown.
        PopActivity.gShowNavigationBar =  false;
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, all three params stay null, and the request is then sent with a null
        // id.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_my_order_detail, container, false);
        // Must run before the request, since the reply handler tests title to see whether the
        // views are still bound.
        ButterKnife.inject(this, v);

        final Bar_orderDetailRequest request = Bar_orderDetailRequest.getInstance();
        request.id = mParam1;
        apiClient.doBar_orderDetail(request, new ApiClient.OnSuccessListener() {

            @Override
            public void callback(JSONObject object) {
                Bar_orderDetailResponse response = Bar_orderDetailResponse.getInstance().fromJson(object);
                // The callback arrives later. initUI writes to the injected views, which are only
                // set between ButterKnife.inject and ButterKnife.reset, so a late reply is dropped.
                if (title == null) {
                    return;
                }
                initUI(response.data);
            }
        });

        return v;
    }

    Bar_orderDetailData data;

    void initUI(Bar_orderDetailData data) {
        // Keeps the response for share() and submit_llClick(), which both do nothing until it is
        // set.
        this.data = data;
        initAdview(data.meet_list);
        title.setText(data.bar.address);

        // Type "1", "2" or "3" highlights the matching one of the three category icons and labels
        // in pink; any other value leaves all three unhighlighted.
        if (data.bar_order.type.equals("1")) {
            cate_img_1.setImageResource(R.drawable.desk_icon_sel);
            cate_tx_1.setTextColor(getResources().getColor(R.color.main_color_pink));
        } else if (data.bar_order.type.equals("2")) {
            cate_img_2.setImageResource(R.drawable.deck_icon_sel);
            cate_tx_2.setTextColor(getResources().getColor(R.color.main_color_pink));
        } else if (data.bar_order.type.equals("3")) {
            cate_img_3.setImageResource(R.drawable.box_icon_sel);
            cate_tx_3.setTextColor(getResources().getColor(R.color.main_color_pink));
        }

        // Status "0" labels the button as go-to-pay and status "1" as go-to-review, and any other
        // status hides the button.
        if (data.bar_order.status.equals("0")) {
            btn_txt.setText("去付款");
        } else if (data.bar_order.status.equals("1")){
            btn_txt.setText("去评价");
        } else {
            submit_ll.setVisibility(View.GONE);
        }

        // These five text views are filled whatever the status.
        taocan.setText(data.bar_order.item_title);
        time.setText(data.bar_order.times);
        num.setText(data.bar_order.nums);
        tel.setText(data.bar_order.tele);
        name.setText(data.bar_order.name);

        // Status "1" gets the review label above and is then hidden here, so only status "0"
        // leaves the button visible.
        if (data.bar_order.status.equals("1")) {
            submit_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields, which is what makes the reply handler in onCreateView skip
        // initUI once the view is gone.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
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

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    @OnClick(R.id.back)
    void back() {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @OnClick(R.id.share)
    void share() {
        // Ignores taps made before the detail reply has arrived.
        if (data == null) {
            return;
        }
        UMengShareHelper uh = new UMengShareHelper(getActivity());
        String content = data.bar.address + "，电话：" + data.bar.tele ;
        // The link is the meet_share_url template from SettingController with the bar id formatted
        // into it; the title is the bar title, the text is its address and phone, and the image is
        // its banner.
        uh.share(data.bar.title, content, String.format(SettingController.getInstance().meet_share_url, data.bar.id) ,data.bar.banner);
    }

    /**
     * Holds the slider pages built by the last initAdview call; it is replaced on each call.
     */
    ArrayList<View> allListAbSlidingPlayView;

    void initAdview(List<MeetTable> list) {
        mAdlist1.setLayoutParams(Utils.get2to1LayoutParam(getActivity(), mAdlist1));
        mAdlist1.setPlayType(1);
        mAdlist1.setPageLineHorizontalGravity(Gravity.CENTER_HORIZONTAL);

        // Empties the slider before it gets new pages, so a repeated initAdview does not stack
        // pages on top of old ones.
        if (mAdlist1.getCount() > 0) {
            mAdlist1.removeAllViews();
        }

        if (allListAbSlidingPlayView != null) {
            allListAbSlidingPlayView.clear();
            allListAbSlidingPlayView = null;
        }

        allListAbSlidingPlayView = new ArrayList<View>();

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Builds one page per MeetTable from its img, so three entries give three pages; an empty
        // list adds no pages, but startPlay is still called.
        for (int i = 0; i < list.size(); i++) {
            // Each page is inflated without a parent; addViews attaches it to the slider.
            View view = inflater.inflate(R.layout.tf_item_pic, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.pic_item);

            imageView.setLayoutParams(Utils.get2to1LayoutParam(getActivity(), imageView));
            Utils.getImage(getActivity(), imageView, list.get(i).img);
            allListAbSlidingPlayView.add(view);
        }

        mAdlist1.addViews(allListAbSlidingPlayView);
        mAdlist1.startPlay();
    }

    @OnClick(R.id.submit_ll)
    void submit_llClick() {
        // Does nothing until initUI has stored the reply.
        if (data == null) {
            return;
        }
        if (data.bar_order.status.equals("0")) {
            //去付款
            Bar_orderTable bor = data.bar_order;
            bor.orderid = mParam2;
            bor.price = mParam3;
            PaymentFragment pf = PaymentFragment.newInstance(bor);
            startActivityWithFragment(pf);
        } else if (data.bar_order.status.equals("1")) {
            //去评论
        }
    }
}
