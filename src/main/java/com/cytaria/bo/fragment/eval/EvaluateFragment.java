/*
 * Shows an order's summary and lets the user rate it from zero to five stars, write a text comment
 * and attach picked images, then posts the comment and uploads each image against the id it
 * returns. Nine string arguments pass through newInstance into the argument bundle, are read back
 * in onCreate, and fill the header in initUI once onCreateView has injected the views. Star clicks
 * set status and redraw the stars through initStar, and the picker result is decoded into the
 * shared Bimp.tempSelectBitmap list before the grid adapter is notified. submitbtnClick chains to
 * submitImg through a success callback, and the hosting activity finishes after the last image
 * upload answers, or at once when there are no images.
 */
package com.cytaria.bo.fragment.eval;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.cytaria.api.ApiClient;
import com.cytaria.api.request.Order_commentAddRequest;
import com.cytaria.api.request.Order_comment_imgAddRequest;
import com.cytaria.api.response.Order_commentAddResponse;
import com.cytaria.api.table.Bar_orderTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.adapter.speak.SelImgGridAdapter;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.user.UserInfoFragment;
import com.cytaria.tframework.utils.Bimp;
import com.cytaria.tframework.utils.FileUtil;
import com.cytaria.tframework.utils.ImageItem;
import com.cytaria.tframework.utils.Res;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.ToastView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.json.JSONObject;

/**
 * 对订单进行评价
 */
public class EvaluateFragment extends BaseShikuFragment {
    /**
     * Filled by the view injector in onCreateView and set back to null in onDestroyView, so they
     * can be used only while the view exists.
     */
    @InjectView(R.id.noScrollgridview) GridView noScrollgridview;
    @InjectView(R.id.orderId) TextView orderId;
    @InjectView(R.id.money) TextView money;
    @InjectView(R.id.img) ImageView img;
    @InjectView(R.id.tag) TextView tag;
    @InjectView(R.id.title_tv) TextView title;
    @InjectView(R.id.tc_name) TextView name;
    @InjectView(R.id.single_money_tv) TextView single_money;
    @InjectView(R.id.num_tv) TextView nums;
    @InjectView(R.id.write_et) EditText write_et;

    /**
     * The order of ids matters: initStar lights the list entries from index 0 upward.
     */
    @InjectViews({R.id.star_img_1, R.id.star_img_2, R.id.star_img_3, R.id.star_img_4, R.id.star_img_5})
    List<ImageView> mOrderStatusViews;

    private SelImgGridAdapter adapter;
    /**
     * Identifies the image picker's answer in onActivityResult.
     */
    private static final int REQUEST_IMAGE = 2;
    /**
     * Paths last returned by the picker, handed back as default_list so the picker reopens with
     * them preselected; null until the first successful pick.
     */
    private ArrayList<String> mSelectPath;

    private Bar_orderTable table;
    /**
     * The rating as a string from "0" to "5", where "0" means no star was chosen; it is sent
     * unchanged as rate, so submitting without tapping a star sends "0".
     */
    String status = "0";

