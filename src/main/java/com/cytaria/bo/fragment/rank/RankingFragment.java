/*
 * Shows a paged ranking of anchors for a day, week or month period, plus a popup of actions for a
 * tapped anchor. onCreateView injects views, highlights the current period and requests page 1.
 * Tab clicks and pull-to-refresh rebuild the request and clear mList, and callback appends each
 * reply's list to mList and installs a new RankingAdapter over it. The request and mList are
 * shared state: onLoadMore bumps the page on the same request, so both must be set up before it
 * runs. Tapping a row fetches that user and opens a PopUserInfo whose buttons carry the UserTable
 * as their tag for the popup listeners.
 */
package com.cytaria.bo.fragment.rank;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.PassportGet_guest_login_paramsRequest;
import com.cytaria.api.request.Qq_liveDetailRequest;
import com.cytaria.api.request.RankAnchor_listsRequest;
import com.cytaria.api.request.UserGetRequest;
import com.cytaria.api.request.User_favsAddRequest;
import com.cytaria.api.request.User_favsDeleteRequest;
import com.cytaria.api.response.PassportGet_guest_login_paramsResponse;
import com.cytaria.api.response.Qq_liveDetailResponse;
import com.cytaria.api.response.RankAnchor_listsResponse;
import com.cytaria.api.response.UserGetResponse;
import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.activity.avsdk.Util;
import com.cytaria.bo.adapter.RankingAdapter;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.anchor.AnchorWaitingFragment;
import com.cytaria.bo.fragment.msg.PrivateLetterFragment;
import com.cytaria.bo.fragment.my.myActivityFragment;
import com.cytaria.bo.view.PopUserInfo;
import com.cytaria.btc.BtcApp;
import com.cytaria.external.view.XListView;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.ToastView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RankingFragment extends BaseShikuFragment
        implements ApiClient.OnSuccessListener {

    // ---------- Views ----------
    @InjectView(R.id.square_list)
    XListView square_list;

    @InjectViews({R.id.day_tv, R.id.week_tv, R.id.month_tv})
    List<TextView> mStatusViews;
    @InjectViews({R.id.tv_indicator1, R.id.tv_indicator2, R.id.tv_indicator3})
    List<View> mStatusViewIndicators;
    /**
     * Period key sent as request.type: "day", "week" or "month" from the tabs, or empty for an
     * unrecognised view id.
     */
    String status;

    // ----------- Data ----------
    boolean haveNext = true;

    /**
     * Replaced by a new adapter on every list reply and null before the first reply, hence the
     * null checks before notifyDataSetChanged.
     */
    RankingAdapter adt;
    RankAnchor_listsRequest request;
    /**
     * Backing list handed to each adapter; it is cleared on a period change or refresh, appended
     * to by callback, and indexed by row clicks.
     */
    List<UserTable> mList;
    private OnFragmentInteractionListener mListener;

    public RankingFragment() {
        // Sets a static flag on PopActivity at construction time, before any lifecycle callback
        // runs.
        PopActivity.gShowNavigationBar = false;
    }

    // ============ LifeCycle Method ============
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_ranking, container, false);

        // Must come before initSeg and the square_list calls below, which use the injected fields.
        ButterKnife.inject(this, v);

        // init ranking
        status = "day";
        initSeg();

        // Created before the first request goes out, so callback has a list to append to.
        mList = new ArrayList<>();
        request = RankAnchor_listsRequest.getInstance();
        request.pageParams = new PageParamsData();
        // Pages are kept as strings; onLoadMore parses this one and increments it.
        request.pageParams.page = "1";
        request.type = status;
        apiClient.doRankAnchor_lists(request, latest(this));
        // Pull-to-refresh is on and load-more is off; this fragment itself receives both events as
        // the XListView listener.
        square_list.setPullRefreshEnable(true);
        square_list.setPullLoadEnable(false);
        square_list.setXListViewListener(this);

        return v;
    }

    /**
     * Highlights the tab for status and dims the other two, coloring each tab's indicator at the
     * same list index. For example, status "week" gives week_tv and tv_indicator2 the pink color.
     * Any other status falls back to highlighting day.
     */
    void initSeg() {
        int orderStatusViewId;
        switch (status) {
            case "day":
                orderStatusViewId = R.id.day_tv;
                break;
            case "week":
                orderStatusViewId = R.id.week_tv;
                break;
            case "month":
                orderStatusViewId = R.id.month_tv;
                break;
            default:
                orderStatusViewId = R.id.day_tv;
                break;
        }
        final int i = orderStatusViewId;
        ButterKnife.apply(mStatusViews, new ButterKnife.Action<TextView>() {
            @Override
            public void apply(TextView view, int index) {
                // Relies on mStatusViews and mStatusViewIndicators sharing one order, so the index
                // ties a tab to its indicator.
                if (view.getId() == i) {
                    view.setTextColor(getActivity().getResources().getColor(R.color.main_color_pink));
                    mStatusViewIndicators.get(index).setBackgroundResource(R.color.main_color_pink);
                } else {
                    view.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                    mStatusViewIndicators.get(index).setBackgroundResource(R.color.sub_text_color);
                }
            }
        });
    }


    /**
     * Resets paging to page 1 for the chosen period and clears the visible rows before reloading,
     * so the previous period's rows are not shown while the new request is in flight.
     */
    @OnClick({R.id.day_tv, R.id.week_tv, R.id.month_tv})
    public void onChangeOrderStatus(View view) {

        switch (view.getId()) {
            case R.id.day_tv:
                status = "day";
                break;
            case R.id.week_tv:
                status = "week";
                break;
            case R.id.month_tv:
                status = "month";
                break;
            default:
                status = "";
        }
        initSeg();
        request = RankAnchor_listsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.type = status;

        mList.clear();
        // adt stays null until the first reply, so a tab click before then only clears mList.
        if (adt != null) adt.notifyDataSetChanged();
        apiClient.doRankAnchor_lists(request, reload(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected fields; callback checks square_list for null so it ignores replies
        // that arrive afterwards.
        ButterKnife.reset(this);

    }

    @Override
    public boolean onBackPressed() {
        // Always false; this fragment does not consume back presses.
        return false;
    }

    /**
     * Holds the most recent user popup; the follow listener updates its add_favs button.
     */
    PopUserInfo pop;

    @OnItemClick(R.id.square_list)
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // List positions run one ahead of mList indices: position 1 reads mList.get(0).
        UserTable ut = mList.get(position - 1);
        UserGetRequest request = new UserGetRequest();
        request.id = ut.id;
        // The popup is built only after the user fetch succeeds, from the fetched table rather
        // than the list row, and is centred on the tapped row's view.
        apiClient.doUserGet(request,
                new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        UserGetResponse response = new UserGetResponse(object);
                        UserTable table = response.data;
                        pop = new PopUserInfo(getActivity(), table);
                        // Each button carries the fetched UserTable as its tag, and the listeners
                        // below read it back with getTag.
                        pop.private_letter.setTag(table);
                        pop.private_letter.setOnClickListener(privateLetterListen);
                        pop.add_favs.setTag(table);
                        pop.add_favs.setOnClickListener(add_favsListen);
                        pop.call_back.setTag(table);
                        pop.call_back.setOnClickListener(call_backListen);
                        pop.main_page.setTag(table);
                        pop.main_page.setOnClickListener(main_pageListen);

                        pop.showAtLocation(view, Gravity.CENTER, 0, 0);
                    }
                });

    }

    /**
     * Callback contract for a host; onButtonPressed forwards to it only while mListener is set.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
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
        mListener = null;
        // Uses reflection to set the support Fragment's private mChildFragmentManager to null
        // after detaching. If the field is missing or inaccessible, the exception is printed and
        // detach still completes.
        try {
            Field childFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    // ============ On Success Call Back ============
    @Override
    public void callback(JSONObject object) {
        // Returns without touching mList once the view has been reset, for example when a page
        // reply arrives after onDestroyView.
        if (square_list == null) return;
        RankAnchor_listsResponse response
                = new RankAnchor_listsResponse(object);
        // Appends rather than replaces, so a later page extends the rows; period changes and
        // refresh clear mList first. A new adapter is then set over the whole list each time.
        mList.addAll(response.data.list);
        adt = new RankingAdapter(getActivity(), mList);
        adt.setFavsLister(favsClick);
        square_list.setRefreshTime();
        // Ends the pull-to-refresh indicator after every reply, including replies to next-page
        // requests.
        square_list.stopRefresh();
        square_list.setAdapter(adt);
    }


    // ============ Pull Support ============
    @Override
    public void onLoadMore() {
        if (haveNext) {
            // Reuses the current request, so type stays the current period; for example, page "1"
            // becomes "2". Integer.valueOf throws on a non-numeric page string.
            int page = Integer.valueOf(request.pageParams.page);
            request.pageParams.page = String.valueOf(page + 1);
            apiClient.doRankAnchor_lists(request, latest(this));
        }
    }

    @Override
    public void onRefresh() {
        // Same reset as a tab change, but it also fixes perPage at "10" and keeps the current
        // status.
        request = RankAnchor_listsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        request.type = status;
        mList.clear();
        if (adt != null) adt.notifyDataSetChanged();
        apiClient.doRankAnchor_lists(request, reload(this));
    }


    // ============ PopWindow Listen =============
    public View.OnClickListener privateLetterListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens a private letter to the tagged user only when UserController reports a ready
            // user; otherwise it shows a toast asking to log in.
            final UserTable ut = (UserTable) v.getTag();
            if (!UserController.getInstance().isUserReady()) {
                ToastView.showMessage(getActivity(), "请登陆");
            } else {
                PrivateLetterFragment plf = PrivateLetterFragment.newInstance(
                        ut.id, ut.username);
                startActivityWithFragment(plf);
            }
        }
    };
    /**
     * Toggles following the popup's user, where is_favs "1" means already followed. Only in the
     * success callback does it relabel pop.add_favs and flip ut.is_favs, so the label and flag
     * change only after the server call succeeds.
     */
    public View.OnClickListener add_favsListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final TextView view = (TextView) v;
            final UserTable ut = (UserTable) v.getTag();
            if (!ut.is_favs.equals("1")) {
                User_favsAddRequest request = User_favsAddRequest.getInstance();
                request.favs_uid = ut.id;
                apiClient.doUser_favsAdd(request,
                        new ApiClient.OnSuccessListener() {
                            @Override
                            public void callback(JSONObject object) {
                                pop.add_favs.setText("已关注");
                                pop.add_favs.setTextColor(getResources().getColor(R.color.sub_text_color));
                                ut.is_favs = "1";
                            }
                        });
            } else {
                User_favsDeleteRequest request = User_favsDeleteRequest.getInstance();
                request.favs_uid = ut.id;
                apiClient.doUser_favsDelete(request,
                        new ApiClient.OnSuccessListener() {
                            @Override
                            public void callback(JSONObject object) {
                                pop.add_favs.setText("关注");
                                pop.add_favs.setTextColor(getResources().getColor(R.color.main_color_pink));
                                ut.is_favs = "0";
                            }
                        });
            }
        }
    };
    /**
     * Fetches the tagged anchor's live detail. When is_alive is "1", it stores room number, name,
     * gift list and user on the BtcApp and enters the room; otherwise it opens the waiting
     * fragment for that user.
     */
    public View.OnClickListener call_backListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final UserTable ut = (UserTable) v.getTag();

            Qq_liveDetailRequest request = Qq_liveDetailRequest.getInstance();
            request.uid = ut.id;
            request.is_push = "0";
            apiClient.doQq_liveDetail(request,
                    new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            Qq_liveDetailResponse response
                                    = Qq_liveDetailResponse.getInstance().fromJson(object);
                            if (response.data.user.is_alive.equals("1")) {
                                BtcApp mQavsdkApplication = (BtcApp)RankingFragment.this.getActivity().getApplication();
                                mQavsdkApplication.mSelfUserInfo.setIsCreater(false);

                                // create room
                                mQavsdkApplication.clickRoomNum = Utils.tryParseInteger(ut.id, 0);
                                mQavsdkApplication.clickRoomName = response.data.user.username;
                                mQavsdkApplication.giftTables = response.data.gift_lists;
                                mQavsdkApplication.user = response.data.user;
                                createRoom(mQavsdkApplication.clickRoomNum);
                            } else {
                                AnchorWaitingFragment awf = AnchorWaitingFragment.newInstance(
                                        response.data.user.id, null);
                                startActivityWithFragment(awf);
                            }
                        }
                    });
        }
    };
    /**
     * Opens the tagged user's page, passing null as the second argument.
     */
    public View.OnClickListener main_pageListen = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserTable ut = (UserTable) v.getTag();
            myActivityFragment fragment;
            fragment = myActivityFragment.newInstance(ut.id, null);
            startActivityWithFragment(fragment);
        }
    };


    /**
     * Heart icon handler given to the adapter, where v is the tapped ImageView. It swaps between
     * heart_pink and heart_line_icon and flips user.is_favs only inside the success callbacks.
     */
    View.OnClickListener favsClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final UserTable user = (UserTable) v.getTag();
            if (!user.is_favs.equals("1")) {
                User_favsAddRequest request = User_favsAddRequest.getInstance();
                request.favs_uid = user.id;
                apiClient.doUser_favsAdd(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        ((ImageView) v).setImageResource(R.drawable.heart_pink);
                        user.is_favs = "1";
                    }
                });
            } else {
                User_favsDeleteRequest request = User_favsDeleteRequest.getInstance();
                request.favs_uid = user.id;
                apiClient.doUser_favsDelete(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        ((ImageView) v).setImageResource(R.drawable.heart_line_icon);
                        user.is_favs = "0";
                    }
                });
            }
        }
    };

    /***************************
     *****  AVSDK Create Room **
     ***************************/

    private void createRoom(int num) {
        // With no network only a toast is shown; with a network, a room number of 0 does nothing.
        Context context = getActivity().getApplicationContext();
        if (Util.isNetworkAvailable(context)) {
            if (0 != num) {
                final int nums = num;
                Toast.makeText(getActivity(), "正在进入直播中...", Toast.LENGTH_LONG).show();

                //创建房间，并且进入房间
                BtcApp mQavsdkApplication = (BtcApp)getActivity().getApplication();
                // Leaves any current room before entering the new one.
                mQavsdkApplication.mQavsdkControl.exitRoom();
                mQavsdkApplication.mQavsdkControl.enterRoom(nums);
            }


        } else {
            Toast.makeText(getActivity(),
                    getString(R.string.notify_no_network), Toast.LENGTH_SHORT).show();
        }
    }

    /****** AVSDK Create Room End  *****/

    public void gusestLogin(String toldId) {
        // Requests guest login parameters and parses the reply with fromJson on the response
        // type's getInstance() object.
        PassportGet_guest_login_paramsRequest request =
                PassportGet_guest_login_paramsRequest.getInstance();
        apiClient.doPassportGet_guest_login_params(request,
                new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        PassportGet_guest_login_paramsResponse.getInstance()
                                .fromJson(object);
                    }
                });

    }
}
