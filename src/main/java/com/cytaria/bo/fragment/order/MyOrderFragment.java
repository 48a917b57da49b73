/*
 * Shows the user's orders filtered by one of three statuses, ten at a time, in a pull-to-refresh
 * XListView. A status from the arguments, defaulting to unpaid, drives both the first request and
 * which tab is highlighted. Tapping a tab, pulling down, or returning from payment or evaluation
 * builds a new page-1 request, clears mList and fetches again, while load-more reuses the request
 * with the next page. Every reply comes back to callback, which appends rows to the shared mList,
 * builds a new adapter on page 1 and decides whether more pages remain. Row taps open a detail
 * screen, and row buttons open payment or evaluation.
 */
package com.cytaria.bo.fragment.order;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.Bar_orderListsRequest;
import com.cytaria.api.response.Bar_orderListsResponse;
import com.cytaria.api.table.Bar_orderTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.adapter.order.MyOrderAdapter;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.eval.EvaluateFragment;
import com.cytaria.bo.fragment.my.MyActivityDetailFragment;
import com.cytaria.bo.fragment.my.MyOrderDetailFragment;
import com.cytaria.bo.fragment.payment.PaymentFragment;
import com.cytaria.external.view.XListView;
import com.cytaria.tframework.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOrderFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    /**
     * Filled in tab order tv_gp1, tv_gp2, tv_gp3; initUI styles the tabs from this list.
     */
    @InjectViews({R.id.tv_gp1, R.id.tv_gp2, R.id.tv_gp3})
    List<TextView> mOrderStatusViews;

    /**
     * The adapter's backing list, created in onCreateView and then only emptied or appended in
     * place, so the adapter built on page 1 keeps seeing the same instance.
     */
    List<Bar_orderTable> mList;
    @InjectView(R.id.swlist)
    XListView swList;
    MyOrderAdapter adt;
    /**
     * The current query; onLoadMore advances its page string, and every reload replaces it with a
     * fresh page-1 request.
     */
    Bar_orderListsRequest request;
    /**
     * One of IS_NOT_PAY, IS_PAY or IS_FINISH, or empty; read by initUI, onRefresh and onResume.
     */
    String status;
    /**
     * Set false by callback once page equals totalPage; onLoadMore does nothing while it is false.
     */
    boolean haveNext = true;
    private OnFragmentInteractionListener mListener;
    private boolean hadIntercept;
    private static final String ARG_ORDER_STATUS = "arg_order_status";

    public MyOrderFragment() {
        // Sets a static flag on PopActivity, shared by every instance, plus this fragment's title
        // resource.
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.title_fragment_order_list;
    }

    /**
     * Status strings sent as request.status; tv_gp1 maps to IS_PAY, tv_gp2 to IS_NOT_PAY and
     * tv_gp3 to IS_FINISH.
     */
    public static final String IS_NOT_PAY = "is_not_pay";
    public static final String IS_PAY = "is_pay";
    public static final String IS_FINISH = "is_finish";

    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            EvaluateFragment ef = new EvaluateFragment();
            startActivityWithFragment(ef);
        }
    };

    /**
     * The tag must be a Bar_orderTable. Without a meet_id the title and banner come from bar, otherwise
     * from meet, so the matching nested object must be present. needFresh makes onResume reload
     * page 1 after returning from the evaluation screen.
     */
    private View.OnClickListener ljpjListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            needFresh = true;
            Bar_orderTable bar_orderTable = (Bar_orderTable) v.getTag();
            String title, img;
            if (Utils.isEmpty(bar_orderTable.meet_id)) {
                title = bar_orderTable.bar.title;
                img = bar_orderTable.bar.banner;
            } else {
                title = bar_orderTable.meet.title;
                img = bar_orderTable.meet.img;
            }
            EvaluateFragment ef = EvaluateFragment.newInstance(bar_orderTable.orderid, bar_orderTable.price, title, bar_orderTable.type, img, bar_orderTable.item_title, bar_orderTable.price, bar_orderTable.nums, bar_orderTable.id);
            startActivityWithFragment(ef);
        }
    };


    /**
     * The tag must be the row's Bar_orderTable, which is handed whole to PaymentFragment;
     * needFresh makes onResume reload page 1 when the user comes back.
     */
    private View.OnClickListener payListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            needFresh = true;
            Bar_orderTable id = (Bar_orderTable) v.getTag();
            PaymentFragment p = PaymentFragment.newInstance(id);
            startActivityWithFragment(p);
        }
    };

    public static MyOrderFragment newInstance(String orderStatus) {
        // topRightText is static, so this clears it for every instance, not just the new one.
        topRightText = "";
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ORDER_STATUS, orderStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // A missing argument leaves status null, and onCreateView then falls back to
            // IS_NOT_PAY.
            status = getArguments().getString(ARG_ORDER_STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.layout_myorder, container, false);
        // Must run before swList and mOrderStatusViews are used below; it also wires the tab and
        // row click handlers.
        ButterKnife.inject(this, v);
        mList = new ArrayList<Bar_orderTable>();

        request = new Bar_orderListsRequest();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        // An empty status requests unpaid orders; the field itself is defaulted just after, so
        // initUI sees IS_NOT_PAY as well.
        if (Utils.isEmpty(status)) {
            request.status = IS_NOT_PAY;
        } else {
            request.status = status;
        }
        // The first page goes out before the list's listeners are set; its reply reaches callback
        // through latest(this), while page-1 reloads elsewhere pass reload(this).
        apiClient.doBar_orderLists(request, latest(this));

        if (Utils.isEmpty(status)) {
            status = IS_NOT_PAY;
        }
        swList.setPullRefreshEnable(true);
        // Load-more stays off until callback sees a first page whose totalPage is above 1.
        swList.setPullLoadEnable(false);
        // With this fragment as the list listener, pulling down calls onRefresh and pulling up
        // calls onLoadMore.
        swList.setXListViewListener(this);

        initUI();

        return v;
    }

    private void initUI() {
        int orderStatusViewId;

        // Example: IS_FINISH highlights tv_gp3, while an empty or unknown status falls to the
        // default and highlights tv_gp1.
        switch (status) {
            case IS_NOT_PAY:
                orderStatusViewId = R.id.tv_gp2;
                break;
            case IS_PAY:
                orderStatusViewId = R.id.tv_gp1;
                break;
            case IS_FINISH:
                orderStatusViewId = R.id.tv_gp3;
                break;
            default:
                orderStatusViewId = R.id.tv_gp1;
                break;
        }
        final int selectedViewId = orderStatusViewId;
        ButterKnife.apply(mOrderStatusViews, new ButterKnife.Action<TextView>() {
            @Override
            public void apply(TextView view, int index) {
                // Exactly one tab gets white text on the pink rounded background; the others get
                // the normal text colour and no background.
                if (view.getId() == selectedViewId) {
                    view.setTextColor(getActivity().getResources().getColor(R.color.white));
                    view.setBackground(getResources().getDrawable(R.drawable.ts_round_pink_20));
                } else {
                    view.setTextColor(getActivity().getResources().getColor(R.color.text_color));
                    view.setBackground(null);
                }
            }
        });
    }

    @OnClick({R.id.tv_gp1, R.id.tv_gp2, R.id.tv_gp3})
    public void onChangeOrderStatus(View view) {
        // Any id outside the three tabs sets status to empty, which initUI then renders with
        // tv_gp1 selected.
        switch (view.getId()) {
            case R.id.tv_gp1:
                status = IS_PAY;
                break;
            case R.id.tv_gp2:
                status = IS_NOT_PAY;
                break;
            case R.id.tv_gp3:
                status = IS_FINISH;
                break;
            default:
                status = "";
        }
        initUI();
        // A new request resets paging to page 1 with the chosen status. Rows are cleared and the
        // adapter notified before the fetch, so orders from the old tab are not shown while the
        // new ones load.
        request = new Bar_orderListsRequest();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        request.status = status;
        mList.clear();
        if (adt != null) adt.notifyDataSetChanged();
        apiClient.doBar_orderLists(request, reload(this));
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
        // swList is null after onDestroyView, so a reply that arrives once the view is gone is
        // ignored.
        if (swList == null) return;
        Bar_orderListsResponse response = new Bar_orderListsResponse(object);
        swList.stopLoadMore();
        // Any empty reply, on the first page or a later one, clears all rows and turns off
        // load-more.
        if (response.data == null
                || response.data.list.size() == 0) {
            mList.clear();
            if (adt != null) {
                adt.notifyDataSetChanged();
            }
            swList.setPullLoadEnable(false);
            swList.stopRefresh();
            return;
        } else {
            // Paging values are compared as strings. Example: totalPage "3" with page "1" or "2"
            // keeps haveNext true, while page "3" sets it false and turns off load-more.
            if (!response.data.pageInfo.totalPage
                    .equals(response.data.pageInfo.page)) {
                haveNext = true;
            } else {
                haveNext = false;
                swList.setPullLoadEnable(false);
            }
            mList.addAll(response.data.list);
            // Page 1 gets a fresh adapter over the same mList, wired to the evaluate and pay
            // handlers. Later pages only notify, since addAll has already appended to the list the
            // adapter holds.
            if ("1".equals(response.data.pageInfo.page)) {
                adt = new MyOrderAdapter(getActivity(), mList, ljpjListener);
                adt.setPayListener(payListener);
                swList.setRefreshTime();
                swList.stopRefresh();
                swList.setAdapter(adt);
                // totalPage must parse as an integer here; for example "2" enables load-more and
                // "1" leaves it off.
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
            // Example: page "2" becomes "3". Status and perPage stay as they were, so the next
            // page matches the current filter.
            int page = Integer.valueOf(request.pageParams.page);
            request.pageParams.page = String.valueOf((page + 1));
            apiClient.doBar_orderLists(request, latest(this));
        }
    }


    @Override
    public void onRefresh() {
        // The same page-1 reset as a tab change, but keeping the current status.
        request = new Bar_orderListsRequest();
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        request.status = status;
        mList.clear();
        if (adt != null) adt.notifyDataSetChanged();
        apiClient.doBar_orderLists(request, reload(this));
    }

    /**
     * Both detail screens receive the row's id, orderid and price; for example, position 1 reads
     * mList index 0.
     */
    @OnItemClick(R.id.swlist)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // a bar order has no meet_id, a meet order has one; position is offset by the list header
        if(Utils.isEmpty(mList.get(position - 1).meet_id)){
            MyOrderDetailFragment modf = MyOrderDetailFragment.newInstance(mList.get(position - 1).id, mList.get(position - 1).orderid, mList.get(position - 1).price);
            startActivityWithFragment(modf);
        } else {
            MyActivityDetailFragment mdf = MyActivityDetailFragment.newInstance(mList.get(position - 1).id, mList.get(position - 1).orderid, mList.get(position - 1).price);
            startActivityWithFragment(mdf);
        }

    }

    /**
     * Set by the pay and evaluate buttons and consumed once by onResume.
     */
    boolean needFresh = false;

    @Override
    public void onResume() {
        super.onResume();
        // Example: after paying from the unpaid tab, coming back reloads page 1 of unpaid orders
        // and clears the flag, so later resumes do not fetch again.
        if (needFresh && !Utils.isEmpty(status)) {
            mList.clear();
            if (adt != null) adt.notifyDataSetChanged();
            request = new Bar_orderListsRequest();
            request.pageParams = new PageParamsData();
            request.pageParams.page = "1";
            request.pageParams.perPage = "10";
            request.status = status;
            apiClient.doBar_orderLists(request, reload(this));
            needFresh = false;
        }
    }
}
