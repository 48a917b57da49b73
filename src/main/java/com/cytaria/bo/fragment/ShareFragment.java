/*
 * Shows the screen before a broadcast, where the user picks one share platform and edits the share
 * text, then either shares or goes straight on to open a live room. onCreateView binds the views,
 * caches the application's QavsdkControl, registers a receiver and configures the share content.
 * play() then either posts a share or fetches live details and starts room creation. Room creation
 * is a chain that runs through the receiver: createRoomNum, createRoom, then createGroup and
 * createLive once the room completes, ending in mHandler opening AvActivity and finishing the host
 * activity. The is_share_* flags, type, needBack, roomNum and mHandler carry the state along this
 * path.
 */
package com.cytaria.bo.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.gallefen.umengshare.AppConfig;
import com.cytaria.api.ApiClient;
import com.cytaria.api.request.Qq_liveDetailRequest;
import com.cytaria.api.response.Qq_liveDetailResponse;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.AvActivity;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.bo.activity.avsdk.Util;
import com.cytaria.bo.activity.control.QavsdkControl;
import com.cytaria.bo.controller.SettingController;
import com.cytaria.bo.controller.UserController;
import com.cytaria.btc.BtcApp;
import com.cytaria.tframework.utils.Utils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.TencentWbShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import org.json.JSONObject;

