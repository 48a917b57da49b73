/*
 * Shows the user's favourites as a paged list in an XListView, with pull-to-refresh and load-more.
 * onCreateView and onRefresh request page 1, onLoadMore moves the shared request to the next page,
 * and every response goes through callbackWork. callbackWork appends rows to the list the adapter
 * shares, updates haveNext and turns load-more on or off. Tapping a row fetches that anchor's live
 * details. A live anchor's data is copied into the application object and its room is entered;
 * otherwise a waiting screen opens.
 */
package com.cytaria.bo.fragment.focus;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.Qq_liveDetailRequest;
import com.cytaria.api.request.User_favsListsRequest;
import com.cytaria.api.response.Qq_liveDetailResponse;
import com.cytaria.api.response.User_favsListsResponse;
import com.cytaria.api.table.CityTable;
import com.cytaria.api.table.User_favsTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.avsdk.Util;
import com.cytaria.bo.adapter.UserFavsAdapter;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.anchor.AnchorWaitingFragment;
import com.cytaria.btc.BtcApp;
import com.cytaria.external.view.XListView;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.abview.AbSlidingPlayView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Use the {@link FocusHomeFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class FocusHomeFragment extends BaseShikuFragment {
    private OnFragmentInteractionListener mListener;
    /**
     * Set by ButterKnife.inject and cleared by ButterKnife.reset in onDestroyView, so a null value
     * means the view is gone; callbackWork checks for this.
     */
    @InjectView(R.id.main_page_grid)  XListView main_page_grid;
    /**
     * The same list object is handed to the adapter, so callbackWork appends to it and onRefresh
     * clears it in place rather than replacing it.
     */
    List<User_favsTable> mList;
    UserFavsAdapter adt;
    /**
     * One request object is reused across pages; onLoadMore advances its page string, and
     * onRefresh swaps in a new one starting at page 1.
     */
    User_favsListsRequest request;
    /**
     * Cleared when the reported page equals totalPage; onLoadMore sends nothing while it is false.
     */
    boolean haveNext = true;
    public List<CityTable> citys;
    AbSlidingPlayView mAdlist1;
    ArrayList<View> allListAbSlidingPlayView;
    View headview;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public static FocusHomeFragment newInstance(String param1, String param2) {
        FocusHomeFragment fragment = new FocusHomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public FocusHomeFragment() {
        // Required empty public constructor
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_home_new, container, false);
        // Must run before main_page_grid is configured below, or that field is still null.
        ButterKnife.inject(this, v);
        mList = new ArrayList<>();
        // Leaving the adapter null makes the first page-1 response build the adapter and attach
        // it.
        adt = null;

        request = User_favsListsRequest.getInstance();
        request.pageParams = new PageParamsData();
        // Page numbers travel as strings and are parsed again in onLoadMore and callbackWork, so
        // they must stay numeric text.
        request.pageParams.page ="1";
        request.pageParams.perPage="10";
        main_page_grid.setPullRefreshEnable(true);
        main_page_grid.setPullLoadEnable(true);
        // Pull and load-more gestures on the list are delivered to this fragment's onRefresh and
        // onLoadMore.
        main_page_grid.setXListViewListener(this);
        apiClient.doUser_favsLists(request, latest(new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                callbackWork(object);
            }
        }));

        return v;
    }

    public View.OnClickListener itemClickListener = new View.OnClickListener() {
        public void onClick(View v)
        {
            // The row's tag holds the anchor id as a string. It is sent as uid and later parsed
            // into the room number.
            final String id = (String)v.getTag();
            Qq_liveDetailRequest request = Qq_liveDetailRequest.getInstance();
            request.uid = id;
            request.is_push = "0";
            apiClient.doQq_liveDetail(request,new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    // The reply can arrive after the fragment has left its activity; without this
                    // return, getActivity() below would be null.
                    if (getActivity() == null) return;
                    Qq_liveDetailResponse response = Qq_liveDetailResponse.getInstance().fromJson(object);
                    if (response.data.user.is_alive.equals("1"))
                    {
                        BtcApp mQavsdkApplication = (BtcApp)getActivity().getApplication();
                        mQavsdkApplication.mSelfUserInfo.setIsCreater(false);
                        // A non-numeric id falls back to 0, for example "abc" gives 0, and
                        // createRoom then enters no room.
                        mQavsdkApplication.clickRoomNum = Utils.tryParseInteger(id, 0);
                        mQavsdkApplication.clickRoomName = response.data.user.username;
                        mQavsdkApplication.giftTables = response.data.gift_lists;
                        mQavsdkApplication.isFavs = response.data.user.is_favs;
                        mQavsdkApplication.user = response.data.user;
                        createRoom(mQavsdkApplication.clickRoomNum);
                    }
                    else
                    {
                        // An anchor who is not live, meaning is_alive is not "1", gets the waiting
                        // screen instead of a room.
                        AnchorWaitingFragment awf = AnchorWaitingFragment.newInstance(response.data.user.id, null);
                        startActivityWithFragment(awf);
                    }
                }
            });
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls main_page_grid, so list responses that arrive after this are ignored by
        // callbackWork.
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
        try {
            // Sets the support Fragment's private mChildFragmentManager field to null by
            // reflection. A failure only prints the stack trace and detaching goes on.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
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

    public void callbackWork(JSONObject object) {
        if (main_page_grid == null) return;
        User_favsListsResponse response = User_favsListsResponse.getInstance().fromJson(object);

        // Runs for every response, so the load-more spinner stops even when the page is empty.
        main_page_grid.stopLoadMore();

        // A missing or empty page ends the refresh and disables load-more, but haveNext keeps its
        // previous value.
        if (response.data == null || response.data.list.size() == 0)
        {
            main_page_grid.setPullLoadEnable(false);
            main_page_grid.stopRefresh();
        }
        else
        {
            // Compares the two page strings. For page "2" of totalPage "3" there is a next page;
            // for "3" of "3" load-more is switched off.
            if(!response.data.pageInfo.totalPage.equals(response.data.pageInfo.page))
            {
                haveNext = true;
            }
            else
            {
                haveNext = false;
                main_page_grid.setPullLoadEnable(false);
            }

            mList.addAll(response.data.list);

            // Only page 1 ends the refresh animation. It also turns load-more back on when more
            // than one page exists, undoing an earlier empty or last-page result.
            if("1".equals(response.data.pageInfo.page))
            {

                if(adt == null)
                {
                    adt = new UserFavsAdapter(getActivity(),mList);
                    adt.setMClick(itemClickListener);

                    main_page_grid.setRefreshTime();
                    main_page_grid.stopRefresh();
                    main_page_grid.setAdapter(adt);
                    // For example, totalPage "4" parses to 4, so load-more is enabled; a totalPage
                    // of "1" leaves it off.
                    if(Integer.valueOf(response.data.pageInfo.totalPage) > 1)
                    {
                        main_page_grid.setPullLoadEnable(true);
                    }
                }
                else
                {
                    main_page_grid.setRefreshTime();
                    main_page_grid.stopRefresh();
                    adt.notifyDataSetChanged();
                    if(Integer.valueOf(response.data.pageInfo.totalPage) > 1)
                    {
                        main_page_grid.setPullLoadEnable(true);
                    }
                }
            }
            else
            {
                // Later pages only need a notify, since the adapter was built when page 1 arrived.
                adt.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onLoadMore() {
        if(haveNext)
        {
            int page=Integer.valueOf(request.pageParams.page);
            // The page is advanced before the reply arrives, for example "2" becomes "3", and it
            // is not rolled back if the call fails.
            request.pageParams.page =String.valueOf(page + 1);

            apiClient.doUser_favsLists(request, latest(new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    callbackWork(object);
                }
            }));
        }
    }

    @Override
    public void onRefresh() {
        request = User_favsListsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page ="1";
        request.pageParams.perPage="10";
        // Old rows are cleared and the adapter is notified first, so the list empties at once
        // while page 1 reloads; adt is still null if no page-1 reply has come yet.
        mList.clear();
        if (adt != null) adt.notifyDataSetChanged();
        // Uses reload(...) where the other two calls use latest(...), with the same callbackWork
        // handling.
        apiClient.doUser_favsLists(request, reload(new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                callbackWork(object);
            }
        }));
    }

    /**
     * Enters live room num only when the network is up and num is not 0. It leaves the current
     * room first through the app-wide control object.
     */
    private void createRoom(int num) {
        // 创建房间之前最好判断一下网络是否连接
        if (Util.isNetworkAvailable(getActivity().getApplicationContext())) {
            if (0 != num){
                int nums=num;
                Toast.makeText(getActivity(),"正在进入直播中...",Toast.LENGTH_LONG).show();
                BtcApp mQavsdkApplication = (BtcApp)getActivity().getApplication();
                mQavsdkApplication.mQavsdkControl.exitRoom();
                mQavsdkApplication.mQavsdkControl.enterRoom(nums);
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.notify_no_network), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Receives the URI passed to onButtonPressed, but only when mListener is set.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
