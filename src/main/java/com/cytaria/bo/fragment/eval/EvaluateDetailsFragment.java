/*
 * Lists the evaluations of one bar, ten per page, in a pull-to-refresh list, with a viewer for
 * their images and a dialog for reporting one. onCreateView sends page 1 for the bar id held in
 * mParam1, and onLoadMore advances the page on the shared request. onRefresh restarts at page 1
 * after clearing mList, and callback appends each page and then builds or notifies the adapter.
 * The adapter receives imageItemClick, which opens ImageViewFragemt with up to nine images. It
 * also receives reportListener, which stores the content id in curr_content_id and shows the
 * report dialog that reads it.
 */
package com.cytaria.bo.fragment.eval;

import android.app.Dialog;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.PageParamsData;
import com.cytaria.api.request.Order_commentListsRequest;
import com.cytaria.api.response.Order_commentListsResponse;
import com.cytaria.api.table.Order_commentTable;
import com.cytaria.api.table.Order_comment_imgTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.adapter.EvaluateListAdapter;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.bo.fragment.square.saysay.ImageViewFragemt;
import com.cytaria.bo.fragment.user.UserReportFragment;
import com.cytaria.external.view.XListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Shows the evaluations of a bar, paged, with pull to refresh and load more.
 * Use the {@link EvaluateDetailsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class EvaluateDetailsFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    /**
     * Bundle keys for the two newInstance parameters. Only the value under ARG_PARAM1 is sent with
     * requests, as the bar id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    @InjectView(R.id.eList)
    XListView eList;
    /**
     * Evaluations of every page loaded so far. The adapter wraps this list, so changes reach the
     * screen through notifyDataSetChanged.
     */
    List<Order_commentTable> mList;
    EvaluateListAdapter adt;

    /**
     * Request reused for paging: onLoadMore raises its page in place and onRefresh replaces it.
     */
    Order_commentListsRequest request;
    /**
     * Starts true and is updated by callback. onLoadMore requests nothing once it is false.
     */
    boolean haveNext = true;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1, the bar id.
     * @param param2 Parameter 2.
     * @return A new instance of fragment EvaluateDetailsFragment.
     */
    public static EvaluateDetailsFragment newInstance(String param1, String param2) {
        EvaluateDetailsFragment fragment = new EvaluateDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public EvaluateDetailsFragment() {
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.title_eval;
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
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_evaluate_detail, container, false);

        // Must run before eList is used below. The reset in onDestroyView nulls eList, and
        // callback checks for that.
        ButterKnife.inject(this, v);

        mList = new ArrayList<>();

        request = Order_commentListsRequest.getInstance();
        request.bar_id = mParam1;
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";
        // The answer arrives in callback, which builds the adapter from page 1.
        apiClient.doOrder_commentLists(request, latest(this));

        eList.setPullRefreshEnable(true);
        // Loading more stays off until a page 1 response reports more than one page.
        eList.setPullLoadEnable(false);
        eList.setXListViewListener(this);

        return v;
    }

    @Override
    public void onDestroyView() {
        // A report dialog that is still open is dismissed before the view goes, so it does not
        // outlive the fragment's window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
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
        // Unlike the comment list, both footer and header are stopped on every response, and an
        // empty or missing list leaves the adapter untouched. With totalPage "2", page "1" builds
        // the adapter, wires its two listeners and enables loading more. Page "2" then matches
        // totalPage, so haveNext turns false and loading more is disabled.
        if (eList != null) {
            Order_commentListsResponse response = new Order_commentListsResponse(object);
            eList.stopLoadMore();
            eList.stopRefresh();
            if (response.data != null && response.data.list.size() != 0) {
                if (!response.data.pageInfo.totalPage.equals(response.data.pageInfo.page)) {
                    haveNext = true;
                } else {
                    haveNext = false;
                    eList.setPullLoadEnable(false);
                }
                mList.addAll(response.data.list);

                // Page 1 follows a first load or a refresh with mList empty, so a new adapter with
                // both listeners replaces the old one.
                if ("1".equals(response.data.pageInfo.page)) {
                    adt = new EvaluateListAdapter(getActivity(), mList);
                    adt.setImgItemClick(imageItemClick);
                    adt.setReportListener(reportListener);
                    eList.setRefreshTime();
                    eList.setAdapter(adt);
                    if (Integer.valueOf(response.data.pageInfo.totalPage) > 1) {
                        eList.setPullLoadEnable(true);
                    }
                } else {
                    // Later pages were appended to the list the adapter already holds.
                    adt.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public void onLoadMore() {
        // Page "1" becomes "2" on the shared request, and callback appends the result.
        if (haveNext) {
            int page = Integer.valueOf(request.pageParams.page);
            request.pageParams.page = String.valueOf(page + 1);

            apiClient.doOrder_commentLists(request, latest(this));
        }
    }

    @Override
    public void onRefresh() {
        // Rebuilds the page 1 request for the same bar. It clears the shown list before asking, so
        // old rows do not stay on screen while the answer is pending.
        request = Order_commentListsRequest.getInstance();
        request.bar_id = mParam1;
        request.pageParams = new PageParamsData();
        request.pageParams.page = "1";
        request.pageParams.perPage = "10";

        mList.clear();
        if (adt != null) adt.notifyDataSetChanged();
        apiClient.doOrder_commentLists(request, reload(this));
    }

    AdapterView.OnItemClickListener imageItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The AdapterView's tag must hold the row's image list, and the img value of each
            // entry is copied in order.
            ArrayList<Order_comment_imgTable> list = (ArrayList<Order_comment_imgTable>) parent.getTag();
            List<String> imagList = new ArrayList<>(9);
            for (int i = 0; i < list.size(); i++) {
                imagList.add(list.get(i).img);
            }
            // pad to the nine image slots the viewer expects
            for (int i = 0; i < 9; i++) {
                if (i >= list.size()) {
                    imagList.add(null);
                }
            }
            // The viewer takes exactly nine image arguments plus the tapped position. With three
            // images, slots 0 to 2 hold their img values and slots 3 to 8 are null. With more than
            // nine images, only the first nine are passed.
            ImageViewFragemt ift = ImageViewFragemt.newInstance(imagList.get(0), imagList.get(1),
                    imagList.get(2), imagList.get(3), imagList.get(4), imagList.get(5),
                    imagList.get(6), imagList.get(7), imagList.get(8), position);
            startActivityWithFragment(ift);
        }
    };

    Dialog dialog;
    String curr_content_id;
    View.OnClickListener reportListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked view's tag carries the id of the evaluation to report. It is kept in a
            // field because the dialog's report button reads it later.
            curr_content_id = (String) v.getTag();
            showReportDialog();


        }
    };

    /**
     * Builds a new dialog on each call and keeps it in dialog so onDestroyView can dismiss it. The
     * window attributes are set after show, making the dialog span the screen width at the bottom,
     * with its height fitted to the content.
     */
    private void showReportDialog() {
        dialog = new Dialog(getActivity(), R.style.dialog);
        dialog.setContentView(R.layout.reportdialog);
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int width = dm.widthPixels;
        params.width = width;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);

        Button quxiao = (Button) dialog.findViewById(R.id.quxiao);
        quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Button report = (Button) dialog.findViewById(R.id.report);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report screen for the stored id with the type "order_comment".
                UserReportFragment urf = UserReportFragment.newInstance(curr_content_id, "order_comment");
                startActivityWithFragment(urf);

            }
        });
        Button shield = (Button) dialog.findViewById(R.id.shield);
        // The shield button in the dialog layout is hidden, so only report and cancel remain.
        shield.setVisibility(View.GONE);

    }


    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
