/*
 * Lists blocked users ten per page with pull-to-refresh and load-more, and removes a user from the
 * list once the unblock request succeeds. The fragment is the success listener for every list page
 * and also the list view's listener. callback appends to mList, builds the adapter on page 1 and
 * notifies it for later pages. onLoadMore bumps the page number on the shared request, and
 * onRefresh clears the list and restarts at page 1. The adapter receives cancelClick, which reads
 * the row's User_blockTable from the tag of the clicked view.
 */
package com.cytaria.bo.fragment.my;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.User_blockDeleteRequest;
import com.cytaria.api.request.User_blockListsRequest;
import com.cytaria.api.response.User_blockListsResponse;
import com.cytaria.api.table.User_blockTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.adapter.BlockAdapter;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.external.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows the paged list of blocked users and lets the user unblock them. Use the
 * {@link MyBlocksFragment#newInstance} factory method to create an instance of
 * this fragment.
 */
public class MyBlocksFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    private boolean hadIntercept;

    /**
     * Sets the static navigation flag, title id and top-right text before creating the instance;
     * param1 and param2 are stored as arguments and read back in onCreate.
     */
    public static MyBlocksFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.title_block;
        topRightText = "";
        MyBlocksFragment fragment = new MyBlocksFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public MyBlocksFragment() {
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

    @InjectView(R.id.block_grid)
    XListView block_grid;
    BlockAdapter adt;
    User_blockListsRequest request;
    List<User_blockTable> mList;
    /**
     * True until a page whose number equals totalPage arrives; once it is false, onLoadMore does
     * nothing.
     */
    boolean haveNext = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_block, container, false);
        ButterKnife.inject(this, view);
        mList = new ArrayList<User_blockTable>();
        request = User_blockListsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        apiClient.doUser_blockLists(request, latest(this));
        block_grid.setPullRefreshEnable(true);
        // Load-more starts disabled and is enabled only when page 1 reports more than one page.
        block_grid.setPullLoadEnable(false);
        block_grid.setXListViewListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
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

    View.OnClickListener cancelClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The row's tag must be the User_blockTable itself, because that same object is later
            // passed to mList.remove, which matches by equals.
            final User_blockTable ubt = (User_blockTable) v.getTag();
            User_blockDeleteRequest req = new User_blockDeleteRequest();
            req.block_uid = ubt.block_user.id;
            // The row is removed only when the success callback runs, so mList changes only after
            // the server has replied.
            apiClient.doUser_blockDelete(req, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    mList.remove(ubt);
                    adt.notifyDataSetChanged();
                }
            });
        }
    };
    /**
     * Callback for passing interaction events of this fragment on.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    @Override
    public void callback(JSONObject object) {
        // Null after onDestroyView, so late replies are ignored.
        if (block_grid == null) {
            return;
        }
        User_blockListsResponse response = User_blockListsResponse.getInstance().fromJson(object);
        block_grid.stopLoadMore();
        // An empty or missing reply stops the refresh and also disables pull-to-refresh, so after
        // an empty result the list cannot be pulled to refresh again.
        if (response.data == null || response.data.list.size() == 0) {
            block_grid.stopRefresh();
            block_grid.setPullRefreshEnable(false);
            if (adt != null) {
                adt.notifyDataSetChanged();
            }
            return;
        }
        // Page strings are compared as text: "1" of "2" keeps haveNext true, while "2" of "2"
        // clears it and disables load-more.
        if (!response.data.pageInfo.totalPage.equals(response.data.pageInfo.page)) {
            haveNext = true;
        } else {
            haveNext = false;
            block_grid.setPullLoadEnable(false);
        }
        mList.addAll(response.data.list);
        // Page 1 gets a new BlockAdapter over mList wired to cancelClick; later pages were
        // appended to that same mList and only need a notify.
        if ("1".equals(response.data.pageInfo.page)) {
            adt = new BlockAdapter(getActivity(), mList, cancelClick);
            block_grid.setRefreshTime();
            block_grid.stopRefresh();
            block_grid.setAdapter(adt);
            if (Integer.valueOf(response.data.pageInfo.totalPage) > 1) {
                block_grid.setPullLoadEnable(true);
            }
        } else {
            adt.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadMore() {
        if (haveNext) {
            // Increments the shared request's page in place before sending; for example, "2"
            // becomes "3".
            int page = Integer.valueOf(request.pageParams.page);
            request.pageParams.page = String.valueOf(page + 1);
            apiClient.doUser_blockLists(request, latest(this));
        }
    }

    @Override
    public void onRefresh() {
        request = User_blockListsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        // mList is cleared and the adapter notified before the request is sent, so the old rows
        // disappear right away.
        mList.clear();
        if (adt != null) adt.notifyDataSetChanged();
        apiClient.doUser_blockLists(request, reload(this));
    }
}
