/*
 * Lists the comments of one trend ten at a time in a pull-to-refresh list and lets the user act on
 * a commenter's avatar. onCreateView sends page 1, onLoadMore asks for the next page on the same
 * request object, and onRefresh starts over at page 1. Every answer lands in callback, which
 * appends to mList and then builds or notifies the adapter. Tapping an image opens a PopUserInfo
 * popup whose four buttons share the tapped UserTable through their view tags. The buttons lead to
 * a private letter, a follow request, a live room or the user's page.
 */
package com.cytaria.bo.fragment.comment;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.Qq_liveDetailRequest;
import com.cytaria.api.request.Trend_commentListsRequest;
import com.cytaria.api.request.User_favsAddRequest;
import com.cytaria.api.response.Qq_liveDetailResponse;
import com.cytaria.api.response.Trend_commentListsResponse;
import com.cytaria.api.table.Trend_commentTable;
import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.activity.avsdk.Util;
import com.cytaria.bo.adapter.CommentListAdapter;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows the comments of a trend, paged, with pull to refresh and load more.
 * Use the {@link CommentListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CommentListFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {

    /**
     * Bundle key under which newInstance stores the trend id and onCreate reads it back.
     */
    private static final String TREND_ID = "trendid";


    private OnFragmentInteractionListener mListener;

    /**
     * Trend id taken from the arguments. It stays null when the fragment was created without
     * arguments, and it is copied into every comment request.
     */
    String id;


    @InjectView(R.id.listview)
    XListView mListView;
    /**
     * Comments of all pages received so far, in arrival order. The adapter is built over this same
     * list, so the view is updated by clearing or appending to it and then notifying.
     */
    List<Trend_commentTable> mList;
    CommentListAdapter adt;
    /**
     * Request reused across pages: onLoadMore raises its page number in place, while onRefresh
     * replaces it with a fresh one at page 1.
     */
    Trend_commentListsRequest request;
    /**
     * Whether the last response reported more pages. It starts true and is read only by
     * onLoadMore.
     */
    boolean haveNext = true;

    /**
     * Stores orderStatus under TREND_ID, so onCreate reads it back as the trend id. It also sets
     * the shared static topRightText to an empty string.
     */
    public static CommentListFragment newInstance(String orderStatus) {
        topRightText = "";
        CommentListFragment fragment = new CommentListFragment();
        Bundle args = new Bundle();
        args.putString(TREND_ID, orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the static navigation bar flag on PopActivity and the title resource id kept in the
     * base class field.
     */
    public CommentListFragment() {
        PopActivity.gShowNavigationBar=true;
        titleResId=R.string.title_comment_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString(TREND_ID);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_comment_list, container, false);
        // Injection must run before the mListView calls below. onDestroyView resets it, leaving
        // mListView null for the guard in callback.
        ButterKnife.inject(this,v);

        mList = new ArrayList<Trend_commentTable>();
        // Loading more stays off until the page 1 response reports more than one page.
        mListView.setPullRefreshEnable(true);
        mListView.setPullLoadEnable(false);
        mListView.setXListViewListener(this);

        request = Trend_commentListsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        request.trend_id=id;

        // The first page is requested at once, and its answer reaches callback, which creates the
        // adapter.
        apiClient.doTrend_commentLists(request, latest(this));

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls mListView, so responses that arrive after the view is gone are dropped by
        // callback.
        ButterKnife.reset(this);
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

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }


    /**
     * Appends the returned page to mList. Page "1" builds a new adapter over mList, and later
     * pages only notify the existing one. A null or empty response stops the footer and the refresh
     * header, and notifies an existing adapter of the current list.
     */
    @Override
    public void callback(JSONObject object) {
        // Returns early once the view has been torn down, because every step below touches
        // mListView.
        if (mListView == null) return;
        Trend_commentListsResponse response=new Trend_commentListsResponse(object);
        mListView.stopLoadMore();
        if (response.data!=null && response.data.list.size()!=0) {
            // Pages are compared as strings. With totalPage "3", pages "1" and "2" keep haveNext
            // true, and page "3" clears it and turns off loading more.
            if(!response.data.pageInfo.totalPage.equals(response.data.pageInfo.page)){
                haveNext=true;
            }else{
                haveNext=false;
                mListView.setPullLoadEnable(false);
            }

            mList.addAll(response.data.list);
            // Page 1 comes from the first load or from a refresh that emptied mList, so a new
            // adapter replaces any old one. With totalPage "3", loading more is also switched on
            // here.
            if ("1".equals(response.data.pageInfo.page)) {
                adt=new CommentListAdapter(getActivity(),mList,imgClick);
                mListView.setRefreshTime();
                mListView.stopRefresh();
                mListView.setAdapter(adt);
                if(Integer.valueOf(response.data.pageInfo.totalPage)>1){
                    mListView.setPullLoadEnable(true);
                }
            }else{
                // Later pages were appended to the list the adapter already holds, so a notify is
                // enough.
                adt.notifyDataSetChanged();
            }

        }else{
            // An empty answer still has to end the refresh animation. The notify redraws whatever
            // mList holds now.
            mListView.stopRefresh();
            if (adt != null) {
                adt.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onLoadMore() {
        // Does nothing once the last page has arrived. Otherwise page "2" becomes "3" on the
        // shared request, and callback appends the answer.
        if(haveNext){
            int page=Integer.valueOf(request.pageParams.page);
            request.pageParams.page=String.valueOf(page+1);

            apiClient.doTrend_commentLists(request, latest(this));
        }
    }

    @Override
    public void onRefresh() {
        // Builds a fresh page 1 request for the same trend. It empties mList and redraws before
        // the call, so the list stays blank until callback builds an adapter from the new first
        // page.
        request = Trend_commentListsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        request.trend_id=id;

        mList.clear();
        if (adt != null) adt.notifyDataSetChanged();
        apiClient.doTrend_commentLists(request, reload(this));
    }
    /**
     * Reads the commenter from the tapped view's tag and shows a centered PopUserInfo. Each popup
     * button gets the same UserTable as its tag because the listeners below read the user back
     * through v.getTag().
     */
    View.OnClickListener imgClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserTable ut=(UserTable)v.getTag();

            PopUserInfo pop=new PopUserInfo(getActivity(),ut);
            pop.private_letter.setTag(ut);
            pop.private_letter.setOnClickListener(privateLetterListen);
            pop.add_favs.setTag(ut);
            pop.add_favs.setOnClickListener(add_favsListen);
            pop.call_back.setTag(ut);
            pop.call_back.setOnClickListener(call_backListen);
            pop.main_page.setTag(ut);
            pop.main_page.setOnClickListener(main_pageListen);
            pop.showAtLocation(v, Gravity.CENTER,0,0);
        }
    };
    public View.OnClickListener privateLetterListen=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UserTable ut=(UserTable) v.getTag();
            // Only a ready user may open a private letter. Otherwise a toast is shown and nothing
            // else happens.
            if (!UserController.getInstance().isUserReady()) {
                ToastView.showMessage(getActivity(), "请登录!");
            } else {
                PrivateLetterFragment plf=PrivateLetterFragment.newInstance(ut.id,ut.username);
                startActivityWithFragment(plf);
            }
        }
    };

    public View.OnClickListener add_favsListen=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        // Sends a follow request for the tagged user. Its success callback only shows a toast.
        if (!UserController.getInstance().isUserReady()) {
            ToastView.showMessage(getActivity(), "请登录!");
        } else {
             UserTable ut=(UserTable) v.getTag();
            User_favsAddRequest request=User_favsAddRequest.getInstance();
            request.favs_uid=ut.id;
            apiClient.doUser_favsAdd(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                   ToastView.showMessage(getActivity(),"关注成功");
                }
            });
        }
        }
    };
    public View.OnClickListener call_backListen=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Declared final because the response callback below still needs this user's id after
            // onClick returns.
            final UserTable ut=(UserTable) v.getTag();
            if (!UserController.getInstance().isUserReady()) {
                ToastView.showMessage(getActivity(), "请登录!");
            } else {

                // Asks for the user's live details with is_push "0", then branches on whether the
                // user is live.
                Qq_liveDetailRequest request= Qq_liveDetailRequest.getInstance();
                request.uid=ut.id;
                request.is_push="0";
                apiClient.doQq_liveDetail(request, new ApiClient.OnSuccessListener() {
                    @Override
                    public void callback(JSONObject object) {
                        Qq_liveDetailResponse response=Qq_liveDetailResponse.getInstance().fromJson(object);
                        // Live user: the room details go into the shared BtcApp, with this user
                        // marked as a viewer rather than the creator, before createRoom is called.
                        // The room number is ut.id parsed as an integer.
                        if(response.data.user.is_alive.equals("1")) {
                            BtcApp mQavsdkApplication = (BtcApp) getActivity().getApplication();
                            mQavsdkApplication.mSelfUserInfo.setIsCreater(false);
                            mQavsdkApplication.clickRoomNum = Utils.tryParseInteger(ut.id, 0);
                            mQavsdkApplication.clickRoomName = response.data.user.username;
                            mQavsdkApplication.giftTables=response.data.gift_lists;
                            mQavsdkApplication.isFavs=response.data.user.is_favs;
                            mQavsdkApplication.user=response.data.user;
                            createRoom(mQavsdkApplication.clickRoomNum);

                        }else{
                            // Not live: the waiting screen for that user opens instead.
                            AnchorWaitingFragment awf=AnchorWaitingFragment.newInstance(response.data.user.id,null);
                            startActivityWithFragment(awf);
                        }
                    }
                });

            }
        }
    };

    public View.OnClickListener main_pageListen=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the tapped user's activity page by id. No login check is made on this path.
            UserTable ut=(UserTable) v.getTag();
            myActivityFragment fragment = myActivityFragment.newInstance(ut.id, null);
            startActivityWithFragment(fragment);
        }
    };
    /**
     * Enters a live room only when the network is available and num is non-zero. A num of 0
     * returns without any message, and a missing network shows a short toast.
     */
    private void createRoom(int num) {
        if (Util.isNetworkAvailable(getActivity().getApplicationContext())) {

            int nums = num;
            if (nums != 0) {


                Toast.makeText(getActivity(),
                        "正在进入直播中...",
                        Toast.LENGTH_LONG).show();
                BtcApp mQavsdkApplication = (BtcApp) getActivity().getApplication();
                // The current room is exited before room num is entered.
                mQavsdkApplication.mQavsdkControl.exitRoom();
                mQavsdkApplication.mQavsdkControl.enterRoom(nums);

            }
        } else {

            Toast.makeText(getActivity(),
                    getString(R.string.notify_no_network),
                    Toast.LENGTH_SHORT).show();

        }
    }


}
