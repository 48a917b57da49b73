/*
 * Shows a list of report reasons fetched from the server, lets the user tick exactly one, and
 * submits it with the content id and type taken from the fragment arguments. onCreate reads the
 * arguments. onCreateView binds the views and starts the reason request, whose callback fills the
 * parallel list and checkList and attaches the adapter. checkListener keeps a single checked flag,
 * sure() turns that flag into reason_id and posts the report, and cancel() or a successful post
 * finishes the host activity.
 */
package com.cytaria.bo.fragment.user;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.cytaria.api.ApiClient;
import com.cytaria.api.data.Punish_itemData;
import com.cytaria.api.request.Content_reportAddRequest;
import com.cytaria.api.request.Content_reportGet_punish_listRequest;
import com.cytaria.api.response.Content_reportGet_punish_listResponse;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.adapter.ReportCheckAdapter;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.ToastView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Fragment for reporting content. Use the
 * {@link UserReportFragment#newInstance} factory method to create an instance of
 * this fragment.
 */
public class UserReportFragment extends BaseShikuFragment {
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @InjectView(R.id.left_btn)
    TextView left_btn;
    @InjectView(R.id.center_title)
    TextView center_title;
    @InjectView(R.id.right_btn)
    TextView right_btn;
    @InjectView(R.id.reason)
    ListView reason;
    String content_id;
    String type;
    /**
     * One flag per reason, index-aligned with list: checkList.get(i) says whether list.get(i) is
     * the chosen reason.
     */
    List<Boolean> checkList = new ArrayList<>();
    ReportCheckAdapter rca;
    ArrayList<Punish_itemData> list;
    /**
     * Set by sure() from the checked row; it keeps its value between presses.
     */
    String reason_id;

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;

    public UserReportFragment() {
        // Sets the shared static flag on PopActivity to false each time an instance is built,
        // including when the system recreates the fragment.
        PopActivity.gShowNavigationBar = false;
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment UserReportFragment.
     */
    public static UserReportFragment newInstance(String param1, String param2) {
        UserReportFragment fragment = new UserReportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // param1 becomes the reported content's id and param2 its type; for example,
            // newInstance("42", "post") leads to a report with content_id "42" and content_type
            // "post".
            content_id = getArguments().getString(ARG_PARAM1);
            type = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_report, container, false);
        // Injection happens before the request so that reason is already bound when the callback
        // calls setAdapter on it.
        ButterKnife.inject(this, v);
        // load the list of report reasons
        Content_reportGet_punish_listRequest req = new Content_reportGet_punish_listRequest();
        apiClient.doContent_reportGet_punish_list(req, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject object) {
                Content_reportGet_punish_listResponse response = Content_reportGet_punish_listResponse.getInstance().fromJson(object);
                list = response.data.list;
                // Adds one false per returned reason, so with three reasons checkList becomes
                // [false, false, false] and stays aligned with list.
                for (int i = 0; i < response.data.list.size(); i++) {
                    checkList.add(false);
                }
                rca = new ReportCheckAdapter(getActivity(), response.data.list, checkList, checkListener);
                reason.setAdapter(rca);
            }
        });
        return v;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the generated reset, which nulls the injected views so they are not held after the
        // view hierarchy is gone.
        ButterKnife.reset(this);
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

    @OnClick(R.id.left_btn)
    void cancel() {
        getActivity().finish();
    }

    @OnClick(R.id.right_btn)
    void sure() {
        // Copies the id of the checked reason; the single-choice listener leaves at most one flag
        // true, so the loop yields that one.
        for (int i = 0; i < checkList.size(); i++) {
            if (checkList.get(i)) {
                reason_id = list.get(i).id;
            }
        }
        if (Utils.isEmpty(reason_id)) {
            ToastView.showMessage(getActivity(), "请选择举报原因！");
        } else {
            Content_reportAddRequest request = new Content_reportAddRequest();
            request.reason_id = reason_id;
            request.content_id = content_id;
            request.content_type = type;
            // Only a success listener is passed; on success a toast is shown and the host activity
            // is closed.
            apiClient.doContent_reportAdd(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    ToastView.showMessage(getActivity(), "提交成功");
                    getActivity().finish();
                }
            });
        }
    }

    // single-choice selection: only the clicked reason stays checked
    View.OnClickListener checkListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The clicked row's tag is cast to Integer and used as its index in list. Every flag
            // is cleared and then that one is set, so clicking position 1 of three gives [false,
            // true, false]; notifyDataSetChanged then redraws the rows with the new flags.
            int position = (Integer) v.getTag();
            for (int i = 0; i < checkList.size(); i++) {
                checkList.set(i, false);
            }
            checkList.set(position, true);
            rca.notifyDataSetChanged();
        }
    };

    /**
     * Listener for interaction events from this fragment.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
