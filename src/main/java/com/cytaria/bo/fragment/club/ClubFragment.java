/*
 * Pages through the bar list from the doBarIndex API into an XListView, ten items per page.
 * callback appends each page's items to mList; on page "1" it also builds the ad header, the
 * category and zone search popup and a new adapter, while later pages only notify the adapter.
 * Pull-to-refresh resets the request to page 1, empties mList and reloads, and pull-up load-more
 * advances the page while haveNext is true. A progress dialog opened in onCreate is dismissed by
 * callback. Tapping an item opens BarMainPageFragment for the tag of the tapped view.
 */
package com.cytaria.bo.fragment.club;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.BarIndexData;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.BarIndexRequest;
import com.cytaria.api.response.BarIndexResponse;
import com.cytaria.api.table.Ad_appTable;
import com.cytaria.api.table.BarTable;
import com.cytaria.bo.R;
import com.cytaria.bo.adapter.ClubItemAdapter;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.mainpage.BarMainPageFragment;
import com.cytaria.bo.view.ClubSearchPopTitle;
import com.cytaria.external.view.XListView;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.MyProgressDialog;
import com.cytaria.tframework.view.abview.AbSlidingPlayView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The fragment is its own OnSuccessListener, so every page of doBarIndex, including the first,
 * refreshes and load-more, arrives in callback, unless the list was reloaded after it was asked for.
 */
