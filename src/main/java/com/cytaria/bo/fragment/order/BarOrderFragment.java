/*
 * Runs the bar reservation form: it loads the bar's details, lets the user choose a seating type,
 * a set meal and a date, then submits the order and opens payment. onCreate reads the bar id from
 * the arguments. onCreateView injects views and requests the details, which fill the banner and
 * title and are kept for sharing. The click handlers and onActivityResult write the shared state
 * type, check_meal_id and time_tv. submit_llClick reads all of these, plus the three text fields,
 * to build the order request.
 */
package com.cytaria.bo.fragment.order;

import android.content.Intent;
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
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.controller.SettingController;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.payment.PaymentFragment;
import com.cytaria.bo.fragment.setmeal.SetMealFragment;
import com.cytaria.tframework.utils.DateUtils;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.ToastView;
import com.cytaria.tframework.view.abview.AbSlidingPlayView;
import com.cytaria.tframework.view.iosdialog.wheel.wheelview.JudgeDate;
import com.cytaria.tframework.view.iosdialog.wheel.wheelview.ScreenInfo;
import com.cytaria.tframework.view.iosdialog.wheel.wheelview.WheelMain;
import com.cytaria.tframework.view.iosdialog.widget.MyAlertDialog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class BarOrderFragment extends BaseShikuFragment {

    /**
     * Keys for the argument Bundle written by newInstance and read back in onCreate.
     */
    private final static String ARG_PARAM1 = "param1";
    private final static String ARG_PARAM2 = "param2";
    private final static String ID = "id";
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    /**
     * The bar id is used by the detail request, the meal picker and the submitted order.
     */
    private String id;
    @InjectView(R.id.title_tv)
    TextView title_tv;
    @InjectView(R.id.step_1_iv)
    ImageView step_1_iv;
    @InjectView(R.id.step_1_tv)
    TextView step_1_tv;
    @InjectView(R.id.step_2_iv)
    ImageView step_2_iv;
    @InjectView(R.id.step_2_tv)
    TextView step_2_tv;
    @InjectView(R.id.step_3_iv)
    ImageView step_3_iv;
    @InjectView(R.id.step_3_tv)
    TextView step_3_tv;
    @InjectView(R.id.sell_sel_tv)
    TextView sell_sel_tv;
    @InjectView(R.id.time_tv)
    TextView time_tv;
    @InjectView(R.id.order_num_et)
    EditText order_num_et;
    @InjectView(R.id.tel_et)
    EditText tel_et;
    @InjectView(R.id.nick_et)
    EditText nick_et;
    /**
     * Seating type sent with the order: "1", "2" or "3", set by the three step panels. The default
     * "1" matches what step_1_llClick sets.
     */
    String type = "1";
    /**
     * Day-precision format, used only to build today's date for the picker's starting position.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    WheelMain wheelMain;
    @InjectView(R.id.banner)
    AbSlidingPlayView banner;
    //设置广告栏的数据
    ArrayList<View> allListAbSlidingPlayView;
    /**
     * Stays null until the detail callback arrives; shareClick returns early while it is null.
     */
    BarDetailResponse response;
    /**
     * Stays empty until the meal picker returns a result. Submission is refused while it is empty.
     */
    String check_meal_id = "";
    /**
     * Request code shared by meal_sel and onActivityResult to recognise the meal picker's result.
     */
    public static int ISCHECKED = 11;

    /**
     * Besides packing the three arguments, this sets a static flag on PopActivity before
     * returning. Creating the fragment therefore changes how the host activity shows its
     * navigation bar.
     */
    public static BarOrderFragment newInstance(String param1, String param2, String id) {
        BarOrderFragment fragment = new BarOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putString(ID, id);
        fragment.setArguments(args);

        PopActivity.gShowNavigationBar = false;//隐藏标题
        return fragment;
    }

    public BarOrderFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard closed when the form first appears, even though it contains edit
        // fields.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            id = getArguments().getString(ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_bar_order, container, false);
        ButterKnife.inject(this, rootView);
        // The id must be read in onCreate before this runs, or the request goes out without a bar
        // id.
        BarDetailRequest request = BarDetailRequest.getInstance();
        request.id = id;
        apiClient.doBarDetail(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // The parsed response is stored for shareClick. Its meet_list becomes the banner
                // pages and the bar address becomes the title.
                response = BarDetailResponse.getInstance().fromJson(object);
                initAd(response.data.meet_list);
                title_tv.setText(response.data.bar.address);
            }
        });
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields once the view is destroyed.
        ButterKnife.reset(this);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @OnClick(R.id.meal_sel)
    void meal_sel() {
        // The picker gets the bar id and the current seating type; its result comes back through
        // onActivityResult with code ISCHECKED.
        SetMealFragment smf = SetMealFragment.newInstance(id, type);
        startActivityForResultWithFragment(smf, ISCHECKED);
    }

    @OnClick(R.id.submit_ll)
    void submit_llClick() {
        if (Utils.isEmpty(check_meal_id)) {
            ToastView.showMessage(getActivity(), "请选择套餐！");
            return;
        }
        if (Utils.isEmpty(time_tv.getText().toString())) {
            ToastView.showMessage(getActivity(), "请选择消费时间！");
            return;
        }
        if (Utils.isEmpty(order_num_et.getText().toString())) {
            ToastView.showMessage(getActivity(), "请选择预定人数！");
            return;
        }
        if (Utils.isEmpty(tel_et.getText().toString())) {
            ToastView.showMessage(getActivity(), "请输入联系电话！");
            return;
        }
        // Format validation runs only after the empty check, so an empty phone field gets the
        // "enter phone" message, not the "invalid phone" one.
        if (!Utils.isPhoneNumberValid(tel_et.getText().toString())) {
            ToastView.showMessage(getActivity(), "请输入正确联系电话！");
            return;
        }
        if (Utils.isEmpty(nick_et.getText().toString())) {
            ToastView.showMessage(getActivity(), "请输入联系人！");
            return;
        }
        Bar_orderAddRequest request = Bar_orderAddRequest.getInstance();
        // A fresh order table is built on every submit from the current field values and shared
        // state, so edits made after a failed attempt are picked up.
        request.info = new Bar_orderTable();
        request.info.bar_id = id;
        request.info.type = type;
        request.info.item_id = check_meal_id;
        request.info.times = time_tv.getText().toString();
        request.info.nums = order_num_et.getText().toString();
        request.info.tele = tel_et.getText().toString();
        request.info.name = nick_et.getText().toString();
        apiClient.doBar_orderAdd(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                // Declared final so the delayed runnable can pass its data to the payment screen.
                final Bar_orderAddResponse response = Bar_orderAddResponse.getInstance().fromJson(object);
                ToastView.showMessage(getActivity(), "预定成功");
                // The one-second delay keeps the success toast visible before the payment screen
                // opens. The Handler posts to the looper of the thread running this callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PaymentFragment pf = PaymentFragment.newInstance(response.data);
                        startActivityWithFragment(pf);
                    }
                }, 1000);

            }
        });
    }

    @OnClick(R.id.step_1_ll)
    void step_1_llClick() {
        // Each step handler highlights its own icon and label, resets the other two, and sets the
        // matching type. After any click exactly one panel looks selected.
        step_1_iv.setImageResource(R.drawable.desk_icon_sel);
        step_1_tv.setTextColor(getResources().getColor(R.color.main_color_pink));
        step_2_iv.setImageResource(R.drawable.deck_icon);
        step_2_tv.setTextColor(getResources().getColor(R.color.text_color));
        step_3_iv.setImageResource(R.drawable.box_icon);
        step_3_tv.setTextColor(getResources().getColor(R.color.text_color));
        type = "1";
    }

    @OnClick(R.id.step_2_ll)
    void step_2_llClick() {
        step_1_iv.setImageResource(R.drawable.desk_icon);
        step_1_tv.setTextColor(getResources().getColor(R.color.text_color));
        step_2_iv.setImageResource(R.drawable.deck_icon_sel);
        step_2_tv.setTextColor(getResources().getColor(R.color.main_color_pink));
        step_3_iv.setImageResource(R.drawable.box_icon);
        step_3_tv.setTextColor(getResources().getColor(R.color.text_color));
        type = "2";
    }

    @OnClick(R.id.step_3_ll)
    void step_3_llClick() {
        step_1_iv.setImageResource(R.drawable.desk_icon);
        step_1_tv.setTextColor(getResources().getColor(R.color.text_color));
        step_2_iv.setImageResource(R.drawable.deck_icon);
        step_2_tv.setTextColor(getResources().getColor(R.color.text_color));
        step_3_iv.setImageResource(R.drawable.box_icon_sel);
        step_3_tv.setTextColor(getResources().getColor(R.color.main_color_pink));
        type = "3";
    }

    @OnClick(R.id.backbtn)
    public void back_ivClick() {
        getActivity().finish();
    }

    @OnClick(R.id.time_sel_ll)
    void time_sel_llClick() {
        // Builds a date wheel that starts on today, inside a dialog; only the save button changes
        // time_tv.
        final View timepickerView = getActivity().getLayoutInflater().inflate(R.layout.tf_iosdialog_timepicker, null);
        ScreenInfo screenInfo = new ScreenInfo(getActivity());
        wheelMain = new WheelMain(timepickerView);
        wheelMain.screenheight = screenInfo.getHeight();
        // Formatting and then parsing today's date drops the time of day, so the calendar sits at
        // midnight today.
        String time = dateFormat.format(new Date());
        Calendar calendar = Calendar.getInstance();
        if (JudgeDate.isDate(time, "yyyy-MM-dd")) {
            try {
                calendar.setTime(dateFormat.parse(time));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based and is passed to initDateTimePicker unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        wheelMain.initDateTimePicker(year, month, day);

        final MyAlertDialog dialog = new MyAlertDialog(getActivity()).builder().setTitle("选择时间")
                .setView(timepickerView)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        dialog.setPositiveButton("保存", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DateUtils.parseDate(wheelMain.getTime(), "yyyy-MM-dd");
                Date today = new Date();

                String cur_today = DateUtils.format(today, "yyyy-MM-dd");
                // The picked day and today are compared as yyyy-MM-dd strings. A day before today
                // gives -1 and is rejected, while today itself gives 0 and is accepted.
                if (BarOrderFragment.compare_date(wheelMain.getTime(), cur_today) == -1) {
                    ToastView.showMessage(getActivity(), "应大于当前时间！");
                    return;
                }

                // Only an accepted date reaches time_tv, which submit_llClick then requires to be
                // non-empty.
                time_tv.setText(wheelMain.getTime());
            }
        });

        dialog.show();
    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    /**
     * Forwards the uri only while a listener is set; onDetach clears it.
     */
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the meal picker that carry an Intent are handled. Its "id" extra
        // becomes the selected meal and its "title" extra becomes the label.
        if (requestCode == ISCHECKED && data != null) {
            check_meal_id = data.getStringExtra("id");
            String title = data.getStringExtra("title");
            sell_sel_tv.setText(title);
        }
    }


    //设置广告栏均衡对的数据
    void initAd(final List<MeetTable> meet_list) {
        // Sizes the banner, and later each picture, to a 3:2 layout.
        banner.setLayoutParams(Utils.get3to2LayoutParam(getActivity(), banner));

        //设置播放方式为顺序播放
        banner.setPlayType(1);
        //设置圆点指示图标组居中显示，默认靠右

        banner.setPageLineHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        // Old pages are removed and the list replaced, so calling initAd again does not stack
        // pages from an earlier load.
        if (banner.getCount() > 0) {
            banner.removeAllViews();
        }

        if (allListAbSlidingPlayView != null) {
            allListAbSlidingPlayView.clear();
            allListAbSlidingPlayView = null;
        }
        allListAbSlidingPlayView = new ArrayList<View>();

        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view;
        // One picture page per meet entry; an empty list leaves the banner with no pages before
        // startPlay.
        for (int i = 0; i < meet_list.size(); i++) {
            view = inflater.inflate(R.layout.tf_item_pic, null);
            ImageView pic_item = (ImageView) view.findViewById(R.id.pic_item);
            pic_item.setLayoutParams(Utils.get3to2LayoutParam(getActivity(), pic_item));
            Utils.getImage(getActivity(), pic_item, meet_list.get(i).img);
            allListAbSlidingPlayView.add(view);
        }

        banner.addViews(allListAbSlidingPlayView);
        //开始轮播
        banner.startPlay();

    }

    /**
     * 返回值：    DATE1小于DATE2 返回 -1
     * 返回值：    DATE1大于DATE2 返回 1
     * 返回值：    DATE1等于DATE2 返回 0
     *
     * @param DATE1
     * @param DATE2
     * @return
     */
    public static int compare_date(String DATE1, String DATE2) {


        // A new formatter is made on each call. The result compares the two parsed dates in
        // milliseconds; if either string fails to parse, the trace is printed and 0 is returned,
        // the same as for equal dates.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(DATE1);
            Date dt2 = df.parse(DATE2);
            if (dt1.getTime() > dt2.getTime()) {
                return 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                return -1;
            } else {
                return 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    @OnClick(R.id.share)
    void shareClick() {
        if (response == null) {
            return;
        }
        UMengShareHelper uh = new UMengShareHelper(getActivity());
        // The share text is the bar address plus its phone number. The share link fills the
        // configured meet_share_url format with the bar id.
        String conten = response.data.bar.address + ",电话：" + response.data.bar.tele;
        uh.share(response.data.bar.title, conten, String.format(SettingController.getInstance().meet_share_url, response.data.bar.id), response.data.bar.banner);
    }
}
