/*
 * Shows a booking form for one meet and submits an order for it. newInstance packs string
 * arguments into the Bundle, and onCreate copies them into fields. onCreateView inflates the
 * layout, injects views and calls init, which fills the title, time and price and requests bar
 * details for mParam1. The detail response is kept in a field that feeds the image carousel and
 * that share() reads. Submitting validates the inputs, posts an order, then either finishes the
 * activity or opens a payment screen.
 */
package com.cytaria.bo.fragment.booking;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.gallefen.umengshare.UMengShareHelper;
import com.cytaria.api.ApiClient;
import com.cytaria.api.request.BarDetailRequest;
import com.cytaria.api.request.Bar_orderAddRequest;
import com.cytaria.api.response.BarDetailResponse;
import com.cytaria.api.response.Bar_orderAddResponse;
import com.cytaria.api.table.Bar_orderTable;
import com.cytaria.api.table.MeetTable;
import com.cytaria.bo.R;
import com.cytaria.bo.controller.SettingController;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.payment.PaymentFragment;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.ToastView;
import com.cytaria.tframework.view.abview.AbSlidingPlayView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CytaRiaActivityOrderFragment extends BaseShikuFragment {
    /**
     * Bundle keys written by newInstance and read back by onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    private static final String ARG_PARAM7 = "param7";

    private String mParam1;
    private String mParam2;
    private String mParam3;
    private String mParam4;
    private String mParam5;
    private String mParam6;
    private String mParam7;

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
    @InjectView(R.id.price_tv)
    TextView price_tv;

    /**
     * Storing the values in the arguments Bundle, not in fields, lets them survive when the
     * framework recreates the fragment through the empty constructor. param1 is later sent as
     * meet_id, and param4, param5 and param6 are shown as title, time and price.
     */
    public static CytaRiaActivityOrderFragment newInstance(String param1, String param2,String param3,String param4,String param5,String param6,String param7) {
        CytaRiaActivityOrderFragment fragment = new CytaRiaActivityOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);

        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);
        args.putString(ARG_PARAM6, param6);
        args.putString(ARG_PARAM7, param7);
        fragment.setArguments(args);
        return fragment;
    }
    public CytaRiaActivityOrderFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no arguments are set, all params stay null, so init shows empty text and requests
        // details with a null meet_id.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            mParam4 = getArguments().getString(ARG_PARAM4);
            mParam5 = getArguments().getString(ARG_PARAM5);
            mParam6 = getArguments().getString(ARG_PARAM6);
        }

