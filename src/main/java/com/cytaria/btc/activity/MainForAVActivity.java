/*
 * Shows one screen chosen by the launching intent's "fragment" extra in fragment_container, and
 * opens AvActivity when a room-create broadcast reports success. onCreate stores the app object,
 * registers the room receiver, swaps in the requested fragment, and then hands any "CustomContent"
 * extra to pushIntent. onNewIntent sends push-click intents to the same pushIntent, so both entry
 * paths end in one place. onStart and onStop report the activity to the push SDK and start push
 * work with a key from BTCManager. A back press goes first to the fragment registered through
 * setSelectedFragment, then to the back stack, and only then closes the activity.
 */
package com.cytaria.btc.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.android.pushservice.PushManager;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.AvActivity;
import com.cytaria.bo.fragment.anchor.AnchorWaitingFragment;
import com.cytaria.bo.fragment.buy.BuyPPFragment;
import com.cytaria.bo.fragment.msg.PrivateLetterFragment;
import com.cytaria.bo.fragment.my.MyMsgFragment;
import com.cytaria.bo.fragment.my.myActivityFragment;
import com.cytaria.bo.fragment.user.UserReportFragment;
import com.cytaria.btc.BTCManager;
import com.cytaria.btc.BtcApp;
import com.cytaria.tframework.fragment.BackHandledFragment;
import com.cytaria.tframework.tinterface.BackHandledInterface;

public class MainForAVActivity extends FragmentActivity implements BackHandledInterface, View.OnClickListener {
    /**
     * Set by a child fragment through setSelectedFragment; null means no fragment has asked to
     * handle back presses.
     */
    private BackHandledFragment mBackHandedFragment;

    LinearLayout mTabMiddle;
    BtcApp mQavsdkApplication;
    /**
     * Limits the one-second pause in the receiver to the first room-create broadcast this activity
     * instance handles.
     */
    private boolean isFirst = true;

