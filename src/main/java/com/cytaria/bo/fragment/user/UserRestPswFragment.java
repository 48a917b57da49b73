/*
 * Asks for a new password twice and sends it, with the mobile number from newInstance, as a reset
 * request. Only the submit button is handled. An empty password or a mismatch shows a toast and
 * stops. On a successful reply a toast is shown and the hosting activity is finished.
 */
package com.cytaria.bo.fragment.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cytaria.api.ApiClient;
import com.cytaria.api.request.UserResetPasswordRequest;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.tframework.utils.Utils;

import org.json.JSONObject;

/**
 * Password reset, step two: a new password for the mobile number verified in step one.
 */
public class UserRestPswFragment extends BaseShikuFragment {
    private static final String ARG_MOBILE = "mobile";

    String mobile;
    EditText password_et;
    EditText password2_et;

    /**
     * Sets the static title, navigation bar flag and right-hand text before creating the fragment,
     * so the empty constructor alone leaves them unchanged.
     */
    public static UserRestPswFragment newInstance(String mobile) {
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.title_reset_password;
        topRightText = "";
        UserRestPswFragment fragment = new UserRestPswFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MOBILE, mobile);
        fragment.setArguments(args);
        return fragment;
    }

    public UserRestPswFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // This is null if the factory was given null, and it is sent as the request's tele
            // either way.
            mobile = getArguments().getString(ARG_MOBILE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.fragment_user_reset_psw, container, false);
        password_et = (EditText) myView.findViewById(R.id.password_et);
        password2_et = (EditText) myView.findViewById(R.id.password2_et);
        myView.findViewById(R.id.reset_submit_btn).setOnClickListener(this);
        return myView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.reset_submit_btn) {
            return;
        }
        // The password is not trimmed: spaces are part of the new password and must match in both
        // fields.
        String password = password_et.getText().toString();
        if (Utils.isEmpty(password)) {
            toast("请输入新密码!");
        } else if (!password.equals(password2_et.getText().toString())) {
            toast("两次输入的密码不一致!");
        } else {
            UserResetPasswordRequest request = new UserResetPasswordRequest();
            request.tele = mobile;
            request.newpassword = password;
            // Finishing happens inside the success callback after the reply arrives, not when the
            // button is pressed.
            apiClient.doUserResetPassword(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    toast("密码已重置，请登录");
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