    /**
     * Keys for the nine arguments; from their use, param1 is shown as the order id, param2 as the
     * total, param3 as the title, param4 picks the tag, param5 is the image, param6 the name,
     * param7 the unit price, param8 the quantity, and param9 is the order id sent with the
     * comment.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    private static final String ARG_PARAM7 = "param7";
    private static final String ARG_PARAM8 = "param8";
    private static final String ARG_PARAM9 = "param9";

    private String mParam1;
    private String mParam2;
    private String mParam3;
    private String mParam4;
    private String mParam5;
    private String mParam6;
    private String mParam7;
    private String mParam8;
    private String mParam9;

    /**
     * Stores every argument in the bundle so the values come back when the system recreates the
     * fragment; param4 must not be null, since initUI calls matches on it.
     */
    public static EvaluateFragment newInstance(String param1,String param2,String param3,String param4,String param5, String param6, String param7, String param8, String param9) {
        EvaluateFragment fragment = new EvaluateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ARG_PARAM3, param3);
        args.putString(ARG_PARAM4, param4);
        args.putString(ARG_PARAM5, param5);
        args.putString(ARG_PARAM6, param6);
        args.putString(ARG_PARAM7, param7);
        args.putString(ARG_PARAM8, param8);
        args.putString(ARG_PARAM9, param9);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Sets a static flag on PopActivity, which affects whichever PopActivity hosts this page, and
     * sets the title resource kept by the base fragment.
     */
    public EvaluateFragment() {
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.title_eval;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every mParam stays null, and initUI then stops at mParam4.matches.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            mParam3 = getArguments().getString(ARG_PARAM3);
            mParam4 = getArguments().getString(ARG_PARAM4);
            mParam5 = getArguments().getString(ARG_PARAM5);
            mParam6 = getArguments().getString(ARG_PARAM6);
            mParam7 = getArguments().getString(ARG_PARAM7);
            mParam8 = getArguments().getString(ARG_PARAM8);
            mParam9 = getArguments().getString(ARG_PARAM9);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_evaluate, container, false);
        // Injection must come before initUI, because initUI writes to the injected views.
        ButterKnife.inject(this, v);
        Res.init(getActivity());
        initUI();
        return v;
    }

    void initUI() {
        orderId.setText(mParam1);
        // For example, mParam2 "128" is shown as "128元".
        money.setText(String.format("%s元", mParam2));
        Utils.getImage(getActivity(), img, mParam5);
        title.setText(mParam3);
        name.setText(mParam6);
        // For example, mParam7 "35" shows "￥35" and mParam8 "2" below shows "X2".
        single_money.setText(String.format("￥%s", mParam7));
        nums.setText(String.format("X%s", mParam8));
        initStar();
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        /**
         * GridView的Item的点击事件
         */
        adapter = new SelImgGridAdapter(getActivity());
        adapter.update();
        noScrollgridview.setAdapter(adapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // Tapping any cell opens the picker, whatever its position; it shows a camera
                // entry and caps the selection at nine.
                Intent intent = new Intent(getActivity(), MultiImageSelectorActivity.class);
                intent.putExtra("show_camera", true);
                intent.putExtra("max_select_count", 9);
                intent.putExtra("select_count_mode", 1);

                if (mSelectPath != null && mSelectPath.size() > 0) {
                    intent.putExtra("default_list", mSelectPath);
                }
                startActivityForResult(intent, REQUEST_IMAGE);
            }
        });

        // A table type ("1" to "3", as BarOrderFragment books) shows the Club tag. Any other
        // non-null value shows the activity tag.
        if (mParam4.matches("[123]")) {
            tag.setText("【Club】");
        }
        else {
            tag.setText("【活动】");
        }
    }

    /**
     * Turns status into the count of lit stars: "3" lights indexes 0, 1 and 2 and grays 3 and 4,
     * while "0" or any other value grays all five.
     */
    void initStar() {
        int orderStatusViewId;
        switch (status) {
            case "1":
                orderStatusViewId = 1;
                break;
            case "2":
                orderStatusViewId = 2;
                break;
            case "3":
                orderStatusViewId = 3;
                break;
            case "4":
                orderStatusViewId = 4;
                break;
            case "5":
                orderStatusViewId = 5;
                break;

            default:
                orderStatusViewId = 0;
                break;
        }


        for (int i = 0; i < mOrderStatusViews.size(); i++) {
            if (orderStatusViewId > i) {
                mOrderStatusViews.get(i).setImageResource(R.drawable.ic_star);
            }
            else {
                mOrderStatusViews.get(i).setImageResource(R.drawable.ic_star_gray);
            }
        }
    }

    /**
     * The tapped star sets the rating to its position; tapping the same star again keeps the
     * rating, and no star sets it back to "0".
     */
    @OnClick({R.id.star_img_1,R.id.star_img_2,R.id.star_img_3,R.id.star_img_4,R.id.star_img_5})
    public void onChangeOrderStatus(View view) {
        switch (view.getId()) {
            case R.id.star_img_1:
                status = "1";
                break;
            case R.id.star_img_2:
                status = "2";
                break;
            case R.id.star_img_3:
                status = "3";
                break;
            case R.id.star_img_4:
                status = "4";
                break;
            case R.id.star_img_5:
                status = "5";
                break;


            default:
                status = "0";
                break;
        }

        initStar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bimp.tempSelectBitmap is reached through the class rather than an instance, so it is
        // cleared here so the next evaluation page starts with no images.
        ButterKnife.reset(this);
        Bimp.tempSelectBitmap.clear();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer to the image request is handled; other request codes and
        // cancelled picks change nothing.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {

                // A cancelled picker leaves both the paths and the decoded images as they were.
                // The returned paths include the preselected ones, so the earlier decoded images
                // are cleared first or they would be listed twice.
                mSelectPath = data.getStringArrayListExtra("select_result");
                Bimp.tempSelectBitmap.clear();
                new StringBuilder();
                // Each returned path is decoded to a bitmap, written back to the same path through
                // FileUtil.saveBitmap, and added to the shared list in the same order as the
                // paths.
                for (String p : mSelectPath) {

                    ImageItem takePhoto = new ImageItem();
                    Bitmap bm = BitmapFactory.decodeFile(p);
                    FileUtil.saveBitmap(bm, p);
                    takePhoto.setBitmap(bm);
                    Bimp.tempSelectBitmap.add(takePhoto);
                }
                // Redraws the grid so it shows the newly decoded images.
                adapter.notifyDataSetChanged();

            }
        }
    }
    private OnFragmentInteractionListener mListener;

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

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    @OnClick(R.id.submitbtn)
    void submitbtnClick() {
        // order_id is set before the empty-content check, so a rejected submit still leaves it on
        // the request object.
        Order_commentAddRequest request = Order_commentAddRequest.getInstance();
        request.order_id = mParam9;
        // Empty text shows a prompt and sends nothing; the rating may still be "0".
        if (Utils.isEmpty(write_et.getText().toString())) {
            ToastView.showMessage(getActivity(), "请输入评价内容！");
        }
        else {
            request.content = write_et.getText().toString();
            request.rate = status;
            // Images are uploaded only from the success callback, so they are attached to a
            // comment that already exists, using the id the response returns in data.
            apiClient.doOrder_commentAdd(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    Order_commentAddResponse resp = Order_commentAddResponse.getInstance().fromJson(object);
                    submitImg(resp.data);
                }
            });
        }



    }

    /**
     * One request object is reused for every image, and img and comment_id are overwritten on each
     * pass before its call. For example, with three images the indexes are 0, 1 and 2, and the
     * page closes when the callback for index 2 arrives, in whatever order the other two answer.
     */
    void submitImg(String id) {
        Order_comment_imgAddRequest request = Order_comment_imgAddRequest.getInstance();
        for (int i = 0; i < Bimp.tempSelectBitmap.size(); i++) {
            final int index = i;

            request.img = UserInfoFragment.bitmapToBase64(Bimp.tempSelectBitmap.get(i).getBitmap());
            request.comment_id = id;

            apiClient.doOrder_comment_imgAdd(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    // close the page once the last image upload has answered
                    if( index == Bimp.tempSelectBitmap.size()-1){
                        getActivity().finish();
                    }
                }
            });
        }
        // With no picked images nothing is uploaded, so the page closes right after the comment
        // post has succeeded.
        if ( Bimp.tempSelectBitmap.size() == 0 ) {
            getActivity().finish();
        }

    }



}
