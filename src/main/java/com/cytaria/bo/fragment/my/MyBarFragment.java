/*
 * Shows the user's favourite bars as a paged pull-to-refresh list, ten per page. onCreateView
 * requests page 1, and the fragment itself serves both as the success listener for every page and
 * as the list view's refresh and load-more listener. callback appends each page to mList, builds
 * the adapter on page 1 and only notifies it afterwards, and turns load-more on or off from the
 * page info. onLoadMore asks for the next page, while onRefresh clears the list and starts again
 * at page 1. Tapping an item opens that bar's page using the id held in the view's tag.
 */
package com.cytaria.bo.fragment.my;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.Bar_favsListsRequest;
import com.cytaria.api.response.Bar_favsListsResponse;
import com.cytaria.api.table.Bar_favsTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.adapter.FavsBarAdapter;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.mainpage.BarMainPageFragment;
import com.cytaria.external.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows the paged list of the user's favourite bars.
 */
public class MyBarFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {

    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.focus_gridview)
    XListView focus_gridview;
    /**
     * Created only when page 1 arrives; later pages and empty replies only notify it, so it stays
     * null until then.
     */
    FavsBarAdapter adt;
    List<Bar_favsTable> mList;
    /**
     * True while the last page received is not the final one; onLoadMore sends nothing once it is
     * false.
     */
    boolean haveNext = true;
    /**
     * Shared request whose page number onLoadMore bumps in place; onRefresh replaces it with a
     * fresh page-1 request.
     */
    Bar_favsListsRequest request;

    public MyBarFragment() {
        // Set in the constructor, so the static flag and the title id change whenever an instance
        // is made.
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.title_bar;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_my_bar, container, false);
        ButterKnife.inject(this, view);
        mList = new ArrayList<Bar_favsTable>();
        request = Bar_favsListsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        apiClient.doBar_favsLists(request, latest(this));
        focus_gridview.setPullRefreshEnable(true);
        // Load-more stays off until page 1 reports more than one page.
        focus_gridview.setPullLoadEnable(false);
        focus_gridview.setXListViewListener(this);
        return view;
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
     * Callback for passing interaction events of this fragment on.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    @Override
    public void callback(JSONObject object) {
        // The view is null after onDestroyView, so replies that come back later are dropped.
        if (focus_gridview == null) {
            return;
        }
        Bar_favsListsResponse response = new Bar_favsListsResponse(object);
        focus_gridview.stopLoadMore();
        // A missing or empty list returns here after stopping the refresh and showing mList as it is.
        if (response.data == null || response.data.list.size() == 0) {
            focus_gridview.stopRefresh();
            if (adt != null) {
                adt.notifyDataSetChanged();
            }
            return;
        }
        // Pages are compared as strings: page "2" of totalPage "3" keeps haveNext true, while "3"
        // of "3" clears it and turns load-more off.
        if (!response.data.pageInfo.totalPage.equals(response.data.pageInfo.page)) {
            haveNext = true;
        } else {
            haveNext = false;
            focus_gridview.setPullLoadEnable(false);
        }
        mList.addAll(response.data.list);
        // Page 1 comes first, both at start and after a refresh, so it gets a new adapter over
        // mList; later pages were already appended to that same list and need only a notify.
        if ("1".equals(response.data.pageInfo.page)) {
            adt = new FavsBarAdapter(getActivity(), mList, itemClick);
            focus_gridview.setRefreshTime();
            focus_gridview.stopRefresh();
            focus_gridview.setAdapter(adt);
            // Load-more is enabled only when there is more than one page; for example, totalPage
            // "1" leaves it off.
            if (Integer.valueOf(response.data.pageInfo.totalPage) > 1) {
                focus_gridview.setPullLoadEnable(true);
            }
        } else {
            adt.notifyDataSetChanged();
        }
    }
    public View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The item view's tag must hold the bar id as a String, otherwise the cast throws.
            BarMainPageFragment bmpf = BarMainPageFragment.newInstance((String) v.getTag(), null);
            startActivityWithFragment(bmpf);
        }
    };

    @Override
    public void onLoadMore() {
        if (haveNext) {
            // The page is advanced before the request is sent, so page "1" becomes "2".
            int page = Integer.valueOf(request.pageParams.page);
            request.pageParams.page = String.valueOf(page + 1);
            apiClient.doBar_favsLists(request, latest(this));
        }
    }

    @Override
    public void onRefresh() {
        request = Bar_favsListsRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        // Clearing mList before the reply arrives empties the list on screen at once; page 1 then
        // refills it.
        mList.clear();
        if (adt != null) adt.notifyDataSetChanged();
        apiClient.doBar_favsLists(request, reload(this));
    }
}