/**
 * Share screen shown before starting a live broadcast.
 * Use the {@link ShareFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ShareFragment extends BaseShikuFragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    /**
     * newInstance writes these Bundle keys and onCreate reads them, so both must use the same
     * strings or the values come back null.
     */
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private OnFragmentInteractionListener mListener;
    @InjectView(R.id.share_title_et)
    EditText share_title_et;
    @InjectView(R.id.wx_share)
    ImageView wx_share;
    @InjectView(R.id.wx_c_share)
    ImageView wx_c_share;
    @InjectView(R.id.qq_share)
    ImageView qq_share;
    @InjectView(R.id.qz_share)
    ImageView qz_share;
    @InjectView(R.id.wb_share)
    ImageView wb_share;
    @InjectView(R.id.play_iv)
    ImageView play_iv;


    /**
     * Taken from BtcApp in onCreateView, so it stays null until the view exists. The timeout
     * branch checks for null, and startContext dereferences it without a check.
     */
    private QavsdkControl mQavsdkControl;

    /**
     * 等待连接最大超时时间
     */
    public static final int MAX_TIMEOUT = 5000; // 毫秒

    /**
     * Message codes for mHandler. Code 1 fires when no room-complete broadcast cancels it within
     * MAX_TIMEOUT. Code 2 opens AvActivity once the chain reaches createLive.
     */
    public static final int MSG_CREATEROOM_TIMEOUT = 1;
    public static final int MSG_CREATEROOM_SERVER_OK = 2;

    private int mLoginErrorCode = 0;
    /**
     * Holds the last av_error_result from a room-create broadcast. Only 0 lets the chain go on to
     * createGroup.
     */
    private int mCreateRoomErrorCode = 0;
    private static final String TAG = "ShareFragment";

    /**
     * createRoomNum sets roomNum, and both the receiver and the AvActivity launch read it, so it
     * must be assigned before the first broadcast is sent.
     */
    int roomNum;
    String groupid;
    /**
     * A social service looked up by its descriptor string. initSocialSDK configures it, and play()
     * and onActivityResult use it.
     */
    final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");

    /**
     * The platform play() shares to. It starts as WEIXIN to match is_share_wx starting true. Each
     * platform click overwrites it, whether that click turned the platform's flag on or off.
     */
    private SHARE_MEDIA type = SHARE_MEDIA.WEIXIN;


    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // No ACTION_ROOM_CREATE_COMPLETE arrived within MAX_TIMEOUT, so both the create
                // status and the close status on the control object are set back to false.
                case MSG_CREATEROOM_TIMEOUT:
                    if (mQavsdkControl != null) {
                        mQavsdkControl.setCreateRoomStatus(false);
                        mQavsdkControl.setCloseRoomStatus(false);
                    }
                    break;
                case MSG_CREATEROOM_SERVER_OK:
                    Log.i(TAG, "CreateRoomStep 6 : jump into AvActivity ");
                    // Request code 0. The host activity finishes right after this call, so the
                    // result is not awaited here.
                    startActivityForResult(
                            new Intent(getActivity(), AvActivity.class)
                                    .putExtra("roomnum", roomNum)
                                    .putExtra("selfIdentifier", UserController.getInstance().getUser().id).putExtra("groupid", groupid), 0);
                    getActivity().finish();
                    break;
            }
            // Returning false lets Handler.handleMessage run as well, and that does nothing unless
            // overridden.
            return false;
        }
    });
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // createRoomNum sends this action after it sets roomNum, so the value passed on here
            // is current.
            if (action.equals("com.tencent.avsdk.ACTION_CREATE_ROOM_NUM_COMPLETE")) {
                createRoom(roomNum);
            } else if (action.equals("com.tencent.avsdk.ACTION_ROOM_CREATE_COMPLETE")) {
                Log.d(TAG, "CreateRoomStep 3 : AVCreateRoom Complete");
                // The pending timeout is cancelled first so that MSG_CREATEROOM_TIMEOUT cannot
                // clear the status of a room that did get created.
                mHandler.removeMessages(MSG_CREATEROOM_TIMEOUT);
                // A missing extra counts as 0, which means success.
                mCreateRoomErrorCode = intent.getIntExtra("av_error_result", 0);

                if (mCreateRoomErrorCode == 0) {
                    createGroup();
                } else {
                    Log.e(TAG, "创建房间失败");
                }

            } else if (action.equals("com.tencent.avsdk.ACTION_CREATE_GROUP_ID_COMPLETE")) {
                // createGroup sends this action. It leads to MSG_CREATEROOM_SERVER_OK and the
                // AvActivity launch.
                createLive();
            } else if (action.equals("com.tencent.avsdk.ACTION_CLOSE_ROOM_COMPLETE")) {

            }
        }
    };


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ShareFragment.
     */
    public static ShareFragment newInstance(String param1, String param2) {
        // The arguments go through setArguments so they survive the framework recreating the
        // fragment with the empty constructor.
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tencent.avsdk.ACTION_ROOM_CREATE_COMPLETE");
        intentFilter.addAction("com.tencent.avsdk.ACTION_CLOSE_ROOM_COMPLETE");
        intentFilter.addAction("com.tencent.avsdk.ACTION_CREATE_GROUP_ID_COMPLETE");
        intentFilter.addAction("com.tencent.avsdk.ACTION_CREATE_ROOM_NUM_COMPLETE");
        // From API 33 an export flag is passed. RECEIVER_NOT_EXPORTED keeps other apps' broadcasts
        // out, while sendBroadcast calls from this app still arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(mBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(mBroadcastReceiver, intentFilter);
        }
    }

    /**
     * Paired with registerBroadcastReceiver in onCreateView. Unregistering a receiver that is not
     * registered throws, so the two calls must stay balanced across view creation and destruction.
     */
    private void unregisterBroadcastReceiver() {
        if (mBroadcastReceiver != null) {
            getActivity().unregisterReceiver(mBroadcastReceiver);
        }
    }

    public ShareFragment() {

        // Clears a static flag on PopActivity each time an instance is built, including when the
        // framework recreates the fragment.
        PopActivity.gShowNavigationBar = false;
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built without newInstance.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.layout_share, container, false);
        // Runs ShareFragment$$ViewInjector.inject, so it must come before any view field is used
        // below.
        ButterKnife.inject(this, v);

        BtcApp mQavsdkApplication = (BtcApp) getActivity().getApplication();
        // Cached before startContext is called, because startContext dereferences it.
        mQavsdkControl = mQavsdkApplication.mQavsdkControl;

        startContext();
        // Registered here and unregistered in onDestroyView, so the receiver lives exactly as long
        // as the view.
        registerBroadcastReceiver();
        share_title_et.setText(SettingController.getInstance().live_share_text);

        // The title and the content both take live_share_text. The link is bo_share_url with the
        // user id filled in by String.format: a template ending in %s with id 42 gives a link
        // ending in 42. The user's img becomes the share image.
        initSocialSDK(SettingController.getInstance().live_share_text, SettingController.getInstance().live_share_text,
                String.format(SettingController.getInstance().bo_share_url, UserController.getInstance().getUser().id),
                UserController.getInstance().getUser().img);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so click handlers that touch them must not run after this.
        ButterKnife.reset(this);
        unregisterBroadcastReceiver();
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
     * Allows an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    boolean needBack = false;

    @Override
    public void onResume() {
        super.onResume();
        // play() sets needBack when it posts a share, so coming back from the share screen
        // continues into room creation here. Clearing the flag right after the request is sent
        // stops a later resume from starting a second request.
        if (needBack) {
            Qq_liveDetailRequest request = Qq_liveDetailRequest.getInstance();
            request.is_push = "1";
            request.uid = UserController.getInstance().getUser().id;
            apiClient.doQq_liveDetail(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    // The response fills fields on the application object and marks the user as
                    // creator before createRoomNum starts the CreateRoomStep chain. play() uses
                    // the same body.
                    Qq_liveDetailResponse response = Qq_liveDetailResponse.getInstance().fromJson(object);
                    BtcApp mQavsdkApplication = (BtcApp) getActivity().getApplication();
                    mQavsdkApplication.mSelfUserInfo.setIsCreater(true);
                    mQavsdkApplication.aliveList = response.data.alive_list;
                    mQavsdkApplication.giftTables = response.data.gift_lists;
                    mQavsdkApplication.chatroom_notice_list = response.data.chatroom_notice_list;
                    mQavsdkApplication.user = response.data.user;
                    createRoomNum();
                }
            });
            needBack = false;
        }
    }

    @OnClick(R.id.close_iv)
    void close() {
        getActivity().finish();
    }

    @OnClick(R.id.play_iv)
    void play() {
        // With every platform flag off, the share is skipped and the live-detail request and room
        // creation run at once. With any flag on, the share is posted and onResume carries on
        // afterwards.
        if (!is_share_qq && !is_share_qz && !is_share_wb && !is_share_wx && !is_share_wxc) {
            Qq_liveDetailRequest request = Qq_liveDetailRequest.getInstance();
            request.is_push = "1";
            request.uid = UserController.getInstance().getUser().id;
            apiClient.doQq_liveDetail(request, new ApiClient.OnSuccessListener() {
                @Override
                public void callback(JSONObject object) {
                    Qq_liveDetailResponse response = Qq_liveDetailResponse.getInstance().fromJson(object);
                    BtcApp mQavsdkApplication = (BtcApp) getActivity().getApplication();
                    mQavsdkApplication.mSelfUserInfo.setIsCreater(true);
                    mQavsdkApplication.aliveList = response.data.alive_list;
                    mQavsdkApplication.giftTables = response.data.gift_lists;
                    mQavsdkApplication.chatroom_notice_list = response.data.chatroom_notice_list;
                    mQavsdkApplication.user = response.data.user;
                    createRoomNum();
                }
            });
        } else {
            // Set before postShare so that the onResume following the share screen picks up room
            // creation.
            needBack = true;
            String content;
            // Empty text falls back to live_share_text, the same default that onCreateView loads
            // into the field.
            if (Utils.isEmpty(share_title_et.getText().toString())) {
                content = SettingController.getInstance().live_share_text;
            } else {
                content = share_title_et.getText().toString();
            }
            mController.setShareContent(content);
            // Posts to whichever platform the last click stored in type. The listener ignores the
            // outcome, so room creation does not depend on the share succeeding.
            mController.postShare(getActivity(), type, new SocializeListeners.SnsPostListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
                }
            });
        }

    }

    /**
     * At the start only is_share_wx is on. Each platform click toggles its own flag and grays the
     * other four icons, but leaves their flags as they are. Example: from the start, clicking
     * qq_share twice leaves is_share_qq false, type QQ and is_share_wx still true, so play()
     * shares to QQ.
     */
    boolean is_share_wx = true, is_share_wxc = false, is_share_qq = false, is_share_qz = false, is_share_wb = false;

    @OnClick(R.id.wx_share)
    void wx_shareClick() {
        // The toggle only picks this icon's image. type becomes WEIXIN either way.
        if (is_share_wx) {
            wx_share.setImageResource(R.drawable.umeng_socialize_wechat_gray);
            is_share_wx = false;
        } else {
            wx_share.setImageResource(R.drawable.umeng_socialize_wechat);
            is_share_wx = true;
        }
        // The other four icons are forced to their off images, so only one platform looks selected
        // at a time.
        wx_c_share.setImageResource(R.drawable.umeng_socialize_wxcircle_gray);
        qq_share.setImageResource(R.drawable.umeng_socialize_qq_off);
        qz_share.setImageResource(R.drawable.umeng_socialize_qzone_off);
        wb_share.setImageResource(R.drawable.umeng_socialize_sina_off);
        type = SHARE_MEDIA.WEIXIN;
    }

    @OnClick(R.id.wx_c_share)
    void wx_c_shareClick() {
        if (is_share_wxc) {
            wx_c_share.setImageResource(R.drawable.umeng_socialize_wxcircle_gray);
            is_share_wxc = false;
        } else {
            wx_c_share.setImageResource(R.drawable.umeng_socialize_wxcircle);
            is_share_wxc = true;
        }
        wx_share.setImageResource(R.drawable.umeng_socialize_wechat_gray);
        qq_share.setImageResource(R.drawable.umeng_socialize_qq_off);
        qz_share.setImageResource(R.drawable.umeng_socialize_qzone_off);
        wb_share.setImageResource(R.drawable.umeng_socialize_sina_off);
        type = SHARE_MEDIA.WEIXIN_CIRCLE;
    }

    @OnClick(R.id.qq_share)
    void qq_shareClick() {
        if (is_share_qq) {
            qq_share.setImageResource(R.drawable.umeng_socialize_qq_off);
            is_share_qq = false;
        } else {
            qq_share.setImageResource(R.drawable.umeng_socialize_qq_on);
            is_share_qq = true;
        }
        wx_share.setImageResource(R.drawable.umeng_socialize_wechat_gray);
        wx_c_share.setImageResource(R.drawable.umeng_socialize_wxcircle_gray);
        qz_share.setImageResource(R.drawable.umeng_socialize_qzone_off);
        wb_share.setImageResource(R.drawable.umeng_socialize_sina_off);
        type = SHARE_MEDIA.QQ;
    }

    @OnClick(R.id.qz_share)
    void qz_shareClick() {
        if (is_share_qz) {
            qz_share.setImageResource(R.drawable.umeng_socialize_qzone_off);
            is_share_qz = false;
        } else {
            qz_share.setImageResource(R.drawable.umeng_socialize_qzone_on);
            is_share_qz = true;
        }
        wx_share.setImageResource(R.drawable.umeng_socialize_wechat_gray);
        wx_c_share.setImageResource(R.drawable.umeng_socialize_wxcircle_gray);
        qq_share.setImageResource(R.drawable.umeng_socialize_qq_off);
        wb_share.setImageResource(R.drawable.umeng_socialize_sina_off);
        type = SHARE_MEDIA.QZONE;
    }

    @OnClick(R.id.wb_share)
    void wb_shareClick() {
        if (is_share_wb) {
            wb_share.setImageResource(R.drawable.umeng_socialize_sina_off);
            is_share_wb = false;
        } else {
            wb_share.setImageResource(R.drawable.umeng_socialize_sina_on);
            is_share_wb = true;
        }
        wx_share.setImageResource(R.drawable.umeng_socialize_wechat_gray);
        wx_c_share.setImageResource(R.drawable.umeng_socialize_wxcircle_gray);
        qq_share.setImageResource(R.drawable.umeng_socialize_qq_off);
        qz_share.setImageResource(R.drawable.umeng_socialize_qzone_off);
        type = SHARE_MEDIA.SINA;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        /**使用SSO授权必须添加如下代码 */
        UMSsoHandler ssoHandler = mController.getConfig().getSsoHandler(requestCode);
        // Only request codes that belong to a registered SSO handler reach authorizeCallBack.
        // Every result still goes on to super.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initSocialSDK(String title, String content, String url, String imgUrl) {
        // The QQ and QZone handlers share one app id and key, as do the two WX handlers.
        // setToCircle(true) is what sets the second WX handler apart as the circle target.
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(getActivity(), AppConfig.QQ_APP_ID, AppConfig.QQ_APP_KEY);
        qqSsoHandler.addToSocialSDK();

        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(getActivity(), AppConfig.QQ_APP_ID, AppConfig.QQ_APP_KEY);
        qZoneSsoHandler.addToSocialSDK();

        UMWXHandler wxHandler = new UMWXHandler(getActivity(), AppConfig.WX_APP_ID, AppConfig.WX_APP_KEY);
        wxHandler.addToSocialSDK();

        UMWXHandler wxCircleHandler = new UMWXHandler(getActivity(), AppConfig.WX_APP_ID, AppConfig.WX_APP_KEY);
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();

        // One UMImage built from imgUrl is reused by each content object below that takes an
        // image. SinaShareContent gets no image.
        UMImage image = new UMImage(getActivity(), imgUrl);
        // Each platform gets its own content object with the same text, title and link.
        WeiXinShareContent weixinContent = new WeiXinShareContent();
        weixinContent.setShareContent(content);
        weixinContent.setTitle(title);
        weixinContent.setTargetUrl(url);
        weixinContent.setShareImage(image);
        mController.setShareMedia(weixinContent);

        CircleShareContent circleMedia = new CircleShareContent();
        circleMedia.setShareContent(content);
        circleMedia.setTitle(title);
        circleMedia.setShareImage(image);
        circleMedia.setTargetUrl(url);
        mController.setShareMedia(circleMedia);

        TencentWbShareContent tencentWbShareContent = new TencentWbShareContent();
        tencentWbShareContent.setShareContent(content);
        tencentWbShareContent.setTitle(title);
        tencentWbShareContent.setShareImage(image);
        tencentWbShareContent.setTargetUrl(url);
        mController.setShareMedia(tencentWbShareContent);

        QQShareContent qqShareContent = new QQShareContent();
        qqShareContent.setShareContent(content);
        qqShareContent.setTitle(title);
        qqShareContent.setShareImage(image);
        qqShareContent.setTargetUrl(url);
        mController.setShareMedia(qqShareContent);

        SinaShareContent sinaShareContent = new SinaShareContent();
        sinaShareContent.setShareContent(content);
        sinaShareContent.setTitle(title);
        sinaShareContent.setTargetUrl(url);
        mController.setShareMedia(sinaShareContent);


        // These are set on the controller itself. play() later replaces the text through
        // setShareContent with the edited title.
        mController.setEntityName(title);
        mController.setShareContent(content);
        mController.setShareImage(image);
        mController.setAppWebSite(url);
    }

    /**
     * @category CreateRoomStep 1 :Apply AV room num
     */
    public void createRoomNum() {
        Log.i(TAG, "CreateRoomStep 1 : Apply AV room num");
        // The user id doubles as the room number: an id of "1024" gives room 1024, and 0 is passed
        // as the fallback for an id that does not parse.
        roomNum = Utils.tryParseInteger(UserController.getInstance().getUser().id, 0);
        // The broadcast comes back to this fragment's receiver, which calls createRoom with
        // roomNum.
        getActivity().sendBroadcast(new Intent("com.tencent.avsdk.ACTION_CREATE_ROOM_NUM_COMPLETE"));
    }

    /**
     * @param roomNum
     * @category CreateRoomStep 2: begin create a AVSDK Room
     */
    private void createRoom(int roomNum) {
        Log.i(TAG, "CreateRoomStep 2: begin create a AVSDK Room ");
        // Without a network only a toast is shown and the chain stops. No timeout is armed.
        if (Util.isNetworkAvailable(getActivity())) {
            int room = 0;
            room = roomNum;
            // The timeout is armed after enterRoom and cancelled by the
            // ACTION_ROOM_CREATE_COMPLETE branch. If that broadcast comes later than MAX_TIMEOUT,
            // the statuses have already been reset.
            mQavsdkControl.enterRoom(room);
            // 超时未进入房间时重置创建房间状态
            mHandler.sendEmptyMessageDelayed(MSG_CREATEROOM_TIMEOUT,
                    MAX_TIMEOUT);
            Toast.makeText(getActivity(), "正在创建视频房间中...", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), getString(R.string.notify_no_network), Toast.LENGTH_SHORT).show();
        }
    }


    private void createGroup() {
        Log.d(TAG, "CreateRoomStep 4 : Create IMChatRoom");
        // This step only signals the next one: the broadcast lands in the receiver, which calls
        // createLive.
        getActivity().sendBroadcast(new Intent("com.tencent.avsdk.ACTION_CREATE_GROUP_ID_COMPLETE"));
    }

    public void createLive() {
        Log.i(TAG, "CreateRoomStep 5: upload info to user server ");
        // Goes through mHandler instead of calling startActivityForResult directly, so the
        // AvActivity launch runs from the handler's message queue.
        mHandler.sendEmptyMessage(MSG_CREATEROOM_SERVER_OK);
    }

    private void startContext() {
        // Logs whether the control object already holds an AV context. It needs mQavsdkControl, so
        // it must run after the assignment in onCreateView.
        Log.i(TAG, "initAVSDKStep -1 : ProgramListActivity " + mQavsdkControl.hasAVContext());
        if(!mQavsdkControl.hasAVContext()){
        }

    }

}