public class ClubFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    /**
     * Shared with the adapter, which is built on this same list: callback appends, clearList
     * empties, and each change shows after a notify.
     */
    public List<BarTable> mList;
    ClubItemAdapter adapter;
    private OnFragmentInteractionListener mListener;
    /**
     * Kept between calls so onLoadMore can advance its page; onRefresh replaces it.
     */
    BarIndexRequest request;
    /**
     * Set by callback from pageInfo and checked by onLoadMore before asking for another page.
     */
    boolean haveNext = true;
    /**
     * Built when page 1 is handled; null until then, so the search bar does nothing before the
     * first page.
     */
    ClubSearchPopTitle titSearch;
    /**
     * Set once callback has handled a non-empty page.
     */
    boolean isInit = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shown before the view exists and dismissed only in callback.
        myProgressDialog = new MyProgressDialog(getActivity(),"加载中...");
        myProgressDialog.show();
    }

    MyProgressDialog myProgressDialog;
    @InjectView(R.id.club_grid) XListView club_grid;
    @InjectView(R.id.search_ll) LinearLayout search_ll;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_club, container, false);
        ButterKnife.inject(this,v);
        mList = new ArrayList<BarTable>();
        //TODO 只是请求10条
        request = new BarIndexRequest();
        request.pageParams = new PageParamsData();
        // Page numbers travel as strings; callback treats page "1" as a first load or refresh.
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        apiClient.doBarIndex(request, latest(this));
        club_grid.setPullRefreshEnable(true);
        // Load-more stays off until callback sees more than one page.
        club_grid.setPullLoadEnable(false);
        // Pull gestures arrive in onRefresh and onLoadMore below.
        club_grid.setXListViewListener(this);
        return v;
    }
    View headview;
    /**
     * Rebuilt on every page 1, so a refresh also picks up new ads, categories and zones.
     */
    void initUI(BarIndexData data){
        initAdview(data.ad_list);
        titSearch = new ClubSearchPopTitle(getActivity(),data.cate_list,data.zone_list,this);
    }
    AbSlidingPlayView mAdlist1;
    ArrayList<View> allListAbSlidingPlayView;
    /**
     * The header is inflated once and reused; its slider is emptied and refilled on each call with
     * one tf_item_pic_100 view per ad, its image loaded from img. An empty list leaves the slider
     * with no views.
     */
    void initAdview(ArrayList<Ad_appTable> list) {
        if (headview == null) {
            headview = LayoutInflater.from(getActivity()).inflate(R.layout.layout_club_head, null);
        }
        mAdlist1 = (AbSlidingPlayView)headview.findViewById(R.id.main_adlist_1);
        mAdlist1.setPlayType(1);
        mAdlist1.setPageLineHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        // Clears the old ad views so a refresh does not add them twice.
        if (mAdlist1.getCount() > 0)
            mAdlist1.removeAllViews();

        if (allListAbSlidingPlayView != null) {
            allListAbSlidingPlayView.clear();
            allListAbSlidingPlayView = null;
        }
        allListAbSlidingPlayView = new ArrayList<View>();
        LayoutInflater _inflater = LayoutInflater.from(getActivity());
        for (int i = 0; i < list.size(); i++) {
            View view = _inflater.inflate(R.layout.tf_item_pic_100,null);
            ImageView imageView = (ImageView)view.findViewById(R.id.pic_item);
            Utils.getImage(getActivity(),imageView,list.get(i).img);
            allListAbSlidingPlayView.add(view);
        }
        mAdlist1.addViews(allListAbSlidingPlayView);
        mAdlist1.startPlay();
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

    @Override
    public void callback(JSONObject object) {
        // A reply can arrive after onDestroyView has nulled club_grid; the page is then dropped.
        if (club_grid == null) return;
        BarIndexResponse response = BarIndexResponse.getInstance().fromJson(object);
        // Always ends any load-more in progress, whatever the reply holds.
        club_grid.stopLoadMore();
        // An empty or missing page stops the refresh, updates the adapter and dismisses the
        // dialog. mList and haveNext keep their previous values.
        if (response.data == null || response.data.list.size() == 0){
            club_grid.stopRefresh();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            if(myProgressDialog.isShowing()){
                myProgressDialog.dismiss();
            }
            return;
        }
        // Both values are compared as strings: page "2" of totalPage "3" keeps haveNext true,
        // while page "3" of "3" clears it and turns load-more off.
        if (!response.data.pageInfo.totalPage.equals(response.data.pageInfo.page)){
            haveNext = true;
        }else {
            haveNext = false;
            club_grid.setPullLoadEnable(false);
        }
        // Added before the page-1 branch so the new adapter starts with these items.
        mList.addAll(response.data.list);
        if("1".equals(response.data.pageInfo.page)){
            initUI(response.data);
            // Removed before adding so the header appears once after a refresh.
            club_grid.removeHeaderView(headview);
            club_grid.addHeaderView(headview);
            adapter = new ClubItemAdapter(getActivity(),mList,itemClick);
            club_grid.setRefreshTime();
            club_grid.stopRefresh();
            club_grid.setAdapter(adapter);
            // For example totalPage "3" turns pull-up loading on, while "1" leaves it off.
            if (Integer.valueOf(response.data.pageInfo.totalPage) > 1){
                club_grid.setPullLoadEnable(true);
            }
        }else {
            // Later pages reuse the adapter made for page 1, which already wraps mList.
            adapter.notifyDataSetChanged();
        }
        isInit = true;
        if(myProgressDialog.isShowing()){
            myProgressDialog.dismiss();
        }
    }

    @Override
    public void onLoadMore() {
        if(haveNext){
            // Parses the page string and increments it on the same request, so "2" becomes "3"
            // before the reply arrives.
            int page = Integer.valueOf(request.pageParams.page);
            request.pageParams.page = String.valueOf(page+1);
            apiClient.doBarIndex(request, latest(this));
        }
    }

    @Override
    public void onRefresh() {
        // Starts a fresh request at page "1" with ten items per page.
        request = BarIndexRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        // Emptied before the request goes out, so the list shows blank until the reply arrives.
        clearList();
        apiClient.doBarIndex(request, reload(this));
    }

    /** Empties mList for a reload and tells the adapter at once, before the reply comes. */
    public void clearList() {
        mList.clear();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * The clicked view's tag is cast to String and passed as the first argument to
     * BarMainPageFragment.newInstance; callback hands this listener to each new adapter.
     */
    public View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            BarMainPageFragment bmpf = BarMainPageFragment.newInstance((String)v.getTag(),null);
            startActivityWithFragment(bmpf);
        }
    };
    @OnClick(R.id.search_ll)
    void search_llClick(){
        // Shows the popup under the search bar with no offset once page 1 has built it.
        if (titSearch != null) {
            titSearch.showAsDropDown(search_ll,0,0);
        }
    }
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