// Pan mode shifts the window so a focused input stays visible above the soft keyboard, instead of
// resizing the layout.
getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container,
                         Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View v= inflater.inflate(R.layout.layout_activity_order, container, false);
    // Injection must come before init, because init writes to the injected views right away.
    ButterKnife.inject(this,v);
    init();
    return v;
}

    void init(){
        title.setText(mParam4);
        time.setText(mParam5);
        // For example, mParam6 "58" shows "￥58" in price, while price_tv gets the bare "58".
        price.setText(String.format("￥%s",mParam6));
        price_tv.setText(mParam6);


        BarDetailRequest request=new BarDetailRequest();
        request.meet_id=mParam1;
        // The callback can arrive after onDestroyView has run ButterKnife.reset, which nulls the
        // view fields.
        apiClient.doBarDetail(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // The response is stored before the view check, so share can use it even if the
                // carousel is not built.
                response=BarDetailResponse.getInstance().fromJson(object);
                if (mAdlist1 == null || bar_title_tv == null) return;
                initAdview(response.data.meet_list);
                bar_title_tv.setText(response.data.bar.address);
            }
        });

    }

    /**
     * Stays null until the first detail callback arrives, and share() returns early while it is
     * null.
     */
    BarDetailResponse response;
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
    void submit_ll(){
        // Checks run in order: count, phone present, phone format, nickname. The first failure
        // shows a toast and stops, and the order is sent only when all four pass.
        if(Utils.isEmpty(num_et.getText().toString())){
            //必填
            ToastView.showMessage(getActivity(),"请输入预定人数");
        } else if(Utils.isEmpty(tel_et.getText().toString())){
            //必填
            ToastView.showMessage(getActivity(),"请输入手机号");
        } else if(!Utils.isPhoneNumberValid(tel_et.getText().toString())){
            //必填
            ToastView.showMessage(getActivity(),"请输入正确手机号");
        } else if(Utils.isEmpty(nick_et.getText().toString())){
            //必填
            ToastView.showMessage(getActivity(),"请输入用户昵称");
        }else {
            Bar_orderAddRequest request=new Bar_orderAddRequest();
            request.info=new Bar_orderTable();
            request.info.meet_id=mParam1;
            // The count goes to the server as the raw text entered, without parsing.
            request.info.nums=num_et.getText().toString();
            request.info.tele=tel_et.getText().toString();
            request.info.name=nick_et.getText().toString();

            apiClient.doBar_orderAdd(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    final Bar_orderAddResponse response = Bar_orderAddResponse.getInstance().fromJson(object);
                    // The price argument is parsed with 0 as the fallback. A price of "0" or
                    // "0.00" takes the free path: toast and finish. A price such as "12.5" opens
                    // payment instead.
                    if (Utils.tryParseDouble(mParam6, 0) == 0) {
                        // The fragment may already be detached when the response arrives.
                        if (getActivity() == null) return;
                        ToastView.showMessage(getActivity(), "预定成功！");
                        getActivity().finish();
                    }else {
                        // Payment opens after 1000 ms on a Handler bound to the looper of the
                        // thread running this callback. The runnable does not check whether the
                        // fragment is still attached.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // The order data returned by the server is handed directly to the
                                // payment screen.
                                PaymentFragment pf= PaymentFragment.newInstance(response.data);
                                startActivityWithFragment(pf);
                            }
                        },1000);

                    }
                }
            });
        }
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
        // The listener reference is dropped on detach so the fragment stops calling back into it.
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }
    @OnClick(R.id.backbtn)
    void backbtnClick(){
        getActivity().finish();
    }


    /**
     * Pages for the carousel; rebuilt from scratch on every initAdview call.
     */
    ArrayList<View> allListAbSlidingPlayView ;
    @InjectView(R.id.main_adlist_1)
    AbSlidingPlayView mAdlist1;
    /**
     * Builds one image page per meet in the list. An empty list adds no pages, but startPlay is
     * still called.
     */
    void initAdview(List<MeetTable> list){
        mAdlist1.setLayoutParams(Utils.get3to2LayoutParam(getActivity(), mAdlist1));

        //设置播放方式为循环播放
        mAdlist1.setPlayType(1);

        mAdlist1.setPageLineHorizontalGravity(Gravity.CENTER_HORIZONTAL);


        // Old pages are removed before new ones are added, so a second detail response does not
        // duplicate them.
        if(mAdlist1.getCount()>0){
            mAdlist1.removeAllViews();
        }
        if(allListAbSlidingPlayView!=null){
            allListAbSlidingPlayView.clear();
            allListAbSlidingPlayView=null;
        }
        allListAbSlidingPlayView=new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        for(int i = 0; i < list.size(); i++){
            // Inflated without a parent, so the image's size comes from the layout params set on
            // the next line.
            View view1 = inflater.inflate(R.layout.tf_item_pic, null);
            ImageView pic_item=(ImageView)view1.findViewById(R.id.pic_item);
            pic_item.setLayoutParams(Utils.get3to2LayoutParam(getActivity(),pic_item));
            Utils.getImage(getActivity(),
                    pic_item, list.get(i).img);
            allListAbSlidingPlayView.add(view1);
        }
        mAdlist1.addViews(allListAbSlidingPlayView);
        //开始轮播
        mAdlist1.startPlay();
    }

    @OnClick(R.id.share)
    void share(){
        // Sharing needs the detail response, so a tap before it arrives does nothing.
        if (response == null) return;
        UMengShareHelper uh=new UMengShareHelper(getActivity());
        // For example, address "A" and stime "20:00" give the text "A，时间：20:00". The link is
        // meet_share_url formatted with the meet id.
        String content=response.data.meet.address+"，时间："+response.data.meet.stime;
            uh.share(response.data.meet.title,content, String.format(SettingController.getInstance().meet_share_url,response.data.meet.id),response.data.meet.img);

    }
}
