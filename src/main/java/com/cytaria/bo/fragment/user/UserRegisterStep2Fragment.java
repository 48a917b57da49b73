/*
 * Collects a user name and a password typed twice, then registers them with the mobile number
 * passed to newInstance. Only the submit button is handled. The checks show a toast and stop at
 * the first failure, and the request is sent only when every check passes. On a successful reply a
 * toast is shown and the hosting activity is finished.
 */
package com.cytaria.bo.fragment.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cytaria.api.ApiClient;
import com.cytaria.api.request.UserRegisterRequest;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.tframework.utils.Utils;

import org.json.JSONObject;

/**
 * Registration, step two: user name and password for the mobile number verified in step one.
 */
public class UserRegisterStep2Fragment extends BaseShikuFragment {
    private static final String ARG_MOBILE = "mobile";

    String mobile;
    EditText username_et;
    EditText password_et;
    EditText password2_et;

    /**
     * The title, navigation bar flag and right-hand text are static, so they change only when the
     * fragment is built through this factory, not through the empty constructor, and they stay set
     * afterwards.
     */
    public static UserRegisterStep2Fragment newInstance(String mobile) {
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.title_register_step2;
        topRightText = "";
        UserRegisterStep2Fragment fragment = new UserRegisterStep2Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_MOBILE, mobile);
        fragment.setArguments(args);
        return fragment;
    }

    public UserRegisterStep2Fragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The mobile number lives only in the arguments, so it is read back from them whenever
            // the fragment is created again.
            mobile = getArguments().getString(ARG_MOBILE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myView = inflater.inflate(R.layout.fragment_user_register2, container, false);
        username_et = (EditText) myView.findViewById(R.id.username_et);
        password_et = (EditText) myView.findViewById(R.id.password_et);
        password2_et = (EditText) myView.findViewById(R.id.password2_et);
        // The fragment itself is the listener, and onClick filters by id.
        myView.findViewById(R.id.register_submit_btn).setOnClickListener(this);
        return myView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.register_submit_btn) {
            return;
        }
        // The user name is trimmed, but the passwords are compared exactly as typed, so leading or
        // trailing spaces count.
        String username = username_et.getText().toString().trim();
        String password = password_et.getText().toString();
        if (Utils.isEmpty(username)) {
            toast("请输入用户名!");
        } else if (Utils.isEmpty(password)) {
            toast("请输入密码!");
        } else if (!password.equals(password2_et.getText().toString())) {
            toast("两次输入的密码不一致!");
        } else {
            UserRegisterRequest request = new UserRegisterRequest();
            request.tele = mobile;
            request.username = username;
            request.password = password;
            // The toast and finish run inside the success callback after the server replies, not
            // when the button is pressed.
            apiClient.doUserRegister(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    toast("注册成功，请登录");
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