    // 处理房间创建或关闭事件
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // 不是创建者
            if (!mQavsdkApplication.mSelfUserInfo.isCreater()) {
                if (action.equals("com.tencent.avsdk.ACTION_ROOM_CREATE_COMPLETE")) {
                    // A broadcast without "av_error_result" defaults to 0, so it is handled as a
                    // successful create.
                    int mCreateRoomErrorCode = intent.getIntExtra("av_error_result", 0);

                    if (isFirst) {
                        try {
                            // The pause blocks the thread that delivers the broadcast, which is
                            // the main thread for a receiver registered with
                            // registerReceiver(receiver, filter), for one second.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        isFirst = false;
                    }

                    if (mCreateRoomErrorCode == 0) {// 创建房间成功
                        // The room details come from BtcApp fields set before the broadcast. The
                        // room number is reused as the identifier and group id, turned into a
                        // String by concatenating it with "".
                        startActivity(new Intent(MainForAVActivity.this, AvActivity.class).putExtra("roomnum", mQavsdkApplication.clickRoomNum)// 房间号
                                .putExtra("selfIdentifier", "" + mQavsdkApplication.clickRoomNum)// 身份识别
                                .putExtra("selfName", "" + mQavsdkApplication.clickRoomName)// 房间名称
                                .putExtra("groupid", "" + mQavsdkApplication.clickRoomNum));// 房间群号

                    }
                } else if (action.equals("com.tencent.avsdk.ACTION_CLOSE_ROOM_COMPLETE")) {
                }
            }

        }
    };

    /**
     * Called once from onCreate and undone in onDestroy, so the receiver lives as long as the
     * activity.
     */
    private void registerBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tencent.avsdk.ACTION_ROOM_CREATE_COMPLETE");
        intentFilter.addAction("com.tencent.avsdk.ACTION_CLOSE_ROOM_COMPLETE");
        registerReceiver(mBroadcastReceiver, intentFilter);
    }

    private void unregisterBroadcastReceiver() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on onCreate having registered it.
        if (mBroadcastReceiver != null) {
            unregisterReceiver(mBroadcastReceiver);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before registerBroadcastReceiver, because the receiver dereferences
        // mQavsdkApplication on every broadcast.
        mQavsdkApplication = (BtcApp) getApplication();
        setContentView(R.layout.tf_main_forav);
        registerBroadcastReceiver();

        /////进入相关fragment
        String f_name = this.getIntent().getStringExtra("fragment");
        // Each branch adds its fragment under the tag "tab_one" without a back stack entry. A
        // missing or unknown name leaves the container empty.
        if ("MyMsgFragment".equals(f_name)) {
            MyMsgFragment pf = new MyMsgFragment();
            FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
            localFragmentTransaction.replace(R.id.fragment_container, pf, "tab_one");
            localFragmentTransaction.commit();
        } else if ("UserReportFragment".equals(f_name)) {
            // Passes the intent's "uid" extra together with the fixed kind "user".
            UserReportFragment pf = UserReportFragment.newInstance(this.getIntent().getStringExtra("uid"), "user");
            FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
            localFragmentTransaction.replace(R.id.fragment_container, pf, "tab_one");
            localFragmentTransaction.commit();
        } else if ("PrivateLetterFragment".equals(f_name)) {
            String uid = this.getIntent().getStringExtra("uid");
            String un = this.getIntent().getStringExtra("un");
            PrivateLetterFragment plf = PrivateLetterFragment.newInstance(uid, un);
            FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
            localFragmentTransaction.replace(R.id.fragment_container, plf, "tab_one");
            localFragmentTransaction.commit();
        } else if ("myActivityFragment".equals(f_name)) {
            String uid = this.getIntent().getStringExtra("uid");
            myActivityFragment maf = myActivityFragment.newInstance(uid, null);
            FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
            localFragmentTransaction.replace(R.id.fragment_container, maf, "tab_one");
            localFragmentTransaction.commit();
        } else if ("AnchorWaitingFragment".equals(f_name)) {
            String uid = this.getIntent().getStringExtra("uid");
            AnchorWaitingFragment maf = AnchorWaitingFragment.newInstance(uid, null);
            FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
            localFragmentTransaction.replace(R.id.fragment_container, maf, "tab_one");
            localFragmentTransaction.commit();
        } else if ("BuyPPFragment".equals(f_name)) {
            String uid = this.getIntent().getStringExtra("uid");
            BuyPPFragment maf = BuyPPFragment.newInstance(uid, null);
            FragmentTransaction localFragmentTransaction = getSupportFragmentManager().beginTransaction();
            localFragmentTransaction.replace(R.id.fragment_container, maf, "tab_one");
            localFragmentTransaction.commit();
        }

        // 处理推送附带的自定义内容
        if (getIntent().getStringExtra("CustomContent") != null) {
            pushIntent(getIntent().getStringExtra("CustomContent"));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent makes later getIntent() calls see this push intent instead of the launching
        // one.
        setIntent(intent);
        handleIntent(intent);
    }

    // 只处理推送点击的 Intent
    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        // Only ACTION_PUSHCLICK leads to any work. The response, login and message actions are
        // matched but do nothing.
        if (ACTION_RESPONSE.equals(action)) {
        } else if (ACTION_LOGIN.equals(action)) {

        } else if (ACTION_MESSAGE.equals(action)) {

        } else if (ACTION_PUSHCLICK.equals(action)) {
            // CUSTOM_CONTENT is the same "CustomContent" key that onCreate reads, so a cold start
            // and a reused activity deliver the same extra to pushIntent.
            String message = intent.getStringExtra(CUSTOM_CONTENT);
            pushIntent(message);

        }
    }

    public void pushIntent(String message) {

    }

    /**
     * Static and overwritten on every onStart with the key from BTCManager.getPushKey.
     */
    public static String API_KEY;

    protected static final String ACTION_LOGIN = "com.baidu.pushdemo.action.LOGIN";
    public static final String ACTION_MESSAGE = "com.baiud.pushdemo.action.MESSAGE";
    public static final String EXTRA_MESSAGE = "message";
    public static final String ACTION_PUSHCLICK = "bccsclient.action.PUSHCLICK";
    public static final String ACTION_SHOW_MESSAGE = "bccsclient.action.SHOW_MESSAGE";
    protected static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String RESPONSE_ERRCODE = "errcode";
    public static final String RESPONSE_CONTENT = "content";
    public static final String RESPONSE_METHOD = "method";
    public static final String ACTION_RESPONSE = "bccsclient.action.RESPONSE";
    public static final String CUSTOM_CONTENT = "CustomContent";

    @Override
    protected void onStart() {
        super.onStart();
        API_KEY = BTCManager.getPushKey(this);
        PushManager.activityStarted(this);
        // Runs on every start, after activityStarted, so push work is requested again each time
        // the activity becomes visible.
        PushManager.startWork(getApplicationContext(), 0, API_KEY);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with activityStarted in onStart.
        PushManager.activityStoped(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterBroadcastReceiver();
    }

    private boolean isExit = false;
    /**
     * Any message delivered to this handler clears isExit.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void setSelectedFragment(BackHandledFragment selectedFragment) {
        this.mBackHandedFragment = selectedFragment;
    }

    @Override
    public void onBackPressed() {
        // The registered fragment gets the first try. If it returns false, or none is registered,
        // the back stack is popped, and an empty stack closes the activity.
        if (mBackHandedFragment == null || !mBackHandedFragment.onBackPressed()) {
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                super.onBackPressed();
            } else {
                getSupportFragmentManager().popBackStack();
            }
        }
    }

    @Override
    public void onClick(View v) {
    }
}
