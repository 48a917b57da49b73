/*
 * Search screen with three tabs, keyed by status values "zb", "hd" and "club", each sending a
 * search request and showing its results. onCreateView binds the views, selects "zb" and sends the
 * first search; the keyboard's send or enter key and taps on suggested keywords send again with
 * the current keywords. Every request gets a listener from forStatus that remembers the status at
 * send time, and callback only runs if the status still matches, then picks an adapter by status.
 * One request object is reused, so its type, page and keywords carry over between searches.
 * Tapping a user fetches live details, then either enters a room or opens a waiting page.
 */
package com.cytaria.bo.fragment.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.Qq_liveDetailRequest;
import com.cytaria.api.request.SearchIndexRequest;
import com.cytaria.api.response.Qq_liveDetailResponse;
import com.cytaria.api.response.SearchIndexResponse;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.activity.avsdk.Util;
import com.cytaria.bo.adapter.ActivityAdapter;
import com.cytaria.bo.adapter.ClubItemAdapter;
import com.cytaria.bo.adapter.MainPageItemAdapter;
import com.cytaria.bo.adapter.SearchWordAdapter;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.anchor.AnchorWaitingFragment;
import com.cytaria.bo.fragment.mainpage.BarMainPageFragment;
import com.cytaria.btc.BtcApp;
import com.cytaria.tframework.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass. Use the {@link SearchFragment#newInstance}
 * factory method to create an instance of this fragment.
 */
public class SearchFragment  extends BaseShikuFragment implements ApiClient.OnSuccessListener{
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    @InjectView(R.id.hot_ll)
    LinearLayout hot_ll;
    @InjectView(R.id.anchor_list)
    GridView anchor_list;
    @InjectView(R.id.anchor_search_words)
    GridView anchor_search_words;
    @InjectView(R.id.index_search_edit)
    EditText index_search_edit;
    /**
     * Listed in the same order as the indicators so that index i pairs a tab with its indicator.
     */
    @InjectViews({R.id.tv_gp1, R.id.tv_gp2, R.id.tv_gp3})
    List<TextView> mOrderStatusViews;

    @InjectViews({R.id.tv_indicator1, R.id.tv_indicator2, R.id.tv_indicator3})
        List<View> mOrderStatusViewIndicators;

    /**
     * Holds whichever adapter callback or the keyword list last installed.
     */
    BaseAdapter mainPageItemAdapter;
    /**
     * Selected tab, one of "zb", "hd", "club", or "" from the default branch; read by initUI,
     * callback and forStatus.
     */
    String status;

    private OnFragmentInteractionListener mListener;
    /**
     * Taken from SearchIndexRequest.getInstance and changed in place for every search.
     */
    SearchIndexRequest request;
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchFragment.
     */
    public static SearchFragment newInstance(String param1, String param2) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Each construction, including through newInstance, sets the static
     * PopActivity.gShowNavigationBar flag to false.
     */
    public SearchFragment() {
        // Required empty public constructor
        PopActivity.gShowNavigationBar = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_search, container, false);
        // Binding must come before initUI, which reads mOrderStatusViews and the indicator list.
        ButterKnife.inject(this, v);
        // Set before initUI because a switch on a null String would throw.
        status="zb";
        initUI();
        request = SearchIndexRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        // Type "0" and page "1" are the same values onChangeOrderStatus uses for the "zb" tab.
        request.type = "0";
        apiClient.doSearchIndex(request,forStatus(status));
        index_search_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions can arrive with a null event, hence the null check before reading
                // the key code.
                if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The keywords stay on the shared request, so later tab switches also search
                    // with them.
                    request.keywords = index_search_edit.getText().toString();
                    apiClient.doSearchIndex(request, forStatus(status));
                    hot_ll.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
        return v;
    }

    void initList()
    {
    }
    /**
     * Example: a search is sent under "zb", then tv_gp2 is tapped, so status becomes "hd" before
     * the reply arrives; sentStatus "zb" no longer equals status, and the stale reply is dropped.
     * Two requests sent under the same status both get through.
     */
    private ApiClient.OnSuccessListener forStatus(final String sentStatus) {
        return new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                if (sentStatus.equals(status)) {
                    SearchFragment.this.callback(object);
                }
            }
        };
    }
    private void initUI() {
        int orderStatusViewId;
        // An unknown status, including "", falls to the default and highlights tv_gp1.
        switch (status) {
            case "zb": {
                orderStatusViewId = R.id.tv_gp1;
                break;
            }
            case "hd":{
                orderStatusViewId = R.id.tv_gp2;
                break;
            }
            case "club":{
                orderStatusViewId = R.id.tv_gp3;
                break;
            }
                default: {
                orderStatusViewId = R.id.tv_gp1;
            }
        }
        // Copied to a final local so the anonymous Action can capture it.
        final int i = orderStatusViewId;
        // Highlight the selected tab and its indicator, reset the others
        ButterKnife.apply(mOrderStatusViews, new ButterKnife.Action<TextView>() {
            @Override
            public void apply(TextView view, int index) {
                // index is the view's position in mOrderStatusViews, which picks the indicator at
                // the same position.
                if (view.getId() == i) {
                    view.setTextColor(getActivity().getResources().getColor(R.color.main_color_pink));
                    mOrderStatusViewIndicators.get(index).setBackgroundResource(R.color.main_color_pink);
                } else {
                    view.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                    mOrderStatusViewIndicators.get(index).setBackground(null);
                }
            }
        });
    }
    @OnClick({R.id.tv_gp2, R.id.tv_gp1, R.id.tv_gp3})
    public void onChangeOrderStatus(View view) {
        // Each tab resets the page to "1" and sets type 0, 1 or 2, keeping any keywords already on
        // the request.
        switch (view.getId()) {
            case R.id.tv_gp2: {
                status = "hd";
                request.pageParams.page = "1";
                request.type = "1";
                apiClient.doSearchIndex(request, forStatus(status));
                break;
            }
            case R.id.tv_gp3: {
                status = "club";
                request.pageParams.page = "1";
                request.type = "2";
                apiClient.doSearchIndex(request, forStatus(status));
                break;
            }
            case R.id.tv_gp1: {
                status = "zb";
                request.pageParams.page = "1";
                request.type = "0";
                apiClient.doSearchIndex(request, forStatus(status));
                break;
            }
            // An id outside the three tabs sends no request; initUI then highlights tv_gp1.
            default: {
                status = "";
                break;
            }
        }
        // The highlight is redrawn after status changes. callback also reads status when the
        // response arrives, and responses sent under another status are dropped.
        initUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After reset, anchor_list is null, so callback ignores replies that arrive once the view
        // is gone.
        ButterKnife.reset(this);
        // The next use of the request object starts from type "0" with no keywords; the page value
        // is left as it was.
        request.type="0";
        request.keywords=null;
    }

    /**
     * Does nothing while mListener is null; onDetach sets it back to null.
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void callback(JSONObject object) {
        // Replies arriving after onDestroyView find the views already nulled and are ignored.
        if (anchor_list == null) return;
        SearchIndexResponse response = new SearchIndexResponse(object);
            // status is read when the reply arrives; forStatus has already checked that it matches
            // the status at send time.
            if("zb".equals(status))
        {
            anchor_list.setVisibility(View.VISIBLE);
            anchor_search_words.setVisibility(View.GONE);
            // Users are shown in anchor_list, and taps go to userClickListener.
            mainPageItemAdapter = new MainPageItemAdapter(getActivity(),response.data.user_list,userClickListener);
            anchor_list.setAdapter(mainPageItemAdapter);
            mainPageItemAdapter.notifyDataSetChanged();
        }else
            if("hd".equals(status))
        {
            anchor_list.setVisibility(View.VISIBLE);
            anchor_search_words.setVisibility(View.GONE);
            // Activities reuse anchor_list with no click listener passed to the adapter.
            mainPageItemAdapter = new ActivityAdapter(getActivity(),response.data.meet_list);
            anchor_list.setAdapter(mainPageItemAdapter);
            mainPageItemAdapter.notifyDataSetChanged();

        }else
            if("club".equals(status))
        {
            // Any JSON failure, such as a missing "data" object, is caught with no action, so the
            // previously shown adapter stays.
            try{
                // A keyword list in the response is shown as search suggestions instead of clubs
                if(!object.getJSONObject("data").isNull("keyword_list"))
                {
                    anchor_search_words.setVisibility(View.VISIBLE);
                    anchor_list.setVisibility(View.GONE);
                    // Each element is cast to String; a non-string element throws, the exception
                    // is caught below, and no suggestions are shown.
                    JSONArray ja=object.getJSONObject("data").getJSONArray("keyword_list");
                    List<String> strList = new ArrayList<>();
                    for(int i=0;i<ja.length();i++)
                    {
                        strList.add((String)ja.get(i));
                    }
                    // Suggestions go into the separate anchor_search_words grid, and taps go to
                    // keywordListener.
                    mainPageItemAdapter = new SearchWordAdapter(getActivity(),strList,keywordListener);
                    anchor_search_words.setAdapter(mainPageItemAdapter);
                    mainPageItemAdapter.notifyDataSetChanged();
                }else{
                    anchor_list.setVisibility(View.VISIBLE);
                    anchor_search_words.setVisibility(View.GONE);
                    mainPageItemAdapter = new ClubItemAdapter(getActivity(),response.data.bar_list,itemClick);
                    anchor_list.setAdapter(mainPageItemAdapter);
                    mainPageItemAdapter.notifyDataSetChanged();
                }
            }catch(Exception e)
            {

            }

        }

    }

    /**
     * The tapped word's tag holds the keyword; it fills both the request and the edit box, then
     * searches again under the current tab.
     */
    View.OnClickListener keywordListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            request.keywords = (String) v.getTag();
            index_search_edit.setText((String) v.getTag());
            apiClient.doSearchIndex(request, forStatus(status));
            hot_ll.setVisibility(View.GONE);
        }
    };
    /**
     * The tag holds the id handed to BarMainPageFragment.newInstance.
     */
    public View.OnClickListener itemClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BarMainPageFragment bmpf = BarMainPageFragment.newInstance((String)v.getTag(), null);
            startActivityWithFragment(bmpf);
        }
    };
    @OnClick(R.id.cancel)
    void cancelClick()
    {
        this.getActivity().finish();
    }
    /**
     * The tag holds the user's id; the local request below hides the search request field.
     */
    public View.OnClickListener userClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final String id=(String)v.getTag();
            Qq_liveDetailRequest request = Qq_liveDetailRequest.getInstance();
            request.uid=id;
            request.is_push="0";
            apiClient.doQq_liveDetail(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    Qq_liveDetailResponse response = Qq_liveDetailResponse.getInstance().fromJson(object);
                    // is_alive equal to "1" leads to entering the room; any other value opens the
                    // waiting page for that user.
                    if (response.data.user.is_alive.equals("1")) {
                        BtcApp mQavsdkApplication = (BtcApp) getActivity().getApplication();
                        mQavsdkApplication.mSelfUserInfo.setIsCreater(false);
                        // The id is parsed with 0 as the fallback, and createRoom does nothing for
                        // 0.
                        mQavsdkApplication.clickRoomNum = Utils.tryParseInteger(id, 0);
                        mQavsdkApplication.clickRoomName = response.data.user.username;
                        mQavsdkApplication.giftTables = response.data.gift_lists;
                        mQavsdkApplication.isFavs = response.data.user.is_favs;
                        mQavsdkApplication.user = response.data.user;
                        // The application fields are filled before createRoom.
                        createRoom(mQavsdkApplication.clickRoomNum);
                    } else {
                        AnchorWaitingFragment awf = AnchorWaitingFragment.newInstance(response.data.user.id, null);
                        startActivityWithFragment(awf);
                    }
                }
            });

        }
    };
    /**
     * Returns early without a network connection or when num is 0; otherwise it shows a long toast
     * and moves the app into room num.
     */
    private void createRoom(int num) {
        if (Util.isNetworkAvailable(getActivity().getApplicationContext()) == false) {
            Toast.makeText(getActivity(), getString(R.string.notify_no_network), Toast.LENGTH_SHORT).show();
            return;
        }
        int nums = num;
        if (nums == 0) {
            return;
        } else {
            Toast.makeText(getActivity(), "正在进入直播中...", Toast.LENGTH_LONG).show();
            BtcApp mQavsdkApplication = (BtcApp) getActivity().getApplication();
            // The current room is exited before the new one is entered.
            mQavsdkApplication.mQavsdkControl.exitRoom();
            mQavsdkApplication.mQavsdkControl.enterRoom(nums);
        }
    }
    /**
     * Callback for interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
