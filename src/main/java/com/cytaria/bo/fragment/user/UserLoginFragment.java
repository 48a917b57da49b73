/*
 * Logs a user in, either with a phone number plus a texted code or through a social platform, and
 * can also run as a bind screen for a social account. Both login paths end in this class's
 * callback, which stores the returned user and session token, starts the IM session, requests
 * user-centre data and finishes the activity a second later. sendSms must succeed before phone
 * login so that code and passport_token hold the server's values. Social login first asks the
 * server whether the platform id is bound; if that call fails, the fragment reopens itself with
 * the hashed id in its arguments, which hides the social buttons and switches the title.
 */
package com.cytaria.bo.fragment.user;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.gallefen.umengshare.UMengLoginHelper;
import com.cytaria.api.ApiClient;
import com.cytaria.api.request.PassportSend_verify_codeRequest;
import com.cytaria.api.request.PassportSocial_loginRequest;
import com.cytaria.api.request.PassportTele_loginRequest;
import com.cytaria.api.request.UserUcenterRequest;
import com.cytaria.api.request.User_bindCallbackRequest;
import com.cytaria.api.response.PassportSend_verify_codeResponse;
import com.cytaria.api.response.UserLoginResponse;
import com.cytaria.api.response.UserUcenterResponse;
import com.cytaria.api.response.User_bindCallbackResponse;
import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.controller.UserController;
import com.cytaria.bo.fragment.BaseShikuFragment;
import com.cytaria.btc.BtcApp;
import com.cytaria.btc.SDKHelper;
import com.cytaria.btc.protocol.SESSION;
import com.cytaria.btc.protocol.USER;
import com.cytaria.tframework.utils.DateUtils;
import com.cytaria.tframework.utils.MD5;
import com.cytaria.tframework.utils.SharedPrefsUtil;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.ToastView;
import com.tencent.TIMUser;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.exception.SocializeException;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class UserLoginFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener {
    /**
     * Static, so each newInstance call replaces it for every instance, including the bind-mode
     * call that passes null.
     */
    static UserLoginListener userLoginListener;
    @InjectView(R.id.username)
    EditText username;
    @InjectView(R.id.password)
    EditText password;
    private OnFragmentInteractionListener mListener;
    private UMengLoginHelper loginHelper;
    SHARE_MEDIA share_media = null;
    /**
     * The login button compares the typed password against this exact string; a successful sendSms
     * replaces it with the code from the server.
     */
    String code = "461670";
    /**
     * Sent with the phone login request; it stays empty until sendSms succeeds.
     */
    String passport_token = "";
    /**
     * Non-null only in bind mode, when the arguments come from the bind-failure path in
     * onSocialLoginClick.
     */
    private String social_login_keyid;
    /**
     * The platform name sent to the server, set in onSocialLoginClick and read later inside the
     * asynchronous auth callbacks.
     */
    private String type;
    private String social_login_type;
    @InjectView(R.id.social_login_wrap)
    LinearLayout social_login_wrap;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment UserLoginFragment.
     */
    public static UserLoginFragment newInstance(UserLoginListener _userLoginListener) {
        // The title and navigation settings are static fields, so they are set before the fragment
        // exists and apply to all instances.
        PopActivity.gShowNavigationBar = true;
        titleResId = R.string.title_fragment_user_login;
        topRightText = "";
        topLeftTextResId = 0;
        UserLoginFragment fragment = new UserLoginFragment();
        userLoginListener = _userLoginListener;
        return fragment;
    }

    public UserLoginFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_user_login, container, false);
        ButterKnife.inject(this, v);

        loginHelper = UMengLoginHelper.getInstance(getActivity());
        Bundle args = getArguments();
        // newInstance sets no arguments, so a normal login gets an empty Bundle here; getString
        // then returns null, which selects login mode.
        if (args == null) args = new Bundle();
        social_login_keyid = args.getString("social_login_keyid");
        social_login_type = args.getString("social_login_type");
        // A null key id shows the social buttons for a plain login. A key id means the social
        // account still needs a phone binding, so the buttons are hidden.
        if (social_login_keyid == null) {
            social_login_wrap.setVisibility(View.VISIBLE);
            setTitle("用户登录");
        } else {
            social_login_wrap.setVisibility(View.GONE);
            setTitle("用户绑定");
        }
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected view fields once the view is gone.
        ButterKnife.reset(this);
    }

    @Override
    @OnClick({R.id.loginbtn, R.id.btnregister, R.id.btnforgetpsw})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginbtn:
                String phone = username.getText().toString();
                // Checks run in order: empty phone, invalid phone, empty code, wrong code; each
                // failure shows a toast and returns before any request is sent.
                if (Utils.isEmpty(phone)) {
                    ToastView.showMessage(this.getActivity(), "请输入手机号！");
                    return;
                } else if (!Utils.isPhoneNumberValid(phone)) {
                    ToastView.showMessage(this.getActivity(), "请输入正确的手机号！");
                    return;
                }
                String passwords = password.getText().toString();
                if (Utils.isEmpty(passwords)) {
                    ToastView.showMessage(this.getActivity(), "请输入动态密码！");
                    return;
                } else if (!code.equals(passwords)) {
                    ToastView.showMessage(this.getActivity(), "动态密码不正确！");
                    return;
                }

                // The request carries the code, the phone and the token from sendSms. Because this
                // fragment is the success listener, the reply is handled in callback below.
                PassportTele_loginRequest loginrequest = PassportTele_loginRequest.getInstance();
                loginrequest.code = passwords;
                loginrequest.tele = phone;
                loginrequest.tele_token = passport_token;

                apiClient.doPassportTele_login(loginrequest, this);
                break;
            case R.id.btnregister:
                // Register and forgot-password open the same step-1 fragment, told apart by its
                // action string.
                UserRegisterStep1Fragment userRegisterStep1Fragment = UserRegisterStep1Fragment.newInstance(UserRegisterStep1Fragment.ACTION_REGISTER);
                startActivityWithFragment(userRegisterStep1Fragment);
                break;
            case R.id.btnforgetpsw:
                UserRegisterStep1Fragment resetPswFragment = UserRegisterStep1Fragment.newInstance(UserRegisterStep1Fragment.ACTION_RESET_PASSWORD);
                startActivityWithFragment(resetPswFragment);
                break;
        }
    }

    @OnClick({R.id.social_login_qq, R.id.social_login_weibo, R.id.social_login_weixin})
    public void onSocialLoginClick(View v) {
        // Each id maps to a media constant for the auth helper and to the type string sent to the
        // server. An id that matches no case keeps the previous share_media.
        switch (v.getId()) {
            case R.id.social_login_qq:
                share_media = SHARE_MEDIA.QQ;
                type = "qq";
                break;
            case R.id.social_login_weibo:
                share_media = SHARE_MEDIA.SINA;
                type = "sina";
                break;
            case R.id.social_login_weixin:
                share_media = SHARE_MEDIA.WEIXIN;
                type = "wx";
                break;
        }
        // Captured now for the nested callbacks, which run after the auth flow has returned.
        final Activity activity = getActivity();
        if (share_media != null)
            loginHelper.login(share_media, new SocializeListeners.UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onError(SocializeException e, SHARE_MEDIA platform) {
                    Toast.makeText(getActivity(), "授权错误", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onComplete(Bundle value, SHARE_MEDIA platform) {
                    // The platform's user id is read from the "uid" key; without it the flow stops
                    // with a toast.
                    String openid = value.getString("uid");

                    if (openid == null) {
                        Toast.makeText(getActivity(), "无法获取uid", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the MD5 hash of the id is sent. The bind-mode arguments set on
                        // failure carry this hashed value too.
                        openid = MD5.getMD5(openid);
                        User_bindCallbackRequest request = new User_bindCallbackRequest();
                        request.keyid = openid;
                        request.type = type;
                        // A successful bind callback means the account is already linked, so the
                        // platform profile is fetched and a social login follows.
                        apiClient.doUser_bindCallback(request, new ApiClient.OnSuccessListener() {
                                    @Override
                                    public void callback(JSONObject object) {
                                        User_bindCallbackResponse.getInstance().fromJson(object);
                                        // Uses the helper's shared instance and the platform
                                        // chosen at click time.
                                        UMengLoginHelper.instance.umSocialService.getPlatformInfo(activity, share_media, new SocializeListeners.UMDataListener() {
                                            @Override
                                            public void onStart() {
                                            }

                                            @Override
                                            public void onComplete(int status, Map<String, Object> info) {
                                                // The profile counts only when status is 200 and the
                                                // map is non-null; anything else shows a generic
                                                // error toast.
                                                if (status == 200 && info != null) {
                                                    // Each entry is written as a key=value line and
                                                    // printed to standard output. The printed text is
                                                    // not used afterward.
                                                    StringBuilder sb = new StringBuilder();
                                                    Set<String> keys = info.keySet();
                                                    for (String key : keys) {
                                                        sb.append(
                                                                key + "=" + String.valueOf(info.get(key)) + "\r\n");
                                                    }
                                                    System.out.println(sb.toString());
                                                    PassportSocial_loginRequest psr = PassportSocial_loginRequest.getInstance();
                                                    // Avatar and name are cast to String from the
                                                    // profile map. The key id and type are copied from
                                                    // the bind request so both calls agree.
                                                    psr.avatar = (String) info.get("profile_image_url");
                                                    psr.keyid = request.keyid;
                                                    psr.type = request.type;
                                                    psr.username = (String) info.get("screen_name");
                                                    // Passes this fragment as the listener, so the reply
                                                    // goes through the shared callback below.
                                                    apiClient.doPassportSocial_login(psr, UserLoginFragment.this);
                                                } else {
                                                    ToastView.showMessage(activity, "发生错误");
                                                }
                                            }
                                        });
                                    }
                                }, new ApiClient.OnFailListener() {
                                    // A failed bind check opens a new instance of this fragment in
                                    // bind mode with the hashed id and type, then finishes the
                                    // current activity.
                                    @Override
                                    public void callback(JSONObject object) {
                                        // Passing null also resets the static listener and the
                                        // static title fields.
                                        UserLoginFragment userLoginFragment = UserLoginFragment.newInstance(null);
                                        Bundle args = new Bundle();
                                        args.putString("social_login_keyid", request.keyid);
                                        args.putString("social_login_type", request.type);
                                        userLoginFragment.setArguments(args);
                                        startActivityWithFragment(userLoginFragment);
                                        getActivity().finish();
                                    }
                                }
                        );
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA platform) {

                }
        });
    }
    /**
     * Shared success handler for phone and social login. A status of "0" counts as failure and
     * shows the server's result text; any other status is handled as a login.
     */
    @Override
    public void callback(JSONObject object) {
        UserLoginResponse response = new UserLoginResponse(object);
        if ("0".equals(response.status)) {
            ToastView.showMessage(getActivity(), response.result);
        } else {
            // The user table is stored before the token. If data.token is missing, the
            // JSONException skips both token writes, and any earlier session token stays in place.
            UserController.getInstance().setUserTable(response.data);
            try {
                SharedPrefsUtil.getInstance(getActivity()).setSession(object.getJSONObject("data").getString("token"));
                SESSION.getInstance().token = object.getJSONObject("data").getString("token");
            } catch (JSONException e) {
            }
            // The IM signature comes from data.TIMLoginParam. It is saved to preferences and then
            // used to start the IM session.
            if (response.data != null) {
                SharedPrefsUtil.getInstance(getActivity()).setUserSig(response.data.TIMLoginParam.userSig);
                //登录IM
                LoginToIMServer(response.data);
            }
            UserUcenterRequest request = new UserUcenterRequest();
            // The current time in "yyyy-MM-dd HH:mm:ss" form. The reply is loaded into the shared
            // UserUcenterResponse instance and is not otherwise used here.
            request.last_system_message_time = DateUtils.format(new Date(), "yyyy-MM-dd HH:mm:ss");
            apiClient.doUserUcenter(request,
                    new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            UserUcenterResponse.getInstance().fromJson(object);
                        }
                    });
            // Finishes the activity 1000 ms later, not at once. By then the fragment may be
            // detached, hence the null check.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }, 1000);
        }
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

    //点击发送短信
    @OnClick(R.id.sendVerificationCode)
    void sendSms() {
        // Only emptiness is checked here. The format check happens at login time.
        if (Utils.isEmpty(username.getText().toString())) {
            ToastView.showMessage(this.getActivity(), "请输入手机号");
        } else {
            PassportSend_verify_codeRequest request = PassportSend_verify_codeRequest.getInstance();
            request.tele = username.getText().toString();
            apiClient.doPassportSend_verify_code(request,
                    new ApiClient.OnSuccessListener() {
                        @Override
                        public void callback(JSONObject object) {
                            // The server's code and tele_token replace the stored values, so the
                            // next login is checked against them.
                            PassportSend_verify_codeResponse response = PassportSend_verify_codeResponse.getInstance().fromJson(object);
                            code = response.data.code;
                            passport_token = response.data.tele_token;
                            ToastView.showMessage(getActivity(), "验证码已发送！");
                        }
                    });
        }
    }

    /**
     * Builds a TIMUser from SDKHelper's account type and app id and the user's id. Only the
     * identifier and the userSig are passed on to startContext.
     */
    public void LoginToIMServer(UserTable data) {
        TIMUser user = new TIMUser();
        user.setAccountType(String.valueOf(SDKHelper.type));
        user.setAppIdAt3rd(String.valueOf(SDKHelper.appid));
        user.setIdentifier(data.id);
        // Requires the fragment to be attached, since the application is reached through
        // getActivity.
        BtcApp mQavsdkApplication = (BtcApp) getActivity().getApplication();
        mQavsdkApplication.mQavsdkControl.startContext(user.getIdentifier(), data.TIMLoginParam.userSig);
    }

    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

    public interface UserLoginListener {
        public void loginSuccess(USER userTable);
    }
}
