/*
 * First step of both registration and password reset: it proves the user owns a phone number by
 * SMS. newInstance stores the action in the arguments; onCreate reads it back to set the static
 * title, and onCreateView hides the license row in reset mode. onSendVerificationCode validates
 * the number, asks the server to send a code and remembers that code and number. onNext opens the
 * next step only when the number is unchanged and the typed code matches the stored one. The next
 * button is enabled only while both fields are non-empty.
 */
package com.cytaria.bo.fragment.user;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cytaria.api.ApiClient;
import com.cytaria.api.request.SmsSend_verify_codeRequest;
import com.cytaria.api.response.SmsSend_verify_codeResponse;
import com.cytaria.bo.R;
import com.cytaria.bo.fragment.BaseShikuFragment;

import org.json.JSONObject;

public class UserRegisterStep1Fragment extends BaseShikuFragment {
    /**
     * Argument key holding ACTION_REGISTER or ACTION_RESET_PASSWORD.
     */
    private static final String ARG_ACTION_TYPE = "action_type";
    public final static String ACTION_REGISTER = "register";
    public final static String ACTION_RESET_PASSWORD = "reset_password";


    @InjectView(R.id.btnnext)
    Button mNext;

    @InjectView(R.id.mobile_et)
    EditText mobile_et;

    @InjectView(R.id.sms_code)
    EditText sms_code_et;

    private OnFragmentInteractionListener mListener;

    private String mActionType;

    /**
     * Both stay null until a send-code request succeeds; onNext then asks for a new code.
     */
    private String sms_tele;
    private String sms_code;
    @InjectView(R.id.ll_license)
    LinearLayout ll_license;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment UserRegisterStep1Fragment.
     */
    public static UserRegisterStep1Fragment newInstance(String action) {
        // The action must be non-null, because equals is called on it. Any other value leaves the
        // title fields unchanged.
        if (action.equals(ACTION_REGISTER)) {
            titleResId = R.string.title_fragment_user_register_step1;
            topRightText = "";
        } else if (action.equals(ACTION_RESET_PASSWORD)) {
            titleResId = R.string.title_fragment_user_register_step1_alternative;
            topRightText = "";
        }

        UserRegisterStep1Fragment fragment = new UserRegisterStep1Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_ACTION_TYPE, action);
        fragment.setArguments(args);
        return fragment;
    }

    public UserRegisterStep1Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the same static title fields from the stored action, so they match this instance
        // when it is created.
        if (getArguments() != null) {
            mActionType = getArguments().getString(ARG_ACTION_TYPE);
            if (mActionType.equals(ACTION_REGISTER)) {
                titleResId = R.string.title_fragment_user_register_step1;
                topRightText = "";
            } else if (mActionType.equals(ACTION_RESET_PASSWORD)) {
                titleResId = R.string.title_fragment_user_register_step1_alternative;
                topRightText = "";
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        myView = inflater.inflate(R.layout.layout_user_register1, container, false);
        ButterKnife.inject(this, myView);
        // The license row is shown only when registering.
        if (mActionType.equals(ACTION_RESET_PASSWORD))
            ll_license.setVisibility(View.GONE);
        else
            ll_license.setVisibility(View.VISIBLE);
        return myView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @OnClick(R.id.btnnext)
    public void onNext() {
        // 检验输入
        int[][] rules = {
                {R.string.rl_mobile, R.id.mobile_et, 8},
                {R.string.rl_sms_code, R.id.sms_code}
        };
        if (validateRules(rules)) {
            // Example: a code is sent to number A and the user then edits the field to B; the
            // second check fails and asks for a new code.
            if (sms_tele == null) {
                toast("请重新获取验证码!");
            } else if (!sms_tele.equals(mobile_et.getText().toString())) {
                toast("您输入的手机号有变动，请重新获取验证码!");
            } else if (sms_code == null) {
                toast("请重新获取验证码!");
            } else if (!sms_code.equals(sms_code_et.getText().toString())) {
                toast("验证码错误!");
            } else {
                // Reset finishes this activity after starting the reset screen. Register keeps it,
                // so going back returns to step 1.
                if (mActionType.equals(ACTION_RESET_PASSWORD)) {
                    UserRestPswFragment userRestPswFragment = UserRestPswFragment.newInstance(mobile_et.getText().toString());
                    startActivityWithFragment(userRestPswFragment);

                    getActivity().finish();
                } else {
                    UserRegisterStep2Fragment userRegisterStep2Fragment = UserRegisterStep2Fragment.newInstance(mobile_et.getText().toString());
                    startActivityWithFragment(userRegisterStep2Fragment);
                }
            }
        }
    }

    @OnClick(R.id.sendVerificationCode)
    public void onSendVerificationCode() {
        // 检验输入
        int[][] rules = {
                {R.string.rl_mobile, R.id.mobile_et, 8}
        };
        if (validateRules(rules)) {
            SmsSend_verify_codeRequest request = new SmsSend_verify_codeRequest();
            request.tele = mobile_et.getText().toString();
            apiClient.doSmsSend_verify_code(request,
                    new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            SmsSend_verify_codeResponse response = new SmsSend_verify_codeResponse(object);
                            // Stores the number the code was sent to, taken from the request and
                            // not from the field, so onNext can detect later edits.
                            sms_code = response.data.code;
                            sms_tele = request.tele;
                            toast("验证码已发送");
                        }
                    });

        }
    }

    /**
     * Runs after every edit of either field. For example, with a mobile filled in and the code
     * empty, the button stays disabled.
     */
    @OnTextChanged(value = {R.id.mobile_et, R.id.sms_code}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTextChanged() {
        mNext.setEnabled(mobile_et.length() > 0 &&
                sms_code_et.length() > 0
        );
    }

    /**
     * Does nothing unless mListener has been set.
     */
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

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
