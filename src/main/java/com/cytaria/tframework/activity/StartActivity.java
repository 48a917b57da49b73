/*
 * Launch screen that prepares the session and then chooses the next screen. onCreate first builds
 * the ApiClient. Its listener supplies the stored session token and shows toasts for failed calls.
 * onCreate then fires the start-up requests. With a saved session it reloads the user and
 * user-centre data and starts the live-video context from the saved signature; otherwise it
 * fetches guest login parameters for a device UUID. Public settings are fetched in both cases.
 * Finally a first run opens the welcome screen, while later runs start push and analytics and open
 * the main screen after half a second.
 */
package com.cytaria.tframework.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;

import com.gallefen.umengshare.UMengAnalyticsHelper;
import com.gallefen.umengshare.UMengPushHelper;
import com.cytaria.api.ApiClient;
import com.cytaria.api.data.TIMLoginParamData;
import com.cytaria.api.request.PassportGet_guest_login_paramsRequest;
import com.cytaria.api.request.PublicSettingsRequest;
import com.cytaria.api.request.UserGetRequest;
import com.cytaria.api.request.UserUcenterRequest;
import com.cytaria.api.request.User_device_tokensAddRequest;
import com.cytaria.api.response.PassportGet_guest_login_paramsResponse;
import com.cytaria.api.response.PublicSettingsResponse;
import com.cytaria.api.response.UserGetResponse;
import com.cytaria.api.response.UserUcenterResponse;
import com.cytaria.bo.R;
import com.cytaria.bo.activity.control.QavsdkControl;
import com.cytaria.bo.controller.SettingController;
import com.cytaria.bo.controller.UserController;
import com.cytaria.btc.BtcApp;
import com.cytaria.btc.activity.BTCMainActivity;
import com.cytaria.btc.activity.WelComeActivity;
import com.cytaria.btc.protocol.SESSION;
import com.cytaria.btc.protocol.STATUS;
import com.cytaria.external.androidquery.callback.AjaxStatus;
import com.cytaria.tframework.model.BusinessResponse;
import com.cytaria.tframework.utils.DateUtils;
import com.cytaria.tframework.utils.SharedPrefsUtil;
import com.cytaria.tframework.utils.Utils;
import com.cytaria.tframework.view.ToastView;
import com.umeng.message.PushAgent;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class StartActivity extends Activity implements BusinessResponse {
	private static final int DURATION_2000 = 2000;
	private static final int DURATION_SKIP = 100;
	private static final int MSG_ANIMATION_IS_OVER = 1;
	private static final int MSG_USER_IS_RESTORED = 2;
	private static final int MSG_SHOPPING_CART_IS_RESTORED = 3;
	/**
	 * Counts user and cart restore messages posted by OnMessageResponse; the second counted
	 * message marks the app ready. For example, user restored takes the count to 1 and cart
	 * restored takes it to 2, which sets mIsAppReady. Any later message pushes the count past 2
	 * and sets nothing.
	 */
	private Handler mHandler = new Handler() {
		int mActionCount = 0;
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case MSG_USER_IS_RESTORED:
			case MSG_SHOPPING_CART_IS_RESTORED:
				mActionCount++;
				if(mActionCount == 2){
					//数据已经组装准备好
					mIsAppReady = true;
				}
				break;
			}
		}
	};
	
	private QavsdkControl mQavsdkControl;
	private boolean mIsAppReady;
	
	protected ApiClient apiClient;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The client must exist before initializeApp, which sends all its requests through it.
		initApiClient();
		initializeApp();

		// The first-run flag chooses between the welcome flow and the normal start; both paths
		// finish this activity.
		if (SharedPrefsUtil.getInstance(getApplicationContext())
							.getIsFirstRun()) {
			firstStart();
		} else {
			start();
		}
		mIsAppReady = false;
	}

	private void start() {
		UMengAnalyticsHelper mAnalyticsHelper = UMengAnalyticsHelper.getInstance(this);
		mAnalyticsHelper.start();
		UMengPushHelper mPushHelper = UMengPushHelper.getInstance(this);
		mPushHelper.start();
		PushAgent mPushAgent = PushAgent.getInstance(this);
		// The device token is sent only when the push agent already has a registration id; an
		// empty id skips the request, and the success callback ignores the reply.
		User_device_tokensAddRequest r = User_device_tokensAddRequest.getInstance();
		r.platform = "android";
		r.token = mPushAgent.getRegistrationId();
		if (!Utils.isEmpty(mPushAgent.getRegistrationId())){
			apiClient.doUser_device_tokensAdd(r, new ApiClient.OnSuccessListener(){
				@Override
				public void callback(JSONObject jo) {
				}
			});
		}
		
		//延时进入主界面
		new Handler().postDelayed(new Runnable() {
			public void run() {
				Intent mainIntent = new Intent(
						StartActivity.this,
						BTCMainActivity.class);
				StartActivity.this
						.startActivity(mainIntent);
				StartActivity.this.finish();
			}
		}, 500);
	}

	private void firstStart() {
		// Shows the splash layout, then immediately hands over to the welcome screen and finishes.
		View startView = View.inflate(this, R.layout.splash, null);
		setContentView(startView);

		Intent welcomeIntent = new Intent(this, WelComeActivity.class);
		startActivity(welcomeIntent);
		finish();
	}

	private void initializeApp() {
		/**
		 * 从本地获取session数据，存在则同步到本地Controller里面去，
		 * 不存在则获取游客登录参数。
		 */
		String lastSession = SharedPrefsUtil.getInstance(getApplicationContext()).getSession();
		// A saved session token becomes the current SESSION token, so getToken in the client
		// listener supplies it to the requests that follow.
		if(lastSession != null){
			SESSION.getInstance().token = lastSession;
			//获取用户信息
			UserGetRequest r = new UserGetRequest();
			apiClient.doUserGet(r, new ApiClient.OnSuccessListener(){
				@Override
				public void callback(JSONObject jo) {
					UserGetResponse resp = new UserGetResponse(jo);
					STATUS status = new STATUS();
					status.succeed = Utils.tryParseInteger(resp.status, -1);
					status.error_desc = resp.result;
					//修补TIMLoginParam为空的情况
					if(resp.data.TIMLoginParam == null){
						resp.data.TIMLoginParam = new TIMLoginParamData();
					}
					resp.data.TIMLoginParam.userSig = SharedPrefsUtil.getInstance(StartActivity.this)
							.getUsersig();
					UserController.getInstance().setUserTable(resp.data);
					//模拟登陆进入直播服务
					BtcApp mQavsdkApplication = (BtcApp)StartActivity.this.getApplication();
					mQavsdkControl =  mQavsdkApplication.mQavsdkControl;
					// The live-video context is started with the user id and the saved signature
					// only when a signature was stored.
					if(!Utils.isEmpty(SharedPrefsUtil.getInstance(StartActivity.this).getUsersig())){
						mQavsdkControl.startContext(UserController.getInstance().getUser().id, SharedPrefsUtil.getInstance(StartActivity.this).getUsersig());
					}
				}
			});
			//最后一条系统消息时间
			UserUcenterRequest uuc = UserUcenterRequest.getInstance();
			// Sends the current time, formatted as year-month-day hour:minute:second, with the
			// user-centre request.
			uuc.last_system_message_time = DateUtils.format(new Date(),"yyyy-MM-dd HH:mm:ss");
			apiClient.doUserUcenter(uuc, new ApiClient.OnSuccessListener() {
				@Override
				public void callback(JSONObject jo) {
					UserUcenterResponse uc = UserUcenterResponse.getInstance();
					uc.fromJson(jo);
				}
			});
		}else{
			// A device UUID is set first because the guest login request carries it.
			SharedPrefsUtil.getInstance(this).setUUID();
			PassportGet_guest_login_paramsRequest passportTempTokenReq = new PassportGet_guest_login_paramsRequest();
			passportTempTokenReq.uuid = SharedPrefsUtil.getInstance(this).getUUID();
			apiClient.doPassportGet_guest_login_params(passportTempTokenReq, new ApiClient.OnSuccessListener(){
				@Override
				public void callback(JSONObject jo) {
					PassportGet_guest_login_paramsResponse resp = PassportGet_guest_login_paramsResponse.getInstance().fromJson(jo);
					
					BtcApp mQavsdkApplication = (BtcApp)StartActivity.this.getApplication();
					mQavsdkControl =  mQavsdkApplication.mQavsdkControl;
					// The guest identifier and signature from the response start the live-video
					// context directly.
					mQavsdkControl.startContext(resp.data.identifier, resp.data.userSig);
				}
			});
			mIsAppReady = true;
		}
		// Public settings are requested on every launch, with or without a session, and the result
		// is stored in SettingController.
		PublicSettingsRequest r = PublicSettingsRequest.getInstance();
		apiClient.doPublicSettings(r, new ApiClient.OnSuccessListener(){
			@Override
			public void callback(JSONObject jo) {
				PublicSettingsResponse rp = PublicSettingsResponse.getInstance().fromJson(jo);
				SettingController.getInstance().setData(rp.data);
				return;
			}
		});
	}
	private void initApiClient(){
		apiClient = new ApiClient(this, new ApiClient.OnApiClientListener(){
			@Override
			public void beforeAjaxPost(JSONObject requestData, String url, boolean indicatorRequested) {
			}
			@Override
			public void afterAjaxPost(JSONObject responseData, String url, boolean indicatorRequested) {
				//网络错误或接口返回失败时提示
				try {
					// A null response is reported as a network error, and a status of 0 shows the
					// server's result text. Other statuses show nothing, and a missing status
					// field is only logged.
					if(responseData == null){
						toast("网络错误，请检查网络设置");
						return;
					}else if(responseData.getInt("status") == 0){
						toast(responseData.getString("result"));
						return;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public String getToken() {
				return  SESSION.getInstance().token;
			}
			@Override
			public String getApiUrl(){
				// The api.url system property, when set, overrides the fixed default endpoint.
				return System.getProperty("api.url", "https://api.example/index.php/api");
			}
			
		});
	}
	protected void toast(String content) {
		ToastView toast = new ToastView(this, content);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();		
	}
	@Override
	public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) {
		// Routes by URL suffix: only user-get and cart-list replies feed the readiness counter,
		// and other URLs are ignored.
		if(url.endsWith("/user/get")){
			mHandler.sendEmptyMessage(MSG_USER_IS_RESTORED);
		}else if(url.endsWith("/cart/lists")){
			mHandler.sendEmptyMessage(MSG_SHOPPING_CART_IS_RESTORED);
		}
	}
	@Override
    protected void onDestroy() {
    	super.onDestroy();
		// Detaches this activity from UserController's listeners when it is destroyed.
		UserController.getInstance().removeResponseListener(this);
    }
	
	/**
	 * Delta is in seconds: a delta of 2 posts the switch to the main screen after 2000 ms.
	 */
	private void skipActivity(int delta){
		
		new Handler().postDelayed(new Runnable() {
			public void run() {
				Intent mainIntent = new Intent(
						StartActivity.this,
						BTCMainActivity.class);
				StartActivity.this
						.startActivity(mainIntent);
				StartActivity.this.finish();
			}
		}, delta * 1000);
	}

}
