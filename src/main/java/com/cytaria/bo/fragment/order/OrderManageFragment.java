/*
 * Lists orders for management, ten per page, in a pull-to-refresh XListView with a keyword search.
 * The first load sends no keyword. The search button stores the typed text in key, and both search
 * and pull-down rebuild the request at page 1 with that key, clear mList and fetch again, while
 * load-more advances the page of the current request. Each reply reaches callback, which appends
 * to mList, builds an adapter on page 1 and tracks whether more pages remain.
 */
package com.cytaria.bo.fragment.order;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.Bar_orderManage_listRequest;
import com.cytaria.api.response.Bar_orderManage_listResponse;
import com.cytaria.api.table.Bar_orderTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.adapter.order.MyOrderAdapter;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.eval.EvaluateFragment;
import com.cytaria.external.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OrderManageFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {

    String status;
    /**
     * The last searched text; it is null until the first search and is reused by onRefresh, so
     * pulling down keeps the filter.
     */
    String key;

    @InjectView(R.id.top_menu_search_edit)
    EditText top_menu_search_edit;
    /**
     * The adapter's backing list, cleared in place on every reload.
     */
    List<Bar_orderTable> mList;
    @InjectView(R.id.swlist)
    XListView swList;
    MyOrderAdapter adt;
    /**
     * Obtained from getInstance(); every use sets page, perPage and keyword explicitly before
     * sending.
     */
    Bar_orderManage_listRequest request;
    boolean haveNext = true;
    private OnFragmentInteractionListener mListener;
    private boolean hadIntercept;
    private static final String ARG_ORDER_STATUS = "arg_order_status";

    public OrderManageFragment() {
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.title_order_manage;
    }

    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            EvaluateFragment ef = new EvaluateFragment();
            startActivityWithFragment(ef);
        }
    };

    public static OrderManageFragment newInstance(String orderStatus) {
        topRightText = "";
        OrderManageFragment fragment = new OrderManageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_STATUS, orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_order_manage, container, false);
        ButterKnife.inject(this, v);
        mList = new ArrayList<Bar_orderTable>();

        // pageParams is replaced here, so paging starts at "1" whatever a previous load left
        // behind.
        request = Bar_orderManage_listRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        // No keyword on the first load, so the unfiltered list is fetched.
        request.keyword = null;
        apiClient.doBar_orderManage_list(request, latest(this));

        return v;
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

    @Override
    public void callback(JSONObject object) {
        // ButterKnife.reset nulls swList, so replies that arrive after the view is destroyed are
        // dropped.
        if (swList == null) return;
        Bar_orderManage_listResponse response = Bar_orderManage_listResponse.getInstance().fromJson(object);
        swList.stopLoadMore();
        // An empty reply on any page clears all rows and disables load-more.
        if (response.data == null
                || response.data.list.size() == 0) {
            mList.clear();
            if (adt != null) {
                adt.notifyDataSetChanged();
            }
            swList.stopRefresh();
            swList.setPullLoadEnable(false);
            return;
        } else {
            // Example: totalPage "4" with page "4" sets haveNext false; any other page keeps it
            // true.
            if (!response.data.pageInfo.totalPage
                    .equals(response.data.pageInfo.page)) {
                haveNext = true;
            } else {
                haveNext = false;
                swList.setPullLoadEnable(false);
            }
            mList.addAll(response.data.list);
            if ("1".equals(response.data.pageInfo.page)) {
                // Built with a null row listener and isAction false, unlike MyOrderFragment, which
                // passes its evaluate and pay handlers.
                adt = new MyOrderAdapter(getActivity(), mList, null);
                adt.isAction = false;
                swList.setRefreshTime();
                swList.stopRefresh();
                swList.setAdapter(adt);
                if (Integer.valueOf(response.data.pageInfo.totalPage) > 1) {
                    swList.setPullLoadEnable(true);
                }
            } else {
                adt.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onLoadMore() {
        if (haveNext) {
            // Keyword and perPage carry over; only the page string moves, for example from "1" to
            // "2".
            int page = Integer.valueOf(request.pageParams.page);
            request.pageParams.page = String.valueOf((page + 1));
            apiClient.doBar_orderManage_list(request, latest(this));
        }
    }


    @Override
    public void onRefresh() {
        request = Bar_orderManage_listRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        // key holds the last search, so a refresh reloads the filtered list from page 1.
        request.keyword = key;
        mList.clear();
        if (adt != null) adt.notifyDataSetChanged();
        apiClient.doBar_orderManage_list(request, reload(this));
    }

    @OnClick(R.id.search_bt)
    void search_btClick(){
        // An empty field gives an empty-string keyword, not null as on the first load.
        key = top_menu_search_edit.getText().toString();

        request = Bar_orderManage_listRequest.getInstance();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        request.keyword = key;
        mList.clear();
        if (adt != null) adt.notifyDataSetChanged();
        apiClient.doBar_orderManage_list(request, reload(this));
    }


}
