/*
 * Sends JSON requests to a remote API as form-encoded HTTP POSTs on a background thread, then
 * hands each reply to a success or fail listener on the UI thread. Each public do method pairs one
 * path constant with its request object and calls httpPost. httpPost joins the listener's base URL
 * with the path, parses request.toString() into JSON, replaces null listeners with no-ops and
 * starts a new RequestTask. The task calls beforeAjaxPost, posts "token" and "data" form fields,
 * parses the body into RequestCallback.responseData, then calls afterAjaxPost and picks a listener
 * from the reply's "status" field. The showProgress flag is the only client state that changes
 * after construction, and hideProgress turns it off for every later call on that client.
 */
package com.cytaria.api;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.cytaria.api.request.ArticleGetRequest;
import com.cytaria.api.request.BarDetailRequest;
import com.cytaria.api.request.BarIndexRequest;
import com.cytaria.api.request.Bar_favsAddRequest;
import com.cytaria.api.request.Bar_favsDeleteRequest;
import com.cytaria.api.request.Bar_favsListsRequest;
import com.cytaria.api.request.Bar_itemDetailRequest;
import com.cytaria.api.request.Bar_itemListsRequest;
import com.cytaria.api.request.Bar_likesAddRequest;
import com.cytaria.api.request.Bar_orderAddRequest;
import com.cytaria.api.request.Bar_orderConfirm_paidRequest;
import com.cytaria.api.request.Bar_orderDetailRequest;
import com.cytaria.api.request.Bar_orderListsRequest;
import com.cytaria.api.request.Bar_orderManage_listRequest;
import com.cytaria.api.request.CityListsRequest;
import com.cytaria.api.request.Content_reportAddRequest;
import com.cytaria.api.request.Content_reportGet_punish_listRequest;
import com.cytaria.api.request.FeedbackAddRequest;
import com.cytaria.api.request.GiftListsRequest;
import com.cytaria.api.request.Gift_coinAddRequest;
import com.cytaria.api.request.Gift_coinListsRequest;
import com.cytaria.api.request.IndexIndexRequest;
import com.cytaria.api.request.LiveAliveRequest;
import com.cytaria.api.request.LiveDetailRequest;
import com.cytaria.api.request.LiveGet_alive_listRequest;
import com.cytaria.api.request.LiveGet_bo_coinsRequest;
import com.cytaria.api.request.LiveGet_guest_im_tokenRequest;
import com.cytaria.api.request.LiveGet_im_tokenRequest;
import com.cytaria.api.request.LiveOfflineRequest;
import com.cytaria.api.request.MeetDetailRequest;
import com.cytaria.api.request.MeetListsRequest;
import com.cytaria.api.request.Meet_favsAddRequest;
import com.cytaria.api.request.Meet_favsDeleteRequest;
import com.cytaria.api.request.Meet_favsListsRequest;
import com.cytaria.api.request.MessageListsRequest;
import com.cytaria.api.request.Order_commentAddRequest;
import com.cytaria.api.request.Order_commentListsRequest;
import com.cytaria.api.request.Order_comment_imgAddRequest;
import com.cytaria.api.request.PassportGet_guest_login_paramsRequest;
import com.cytaria.api.request.PassportSend_verify_codeRequest;
import com.cytaria.api.request.PassportSocial_loginRequest;
import com.cytaria.api.request.PassportTele_loginRequest;
import com.cytaria.api.request.PaymentBar_order_detailRequest;
import com.cytaria.api.request.PaymentGet_pay_chargeRequest;
import com.cytaria.api.request.PaymentHandle_iap_callbackRequest;
import com.cytaria.api.request.PaymentRecharge_detailRequest;
import com.cytaria.api.request.Private_messageDetailRequest;
import com.cytaria.api.request.Private_messageGet_user_listRequest;
import com.cytaria.api.request.PublicSettingsRequest;
import com.cytaria.api.request.Qq_liveAliveRequest;
import com.cytaria.api.request.Qq_liveDetailRequest;
import com.cytaria.api.request.Qq_liveGet_alive_listRequest;
import com.cytaria.api.request.Qq_liveGet_bo_coinsRequest;
import com.cytaria.api.request.Qq_liveGet_guest_im_tokenRequest;
import com.cytaria.api.request.Qq_liveGet_im_tokenRequest;
import com.cytaria.api.request.Qq_liveOfflineRequest;
import com.cytaria.api.request.Qq_liveUpdate_live_infoRequest;
import com.cytaria.api.request.RankAnchor_listsRequest;
import com.cytaria.api.request.SearchIndexRequest;
import com.cytaria.api.request.SmsSend_verify_codeRequest;
import com.cytaria.api.request.TrendAddRequest;
import com.cytaria.api.request.TrendDeleteRequest;
import com.cytaria.api.request.TrendListsRequest;
import com.cytaria.api.request.Trend_commentAddRequest;
import com.cytaria.api.request.Trend_commentListsRequest;
import com.cytaria.api.request.Trend_imgAddRequest;
import com.cytaria.api.request.Trend_likeAddRequest;
import com.cytaria.api.request.Trend_likeDeleteRequest;
import com.cytaria.api.request.UserAvatarRequest;
import com.cytaria.api.request.UserExistRequest;
import com.cytaria.api.request.UserGetMoneyRequest;
import com.cytaria.api.request.UserGetRequest;
import com.cytaria.api.request.UserGet_tele_bind_codeRequest;
import com.cytaria.api.request.UserLoginRequest;
import com.cytaria.api.request.UserRegisterRequest;
import com.cytaria.api.request.UserResetPasswordRequest;
import com.cytaria.api.request.UserUcenterRequest;
import com.cytaria.api.request.UserUpdateRequest;
import com.cytaria.api.request.UserUpdate_recommend_uidRequest;
import com.cytaria.api.request.UserUpdate_teleRequest;
import com.cytaria.api.request.User_bindCallbackRequest;
import com.cytaria.api.request.User_blockAddRequest;
import com.cytaria.api.request.User_blockDeleteRequest;
import com.cytaria.api.request.User_blockListsRequest;
import com.cytaria.api.request.User_coin_applyAddRequest;
import com.cytaria.api.request.User_coin_applyAdd_detailRequest;
import com.cytaria.api.request.User_device_tokensAddRequest;
import com.cytaria.api.request.User_favsAddRequest;
import com.cytaria.api.request.User_favsDeleteRequest;
import com.cytaria.api.request.User_favsListsRequest;
import com.cytaria.api.request.User_likeAddRequest;
import com.cytaria.api.request.User_likeDeleteRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * One instance can start many requests at once, because each call builds its own RequestCallback
 * and RequestTask. Those requests share only the listener and the showProgress value read when
 * each one is queued. Replies come back in whatever order the server finishes them, so callers
 * must not assume a later call's listener fires after an earlier one's.
 */
public class ApiClient {
	
    public static String VERSION = "20160601114821";

    /**
     * Supplies the base URL and token and receives the before and after hooks for every request.
     * httpPost and RequestTask call it with no null check, so the constructor must be given a
     * non-null listener or the first do call throws a NullPointerException.
     */
    protected OnApiClientListener apiClientListener;
    /**
     * Starts true and is switched off only by hideProgress; no method sets it back. Its value is
     * copied into each RequestCallback when the request is queued, so changing it later does not
     * affect requests already started.
     */
    protected boolean showProgress = true;
    private Activity context;

	/**
	 * Each path below is appended unchanged to getApiUrl() in httpPost, with no separator added. A
	 * base of .../api with ArticleGet therefore gives .../api/article/get, while a base already
	 * ending in a slash gives .../api//article/get. Every constant is used by exactly one pair of
	 * do methods further down.
	 */
	public static final String ArticleGet = "/article/get";
	public static final String BarIndex = "/bar/index";
	public static final String BarDetail = "/bar/detail";
	public static final String Bar_favsAdd = "/bar_favs/add";
	public static final String Bar_favsDelete = "/bar_favs/delete";
	public static final String Bar_favsLists = "/bar_favs/lists";
	public static final String Bar_itemDetail = "/bar_item/detail";
	public static final String Bar_itemLists = "/bar_item/lists";
	public static final String Bar_likesAdd = "/bar_likes/add";
	public static final String Bar_orderAdd = "/bar_order/add";
	public static final String Bar_orderConfirm_paid = "/bar_order/confirm_paid";
	public static final String Bar_orderDetail = "/bar_order/detail";
	public static final String Bar_orderLists = "/bar_order/lists";
	public static final String Bar_orderManage_list = "/bar_order/manage_list";
	public static final String CityLists = "/city/lists";
	public static final String Content_reportAdd = "/content_report/add";
	public static final String Content_reportGet_punish_list = "/content_report/get_punish_list";
	public static final String FeedbackAdd = "/feedback/add";
	public static final String GiftLists = "/gift/lists";
	public static final String Gift_coinAdd = "/gift_coin/add";
	public static final String Gift_coinLists = "/gift_coin/lists";
	public static final String IndexIndex = "/index/index";
	public static final String LiveAlive = "/live/alive";
	public static final String LiveDetail = "/live/detail";
	public static final String LiveGet_alive_list = "/live/get_alive_list";
	public static final String LiveGet_bo_coins = "/live/get_bo_coins";
	public static final String LiveGet_guest_im_token = "/live/get_guest_im_token";
	public static final String LiveGet_im_token = "/live/get_im_token";
	public static final String LiveOffline = "/live/offline";
	public static final String MeetDetail = "/meet/detail";
	public static final String MeetLists = "/meet/lists";
	public static final String Meet_favsAdd = "/meet_favs/add";
	public static final String Meet_favsDelete = "/meet_favs/delete";
	public static final String Meet_favsLists = "/meet_favs/lists";
	public static final String MessageLists = "/message/lists";
	public static final String Order_commentAdd = "/order_comment/add";
	public static final String Order_commentLists = "/order_comment/lists";
	public static final String Order_comment_imgAdd = "/order_comment_img/add";
	public static final String PassportGet_guest_login_params = "/passport/get_guest_login_params";
	public static final String PassportSend_verify_code = "/passport/send_verify_code";
	public static final String PassportSocial_login = "/passport/social_login";
	public static final String PassportTele_login = "/passport/tele_login";
	public static final String PaymentBar_order_detail = "/payment/bar_order_detail";
	public static final String PaymentGet_pay_charge = "/payment/get_pay_charge";
	public static final String PaymentHandle_iap_callback = "/payment/handle_iap_callback";
	public static final String PaymentRecharge_detail = "/payment/recharge_detail";
	public static final String Private_messageDetail = "/private_message/detail";
	public static final String Private_messageGet_user_list = "/private_message/get_user_list";
	public static final String PublicSettings = "/public/settings";
	public static final String Qq_liveAlive = "/qq_live/alive";
	public static final String Qq_liveDetail = "/qq_live/detail";
	public static final String Qq_liveGet_alive_list = "/qq_live/get_alive_list";
	public static final String Qq_liveGet_bo_coins = "/qq_live/get_bo_coins";
	public static final String Qq_liveGet_guest_im_token = "/qq_live/get_guest_im_token";
	public static final String Qq_liveGet_im_token = "/qq_live/get_im_token";
	public static final String Qq_liveOffline = "/qq_live/offline";
	public static final String Qq_liveUpdate_live_info = "/qq_live/update_live_info";
	public static final String RankAnchor_lists = "/rank/anchor_lists";
	public static final String SearchIndex = "/search/index";
	public static final String SmsSend_verify_code = "/sms/send_verify_code";
	public static final String TrendAdd = "/trend/add";
	public static final String TrendDelete = "/trend/delete";
	public static final String TrendLists = "/trend/lists";
	public static final String Trend_commentAdd = "/trend_comment/add";
	public static final String Trend_commentLists = "/trend_comment/lists";
	public static final String Trend_imgAdd = "/trend_img/add";
	public static final String Trend_likeAdd = "/trend_like/add";
	public static final String Trend_likeDelete = "/trend_like/delete";
	public static final String UserAvatar = "/user/avatar";
	public static final String UserExist = "/user/exist";
	public static final String UserGet = "/user/get";
	public static final String UserGetMoney = "/user/getMoney";
	public static final String UserGet_tele_bind_code = "/user/get_tele_bind_code";
	public static final String UserLogin = "/user/login";
	public static final String UserRegister = "/user/register";
	public static final String UserResetPassword = "/user/resetPassword";
	public static final String UserUcenter = "/user/ucenter";
	public static final String UserUpdate = "/user/update";
	public static final String UserUpdate_recommend_uid = "/user/update_recommend_uid";
	public static final String UserUpdate_tele = "/user/update_tele";
	public static final String User_bindCallback = "/user_bind/callback";
	public static final String User_blockAdd = "/user_block/add";
	public static final String User_blockDelete = "/user_block/delete";
	public static final String User_blockLists = "/user_block/lists";
	public static final String User_coin_applyAdd = "/user_coin_apply/add";
	public static final String User_coin_applyAdd_detail = "/user_coin_apply/add_detail";
	public static final String User_device_tokensAdd = "/user_device_tokens/add";
	public static final String User_favsAdd = "/user_favs/add";
	public static final String User_favsDelete = "/user_favs/delete";
	public static final String User_favsLists = "/user_favs/lists";
	public static final String User_likeAdd = "/user_like/add";
	public static final String User_likeDelete = "/user_like/delete";
	/**
	 * Stores both arguments without checking them. A null listener does not fail here; it fails
	 * later, when httpPost calls getApiUrl on it.
	 */
	public ApiClient(Activity context, OnApiClientListener apiClientListener) {
    	this.context = context;
    	this.apiClientListener = apiClientListener; 
    }
	
	/**
	 * Returns this so it can be chained before a do call, as in new ApiClient(activity,
	 * listener).hideProgress().doUserGet(request, onSuccess). Because the flag is never reset,
	 * every later request from the same instance also runs with showProgress false. A caller who
	 * wants the progress hook again needs a new ApiClient.
	 */
	public ApiClient hideProgress() {
		showProgress = false;
		return this;
	}
	
	/**
	 * Runs on the calling thread and returns as soon as the task is queued, so no do method
	 * returns a result. The outcome reaches the caller only through the two listeners, on the UI
	 * thread. The steps run in order: build the URL, read the token, parse the body, fill in
	 * listeners, snapshot the flag, then start the task.
	 */
	private void httpPost(String url, String data, OnSuccessListener onSuccessListener, OnFailListener onFailListener) {
		RequestCallback callback = new RequestCallback();
		// The listener is asked for the base URL on every call rather than once at construction.
		// If getApiUrl returns a different base later, only requests queued after that change use
		// it.
		callback.url = this.apiClientListener.getApiUrl() + url;
		// The token is read when the request is queued, not when it is sent. A token that changes
		// after this point, for example one saved by a login reply, applies only to later calls.
		callback.token = this.apiClientListener.getToken();
		// If the request text is not valid JSON, toJSONObject turns it into an empty object. The
		// server then receives data={} and no error is raised on the client.
		callback.requestData = this.toJSONObject(data);
		// Null listeners are replaced with empty implementations because onPostExecute calls
		// whichever listener it picks with no null check. Without this substitution, the
		// two-argument do overloads, which pass a null fail listener, would throw on the UI thread
		// every time a reply had a zero or missing status.
		if(onSuccessListener == null) {
			callback.onSuccessListener = new OnSuccessListener(){
				@Override
				public void callback(JSONObject json) {
					
				}
			};
		} else {
			callback.onSuccessListener = onSuccessListener;
		}
		if(onFailListener == null) {
			callback.onFailListener = new OnFailListener(){
				@Override
				public void callback(JSONObject json) {
					
				}
			};
		} else {
			callback.onFailListener = onFailListener;
		}
		// Copies the flag into the callback so the value seen by beforeAjaxPost and afterAjaxPost
		// is fixed for this request, even if hideProgress is called while it is in flight.
		callback.showProgress = showProgress;
		// A new task is needed each time because an AsyncTask instance can be executed only once.
		// AsyncTask also requires execute() to be called on the main thread, so every do method
		// must be called from the UI thread.
		new RequestTask().setCallback(callback).execute();
	}
	
	/**
	 * Parsing failures are swallowed and give an empty object. Valid text such as {"id":3} gives
	 * an object with id 3, while "", a body like "<html>" or a null string all give {}. Because
	 * the helper never throws, callers in httpPost and doInBackground need no error handling, but
	 * they cannot tell an empty reply from a broken one.
	 */
	private JSONObject toJSONObject(String str) {
		JSONObject result;
		try{
			result = new JSONObject(str);
		} catch(Exception e) {
			result = new JSONObject();
		}
		return result;
	}

	/**
	 * The two-argument overload passes null for the fail listener, which httpPost replaces with a
	 * no-op. A reply with status 0, or a body that cannot be parsed, is then silently ignored. The
	 * request must be non-null, because toString() is called on it before anything is sent.
	 */
	public void doArticleGet(ArticleGetRequest request, OnSuccessListener onSuccess) {
	  	doArticleGet(request, onSuccess, null);
	}

	/**
	 * The request object is sent only through its toString() text, so the JSON built from that
	 * text is the whole payload of the "data" form field.
	 */
	public void doArticleGet(ArticleGetRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(ArticleGet, request.toString(), onSuccess, onFail);
	}

	public void doBarIndex(BarIndexRequest request, OnSuccessListener onSuccess) {
	  	doBarIndex(request, onSuccess, null);
	}

	/**
	 * The path is combined with the current base URL at the moment of the call. With a base of
	 * .../v1, the request goes to .../v1/bar/index.
	 */
	public void doBarIndex(BarIndexRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(BarIndex, request.toString(), onSuccess, onFail);
	}

	public void doBarDetail(BarDetailRequest request, OnSuccessListener onSuccess) {
	  	doBarDetail(request, onSuccess, null);
	}

	public void doBarDetail(BarDetailRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(BarDetail, request.toString(), onSuccess, onFail);
	}

	public void doBar_favsAdd(Bar_favsAddRequest request, OnSuccessListener onSuccess) {
	  	doBar_favsAdd(request, onSuccess, null);
	}

	public void doBar_favsAdd(Bar_favsAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Bar_favsAdd, request.toString(), onSuccess, onFail);
	}

	public void doBar_favsDelete(Bar_favsDeleteRequest request, OnSuccessListener onSuccess) {
	  	doBar_favsDelete(request, onSuccess, null);
	}

	public void doBar_favsDelete(Bar_favsDeleteRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Bar_favsDelete, request.toString(), onSuccess, onFail);
	}

	public void doBar_favsLists(Bar_favsListsRequest request, OnSuccessListener onSuccess) {
	  	doBar_favsLists(request, onSuccess, null);
	}

	public void doBar_favsLists(Bar_favsListsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Bar_favsLists, request.toString(), onSuccess, onFail);
	}

	public void doBar_itemDetail(Bar_itemDetailRequest request, OnSuccessListener onSuccess) {
	  	doBar_itemDetail(request, onSuccess, null);
	}

	public void doBar_itemDetail(Bar_itemDetailRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Bar_itemDetail, request.toString(), onSuccess, onFail);
	}

	public void doBar_itemLists(Bar_itemListsRequest request, OnSuccessListener onSuccess) {
	  	doBar_itemLists(request, onSuccess, null);
	}

	public void doBar_itemLists(Bar_itemListsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Bar_itemLists, request.toString(), onSuccess, onFail);
	}

	public void doBar_likesAdd(Bar_likesAddRequest request, OnSuccessListener onSuccess) {
	  	doBar_likesAdd(request, onSuccess, null);
	}

	public void doBar_likesAdd(Bar_likesAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Bar_likesAdd, request.toString(), onSuccess, onFail);
	}

	public void doBar_orderAdd(Bar_orderAddRequest request, OnSuccessListener onSuccess) {
	  	doBar_orderAdd(request, onSuccess, null);
	}

	/**
	 * The call returns before the order is sent. A screen that must refresh after the order is
	 * placed has to do so inside onSuccess, which runs only when the reply's status is non-zero.
	 */
	public void doBar_orderAdd(Bar_orderAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Bar_orderAdd, request.toString(), onSuccess, onFail);
	}

	public void doBar_orderConfirm_paid(Bar_orderConfirm_paidRequest request, OnSuccessListener onSuccess) {
	  	doBar_orderConfirm_paid(request, onSuccess, null);
	}

	/**
	 * Success here means only that the reply's status is non-zero. The HTTP status code is not
	 * checked, so a 500 response whose body still carries a non-zero status would reach onSuccess.
	 */
	public void doBar_orderConfirm_paid(Bar_orderConfirm_paidRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Bar_orderConfirm_paid, request.toString(), onSuccess, onFail);
	}

	public void doBar_orderDetail(Bar_orderDetailRequest request, OnSuccessListener onSuccess) {
	  	doBar_orderDetail(request, onSuccess, null);
	}

	public void doBar_orderDetail(Bar_orderDetailRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Bar_orderDetail, request.toString(), onSuccess, onFail);
	}

	public void doBar_orderLists(Bar_orderListsRequest request, OnSuccessListener onSuccess) {
	  	doBar_orderLists(request, onSuccess, null);
	}

	public void doBar_orderLists(Bar_orderListsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Bar_orderLists, request.toString(), onSuccess, onFail);
	}

	public void doBar_orderManage_list(Bar_orderManage_listRequest request, OnSuccessListener onSuccess) {
	  	doBar_orderManage_list(request, onSuccess, null);
	}

	public void doBar_orderManage_list(Bar_orderManage_listRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Bar_orderManage_list, request.toString(), onSuccess, onFail);
	}

	public void doCityLists(CityListsRequest request, OnSuccessListener onSuccess) {
	  	doCityLists(request, onSuccess, null);
	}

	public void doCityLists(CityListsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(CityLists, request.toString(), onSuccess, onFail);
	}

	public void doContent_reportAdd(Content_reportAddRequest request, OnSuccessListener onSuccess) {
	  	doContent_reportAdd(request, onSuccess, null);
	}

	/**
	 * A failed send, such as no network, reaches the fail listener with null instead of a JSON
	 * object. A fail listener passed here should check for null before reading fields.
	 */
	public void doContent_reportAdd(Content_reportAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Content_reportAdd, request.toString(), onSuccess, onFail);
	}

	public void doContent_reportGet_punish_list(Content_reportGet_punish_listRequest request, OnSuccessListener onSuccess) {
	  	doContent_reportGet_punish_list(request, onSuccess, null);
	}

	public void doContent_reportGet_punish_list(Content_reportGet_punish_listRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Content_reportGet_punish_list, request.toString(), onSuccess, onFail);
	}

	public void doFeedbackAdd(FeedbackAddRequest request, OnSuccessListener onSuccess) {
	  	doFeedbackAdd(request, onSuccess, null);
	}

	public void doFeedbackAdd(FeedbackAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(FeedbackAdd, request.toString(), onSuccess, onFail);
	}

	public void doGiftLists(GiftListsRequest request, OnSuccessListener onSuccess) {
	  	doGiftLists(request, onSuccess, null);
	}

	public void doGiftLists(GiftListsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(GiftLists, request.toString(), onSuccess, onFail);
	}

	public void doGift_coinAdd(Gift_coinAddRequest request, OnSuccessListener onSuccess) {
	  	doGift_coinAdd(request, onSuccess, null);
	}

	public void doGift_coinAdd(Gift_coinAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Gift_coinAdd, request.toString(), onSuccess, onFail);
	}

	public void doGift_coinLists(Gift_coinListsRequest request, OnSuccessListener onSuccess) {
	  	doGift_coinLists(request, onSuccess, null);
	}

	public void doGift_coinLists(Gift_coinListsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Gift_coinLists, request.toString(), onSuccess, onFail);
	}

	public void doIndexIndex(IndexIndexRequest request, OnSuccessListener onSuccess) {
	  	doIndexIndex(request, onSuccess, null);
	}

	public void doIndexIndex(IndexIndexRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(IndexIndex, request.toString(), onSuccess, onFail);
	}

	public void doLiveAlive(LiveAliveRequest request, OnSuccessListener onSuccess) {
	  	doLiveAlive(request, onSuccess, null);
	}

	/**
	 * Each call opens and closes its own HTTP client. Calling this repeatedly, for example on a
	 * timer, sets up a new connection every time rather than reusing one.
	 */
	public void doLiveAlive(LiveAliveRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(LiveAlive, request.toString(), onSuccess, onFail);
	}

	public void doLiveDetail(LiveDetailRequest request, OnSuccessListener onSuccess) {
	  	doLiveDetail(request, onSuccess, null);
	}

	public void doLiveDetail(LiveDetailRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(LiveDetail, request.toString(), onSuccess, onFail);
	}

	public void doLiveGet_alive_list(LiveGet_alive_listRequest request, OnSuccessListener onSuccess) {
	  	doLiveGet_alive_list(request, onSuccess, null);
	}

	public void doLiveGet_alive_list(LiveGet_alive_listRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(LiveGet_alive_list, request.toString(), onSuccess, onFail);
	}

	public void doLiveGet_bo_coins(LiveGet_bo_coinsRequest request, OnSuccessListener onSuccess) {
	  	doLiveGet_bo_coins(request, onSuccess, null);
	}

	public void doLiveGet_bo_coins(LiveGet_bo_coinsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(LiveGet_bo_coins, request.toString(), onSuccess, onFail);
	}

	public void doLiveGet_guest_im_token(LiveGet_guest_im_tokenRequest request, OnSuccessListener onSuccess) {
	  	doLiveGet_guest_im_token(request, onSuccess, null);
	}

	public void doLiveGet_guest_im_token(LiveGet_guest_im_tokenRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(LiveGet_guest_im_token, request.toString(), onSuccess, onFail);
	}

	public void doLiveGet_im_token(LiveGet_im_tokenRequest request, OnSuccessListener onSuccess) {
	  	doLiveGet_im_token(request, onSuccess, null);
	}

	/**
	 * The token sent with this request is the one getToken returns at call time. A token that
	 * changes between the call and the network send is not picked up.
	 */
	public void doLiveGet_im_token(LiveGet_im_tokenRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(LiveGet_im_token, request.toString(), onSuccess, onFail);
	}

	public void doLiveOffline(LiveOfflineRequest request, OnSuccessListener onSuccess) {
	  	doLiveOffline(request, onSuccess, null);
	}

	public void doLiveOffline(LiveOfflineRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(LiveOffline, request.toString(), onSuccess, onFail);
	}

	public void doMeetDetail(MeetDetailRequest request, OnSuccessListener onSuccess) {
	  	doMeetDetail(request, onSuccess, null);
	}

	public void doMeetDetail(MeetDetailRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(MeetDetail, request.toString(), onSuccess, onFail);
	}

	public void doMeetLists(MeetListsRequest request, OnSuccessListener onSuccess) {
	  	doMeetLists(request, onSuccess, null);
	}

	public void doMeetLists(MeetListsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(MeetLists, request.toString(), onSuccess, onFail);
	}

	public void doMeet_favsAdd(Meet_favsAddRequest request, OnSuccessListener onSuccess) {
	  	doMeet_favsAdd(request, onSuccess, null);
	}

	public void doMeet_favsAdd(Meet_favsAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Meet_favsAdd, request.toString(), onSuccess, onFail);
	}

	public void doMeet_favsDelete(Meet_favsDeleteRequest request, OnSuccessListener onSuccess) {
	  	doMeet_favsDelete(request, onSuccess, null);
	}

	public void doMeet_favsDelete(Meet_favsDeleteRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Meet_favsDelete, request.toString(), onSuccess, onFail);
	}

	public void doMeet_favsLists(Meet_favsListsRequest request, OnSuccessListener onSuccess) {
	  	doMeet_favsLists(request, onSuccess, null);
	}

	public void doMeet_favsLists(Meet_favsListsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Meet_favsLists, request.toString(), onSuccess, onFail);
	}

	public void doMessageLists(MessageListsRequest request, OnSuccessListener onSuccess) {
	  	doMessageLists(request, onSuccess, null);
	}

	public void doMessageLists(MessageListsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(MessageLists, request.toString(), onSuccess, onFail);
	}

	public void doOrder_commentAdd(Order_commentAddRequest request, OnSuccessListener onSuccess) {
	  	doOrder_commentAdd(request, onSuccess, null);
	}

	public void doOrder_commentAdd(Order_commentAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Order_commentAdd, request.toString(), onSuccess, onFail);
	}

	public void doOrder_commentLists(Order_commentListsRequest request, OnSuccessListener onSuccess) {
	  	doOrder_commentLists(request, onSuccess, null);
	}

	public void doOrder_commentLists(Order_commentListsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Order_commentLists, request.toString(), onSuccess, onFail);
	}

	public void doOrder_comment_imgAdd(Order_comment_imgAddRequest request, OnSuccessListener onSuccess) {
	  	doOrder_comment_imgAdd(request, onSuccess, null);
	}

	public void doOrder_comment_imgAdd(Order_comment_imgAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Order_comment_imgAdd, request.toString(), onSuccess, onFail);
	}

	public void doPassportGet_guest_login_params(PassportGet_guest_login_paramsRequest request, OnSuccessListener onSuccess) {
	  	doPassportGet_guest_login_params(request, onSuccess, null);
	}

	/**
	 * This call still posts whatever getToken returns, even if that is null or empty. No branch
	 * skips or omits the token field.
	 */
	public void doPassportGet_guest_login_params(PassportGet_guest_login_paramsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(PassportGet_guest_login_params, request.toString(), onSuccess, onFail);
	}

	public void doPassportSend_verify_code(PassportSend_verify_codeRequest request, OnSuccessListener onSuccess) {
	  	doPassportSend_verify_code(request, onSuccess, null);
	}

	public void doPassportSend_verify_code(PassportSend_verify_codeRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(PassportSend_verify_code, request.toString(), onSuccess, onFail);
	}

	public void doPassportSocial_login(PassportSocial_loginRequest request, OnSuccessListener onSuccess) {
	  	doPassportSocial_login(request, onSuccess, null);
	}

	/**
	 * The reply goes to beforeAjaxPost and afterAjaxPost in full. Any token in it is stored only
	 * if the success listener, or the hook, saves it where getToken will return it for later
	 * calls.
	 */
	public void doPassportSocial_login(PassportSocial_loginRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(PassportSocial_login, request.toString(), onSuccess, onFail);
	}

	public void doPassportTele_login(PassportTele_loginRequest request, OnSuccessListener onSuccess) {
	  	doPassportTele_login(request, onSuccess, null);
	}

	/**
	 * As with every do method, the two-argument overload drops failure replies. A caller that
	 * needs to show an error message must use this three-argument form.
	 */
	public void doPassportTele_login(PassportTele_loginRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(PassportTele_login, request.toString(), onSuccess, onFail);
	}

	public void doPaymentBar_order_detail(PaymentBar_order_detailRequest request, OnSuccessListener onSuccess) {
	  	doPaymentBar_order_detail(request, onSuccess, null);
	}

	public void doPaymentBar_order_detail(PaymentBar_order_detailRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(PaymentBar_order_detail, request.toString(), onSuccess, onFail);
	}

	public void doPaymentGet_pay_charge(PaymentGet_pay_chargeRequest request, OnSuccessListener onSuccess) {
	  	doPaymentGet_pay_charge(request, onSuccess, null);
	}

	/**
	 * The reply arrives on the UI thread. Anything slow that the success listener does with it
	 * will block that thread.
	 */
	public void doPaymentGet_pay_charge(PaymentGet_pay_chargeRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(PaymentGet_pay_charge, request.toString(), onSuccess, onFail);
	}

	public void doPaymentHandle_iap_callback(PaymentHandle_iap_callbackRequest request, OnSuccessListener onSuccess) {
	  	doPaymentHandle_iap_callback(request, onSuccess, null);
	}

	/**
	 * The request is sent at most once. No retry runs after a network exception or a zero status;
	 * the fail listener receives null or the parsed reply instead.
	 */
	public void doPaymentHandle_iap_callback(PaymentHandle_iap_callbackRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(PaymentHandle_iap_callback, request.toString(), onSuccess, onFail);
	}

	public void doPaymentRecharge_detail(PaymentRecharge_detailRequest request, OnSuccessListener onSuccess) {
	  	doPaymentRecharge_detail(request, onSuccess, null);
	}

	public void doPaymentRecharge_detail(PaymentRecharge_detailRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(PaymentRecharge_detail, request.toString(), onSuccess, onFail);
	}

	public void doPrivate_messageDetail(Private_messageDetailRequest request, OnSuccessListener onSuccess) {
	  	doPrivate_messageDetail(request, onSuccess, null);
	}

	public void doPrivate_messageDetail(Private_messageDetailRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Private_messageDetail, request.toString(), onSuccess, onFail);
	}

	public void doPrivate_messageGet_user_list(Private_messageGet_user_listRequest request, OnSuccessListener onSuccess) {
	  	doPrivate_messageGet_user_list(request, onSuccess, null);
	}

	public void doPrivate_messageGet_user_list(Private_messageGet_user_listRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Private_messageGet_user_list, request.toString(), onSuccess, onFail);
	}

	public void doPublicSettings(PublicSettingsRequest request, OnSuccessListener onSuccess) {
	  	doPublicSettings(request, onSuccess, null);
	}

	/**
	 * Because toJSONObject turns unparseable request text into {}, a request whose toString() is
	 * empty still sends data={} to this path.
	 */
	public void doPublicSettings(PublicSettingsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(PublicSettings, request.toString(), onSuccess, onFail);
	}

	public void doQq_liveAlive(Qq_liveAliveRequest request, OnSuccessListener onSuccess) {
	  	doQq_liveAlive(request, onSuccess, null);
	}

	public void doQq_liveAlive(Qq_liveAliveRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Qq_liveAlive, request.toString(), onSuccess, onFail);
	}

	public void doQq_liveDetail(Qq_liveDetailRequest request, OnSuccessListener onSuccess) {
	  	doQq_liveDetail(request, onSuccess, null);
	}

	public void doQq_liveDetail(Qq_liveDetailRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Qq_liveDetail, request.toString(), onSuccess, onFail);
	}

	public void doQq_liveGet_alive_list(Qq_liveGet_alive_listRequest request, OnSuccessListener onSuccess) {
	  	doQq_liveGet_alive_list(request, onSuccess, null);
	}

	public void doQq_liveGet_alive_list(Qq_liveGet_alive_listRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Qq_liveGet_alive_list, request.toString(), onSuccess, onFail);
	}

	public void doQq_liveGet_bo_coins(Qq_liveGet_bo_coinsRequest request, OnSuccessListener onSuccess) {
	  	doQq_liveGet_bo_coins(request, onSuccess, null);
	}

	public void doQq_liveGet_bo_coins(Qq_liveGet_bo_coinsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Qq_liveGet_bo_coins, request.toString(), onSuccess, onFail);
	}

	public void doQq_liveGet_guest_im_token(Qq_liveGet_guest_im_tokenRequest request, OnSuccessListener onSuccess) {
	  	doQq_liveGet_guest_im_token(request, onSuccess, null);
	}

	public void doQq_liveGet_guest_im_token(Qq_liveGet_guest_im_tokenRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Qq_liveGet_guest_im_token, request.toString(), onSuccess, onFail);
	}

	public void doQq_liveGet_im_token(Qq_liveGet_im_tokenRequest request, OnSuccessListener onSuccess) {
	  	doQq_liveGet_im_token(request, onSuccess, null);
	}

	public void doQq_liveGet_im_token(Qq_liveGet_im_tokenRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Qq_liveGet_im_token, request.toString(), onSuccess, onFail);
	}

	public void doQq_liveOffline(Qq_liveOfflineRequest request, OnSuccessListener onSuccess) {
	  	doQq_liveOffline(request, onSuccess, null);
	}

	public void doQq_liveOffline(Qq_liveOfflineRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Qq_liveOffline, request.toString(), onSuccess, onFail);
	}

	public void doQq_liveUpdate_live_info(Qq_liveUpdate_live_infoRequest request, OnSuccessListener onSuccess) {
	  	doQq_liveUpdate_live_info(request, onSuccess, null);
	}

	/**
	 * Uses the same single-attempt flow as every other do method. The server's reply decides
	 * success only through its "status" field.
	 */
	public void doQq_liveUpdate_live_info(Qq_liveUpdate_live_infoRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Qq_liveUpdate_live_info, request.toString(), onSuccess, onFail);
	}

	public void doRankAnchor_lists(RankAnchor_listsRequest request, OnSuccessListener onSuccess) {
	  	doRankAnchor_lists(request, onSuccess, null);
	}

	public void doRankAnchor_lists(RankAnchor_listsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(RankAnchor_lists, request.toString(), onSuccess, onFail);
	}

	public void doSearchIndex(SearchIndexRequest request, OnSuccessListener onSuccess) {
	  	doSearchIndex(request, onSuccess, null);
	}

	public void doSearchIndex(SearchIndexRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(SearchIndex, request.toString(), onSuccess, onFail);
	}

	public void doSmsSend_verify_code(SmsSend_verify_codeRequest request, OnSuccessListener onSuccess) {
	  	doSmsSend_verify_code(request, onSuccess, null);
	}

	/**
	 * Several identical calls in a row each become their own task and their own POST. Nothing here
	 * merges repeated calls or ignores them.
	 */
	public void doSmsSend_verify_code(SmsSend_verify_codeRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(SmsSend_verify_code, request.toString(), onSuccess, onFail);
	}

	public void doTrendAdd(TrendAddRequest request, OnSuccessListener onSuccess) {
	  	doTrendAdd(request, onSuccess, null);
	}

	/**
	 * The request is passed as text built by its toString(). Any field that text leaves out is not
	 * sent.
	 */
	public void doTrendAdd(TrendAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(TrendAdd, request.toString(), onSuccess, onFail);
	}

	public void doTrendDelete(TrendDeleteRequest request, OnSuccessListener onSuccess) {
	  	doTrendDelete(request, onSuccess, null);
	}

	public void doTrendDelete(TrendDeleteRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(TrendDelete, request.toString(), onSuccess, onFail);
	}

	public void doTrendLists(TrendListsRequest request, OnSuccessListener onSuccess) {
	  	doTrendLists(request, onSuccess, null);
	}

	public void doTrendLists(TrendListsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(TrendLists, request.toString(), onSuccess, onFail);
	}

	public void doTrend_commentAdd(Trend_commentAddRequest request, OnSuccessListener onSuccess) {
	  	doTrend_commentAdd(request, onSuccess, null);
	}

	public void doTrend_commentAdd(Trend_commentAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Trend_commentAdd, request.toString(), onSuccess, onFail);
	}

	public void doTrend_commentLists(Trend_commentListsRequest request, OnSuccessListener onSuccess) {
	  	doTrend_commentLists(request, onSuccess, null);
	}

	public void doTrend_commentLists(Trend_commentListsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Trend_commentLists, request.toString(), onSuccess, onFail);
	}

	public void doTrend_imgAdd(Trend_imgAddRequest request, OnSuccessListener onSuccess) {
	  	doTrend_imgAdd(request, onSuccess, null);
	}

	public void doTrend_imgAdd(Trend_imgAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Trend_imgAdd, request.toString(), onSuccess, onFail);
	}

	public void doTrend_likeAdd(Trend_likeAddRequest request, OnSuccessListener onSuccess) {
	  	doTrend_likeAdd(request, onSuccess, null);
	}

	public void doTrend_likeAdd(Trend_likeAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Trend_likeAdd, request.toString(), onSuccess, onFail);
	}

	public void doTrend_likeDelete(Trend_likeDeleteRequest request, OnSuccessListener onSuccess) {
	  	doTrend_likeDelete(request, onSuccess, null);
	}

	public void doTrend_likeDelete(Trend_likeDeleteRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(Trend_likeDelete, request.toString(), onSuccess, onFail);
	}

	public void doUserAvatar(UserAvatarRequest request, OnSuccessListener onSuccess) {
	  	doUserAvatar(request, onSuccess, null);
	}

	public void doUserAvatar(UserAvatarRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(UserAvatar, request.toString(), onSuccess, onFail);
	}

	public void doUserExist(UserExistRequest request, OnSuccessListener onSuccess) {
	  	doUserExist(request, onSuccess, null);
	}

	public void doUserExist(UserExistRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(UserExist, request.toString(), onSuccess, onFail);
	}

	public void doUserGet(UserGetRequest request, OnSuccessListener onSuccess) {
	  	doUserGet(request, onSuccess, null);
	}

	public void doUserGet(UserGetRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(UserGet, request.toString(), onSuccess, onFail);
	}

	public void doUserGetMoney(UserGetMoneyRequest request, OnSuccessListener onSuccess) {
	  	doUserGetMoney(request, onSuccess, null);
	}

	public void doUserGetMoney(UserGetMoneyRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(UserGetMoney, request.toString(), onSuccess, onFail);
	}

	public void doUserGet_tele_bind_code(UserGet_tele_bind_codeRequest request, OnSuccessListener onSuccess) {
	  	doUserGet_tele_bind_code(request, onSuccess, null);
	}

	public void doUserGet_tele_bind_code(UserGet_tele_bind_codeRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(UserGet_tele_bind_code, request.toString(), onSuccess, onFail);
	}

	public void doUserLogin(UserLoginRequest request, OnSuccessListener onSuccess) {
	  	doUserLogin(request, onSuccess, null);
	}

	/**
	 * The token sent with a login call is whatever getToken returns at that moment, so a token
	 * left over from an earlier session is still posted.
	 */
	public void doUserLogin(UserLoginRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(UserLogin, request.toString(), onSuccess, onFail);
	}

	public void doUserRegister(UserRegisterRequest request, OnSuccessListener onSuccess) {
	  	doUserRegister(request, onSuccess, null);
	}

	public void doUserRegister(UserRegisterRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(UserRegister, request.toString(), onSuccess, onFail);
	}

	public void doUserResetPassword(UserResetPasswordRequest request, OnSuccessListener onSuccess) {
	  	doUserResetPassword(request, onSuccess, null);
	}

	public void doUserResetPassword(UserResetPasswordRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(UserResetPassword, request.toString(), onSuccess, onFail);
	}

	public void doUserUcenter(UserUcenterRequest request, OnSuccessListener onSuccess) {
	  	doUserUcenter(request, onSuccess, null);
	}

	public void doUserUcenter(UserUcenterRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(UserUcenter, request.toString(), onSuccess, onFail);
	}

	public void doUserUpdate(UserUpdateRequest request, OnSuccessListener onSuccess) {
	  	doUserUpdate(request, onSuccess, null);
	}

	/**
	 * Replies are handed over exactly as the server sent them, already parsed. No field is checked
	 * or changed before the listener sees them.
	 */
	public void doUserUpdate(UserUpdateRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(UserUpdate, request.toString(), onSuccess, onFail);
	}

	public void doUserUpdate_recommend_uid(UserUpdate_recommend_uidRequest request, OnSuccessListener onSuccess) {
	  	doUserUpdate_recommend_uid(request, onSuccess, null);
	}

	public void doUserUpdate_recommend_uid(UserUpdate_recommend_uidRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(UserUpdate_recommend_uid, request.toString(), onSuccess, onFail);
	}

	public void doUserUpdate_tele(UserUpdate_teleRequest request, OnSuccessListener onSuccess) {
	  	doUserUpdate_tele(request, onSuccess, null);
	}

	public void doUserUpdate_tele(UserUpdate_teleRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(UserUpdate_tele, request.toString(), onSuccess, onFail);
	}

	public void doUser_bindCallback(User_bindCallbackRequest request, OnSuccessListener onSuccess) {
	  	doUser_bindCallback(request, onSuccess, null);
	}

	public void doUser_bindCallback(User_bindCallbackRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(User_bindCallback, request.toString(), onSuccess, onFail);
	}

	public void doUser_blockAdd(User_blockAddRequest request, OnSuccessListener onSuccess) {
	  	doUser_blockAdd(request, onSuccess, null);
	}

	public void doUser_blockAdd(User_blockAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(User_blockAdd, request.toString(), onSuccess, onFail);
	}

	public void doUser_blockDelete(User_blockDeleteRequest request, OnSuccessListener onSuccess) {
	  	doUser_blockDelete(request, onSuccess, null);
	}

	public void doUser_blockDelete(User_blockDeleteRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(User_blockDelete, request.toString(), onSuccess, onFail);
	}

	public void doUser_blockLists(User_blockListsRequest request, OnSuccessListener onSuccess) {
	  	doUser_blockLists(request, onSuccess, null);
	}

	public void doUser_blockLists(User_blockListsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(User_blockLists, request.toString(), onSuccess, onFail);
	}

	public void doUser_coin_applyAdd(User_coin_applyAddRequest request, OnSuccessListener onSuccess) {
	  	doUser_coin_applyAdd(request, onSuccess, null);
	}

	public void doUser_coin_applyAdd(User_coin_applyAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(User_coin_applyAdd, request.toString(), onSuccess, onFail);
	}

	public void doUser_coin_applyAdd_detail(User_coin_applyAdd_detailRequest request, OnSuccessListener onSuccess) {
	  	doUser_coin_applyAdd_detail(request, onSuccess, null);
	}

	public void doUser_coin_applyAdd_detail(User_coin_applyAdd_detailRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(User_coin_applyAdd_detail, request.toString(), onSuccess, onFail);
	}

	public void doUser_device_tokensAdd(User_device_tokensAddRequest request, OnSuccessListener onSuccess) {
	  	doUser_device_tokensAdd(request, onSuccess, null);
	}

	/**
	 * The request goes through the same queue and threading as the other do methods. It must
	 * therefore also be called from the main thread.
	 */
	public void doUser_device_tokensAdd(User_device_tokensAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(User_device_tokensAdd, request.toString(), onSuccess, onFail);
	}

	public void doUser_favsAdd(User_favsAddRequest request, OnSuccessListener onSuccess) {
	  	doUser_favsAdd(request, onSuccess, null);
	}

	public void doUser_favsAdd(User_favsAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(User_favsAdd, request.toString(), onSuccess, onFail);
	}

	public void doUser_favsDelete(User_favsDeleteRequest request, OnSuccessListener onSuccess) {
	  	doUser_favsDelete(request, onSuccess, null);
	}

	public void doUser_favsDelete(User_favsDeleteRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(User_favsDelete, request.toString(), onSuccess, onFail);
	}

	public void doUser_favsLists(User_favsListsRequest request, OnSuccessListener onSuccess) {
	  	doUser_favsLists(request, onSuccess, null);
	}

	public void doUser_favsLists(User_favsListsRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(User_favsLists, request.toString(), onSuccess, onFail);
	}

	public void doUser_likeAdd(User_likeAddRequest request, OnSuccessListener onSuccess) {
	  	doUser_likeAdd(request, onSuccess, null);
	}

	public void doUser_likeAdd(User_likeAddRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(User_likeAdd, request.toString(), onSuccess, onFail);
	}

	public void doUser_likeDelete(User_likeDeleteRequest request, OnSuccessListener onSuccess) {
	  	doUser_likeDelete(request, onSuccess, null);
	}

	/**
	 * Each of these methods does exactly what every other do pair does: the two-argument form
	 * drops failures, and the three-argument form reports them.
	 */
	public void doUser_likeDelete(User_likeDeleteRequest request, OnSuccessListener onSuccess, OnFailListener onFail) {
		httpPost(User_likeDelete, request.toString(), onSuccess, onFail);
	}
    
    /**
     * Implemented by the caller to plug the client into its environment. getApiUrl and getToken
     * are called on the calling thread when a request is queued. beforeAjaxPost runs on the UI
     * thread just before the background work starts, and afterAjaxPost runs on the UI thread after
     * it ends, before the success or fail listener.
     */
    public static interface OnApiClientListener {
        
    	/**
    	 * jsonData is the parsed request body, or {} if the request text did not parse.
    	 * showProgress is the value copied from the client when the request was queued.
    	 */
    	public void beforeAjaxPost(JSONObject jsonData, String serviceUrl, boolean showProgress);
    	/**
    	 * jsonData is the parsed reply. It is {} when the body is not JSON and null when the send
    	 * threw before any body was read, so implementations must allow for null.
    	 */
    	public void afterAjaxPost(JSONObject jsonData, String serviceUrl, boolean showProgress);
        /**
         * Its result is prefixed to each path with plain string concatenation, so any separator
         * must come from this value.
         */
        public String getApiUrl();
        /**
         * Its result is posted as the "token" form field of each request.
         */
        public String getToken();
    }
    
    /**
     * Called on the UI thread only when the reply's "status" reads as a non-zero int, for example
     * 1 or -1.
     */
    public static interface OnSuccessListener {
        void callback(JSONObject json);
    }
    
    /**
     * Called on the UI thread in every other case: status 0, a missing or non-numeric status, a
     * body that is not JSON (json is {}), or a send that threw (json is null).
     */
    public static interface OnFailListener {
        void callback(JSONObject json);
    }
    
    /**
     * The annotation tells lint that this class targets API level 3 and above, where AsyncTask is
     * available. The class is an inner class, so it reaches the outer client's listener and
     * toJSONObject directly.
     */
    @TargetApi(3)
	class RequestTask extends AsyncTask<Void, Integer, String> {
    	/**
    	 * Must be set through setCallback before execute(), because all three lifecycle methods
    	 * read it without a null check. setCallback returns this so the two calls can be chained
    	 * as httpPost does.
    	 */
    	private RequestCallback callback;
    	public RequestTask setCallback(RequestCallback callback) {
			this.callback = callback;
			return this;
		}
    	
    	@Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground starts. That ordering lets the listener
            // react, for example to showProgress, before the network call begins.
            apiClientListener.beforeAjaxPost(this.callback.requestData, this.callback.url, this.callback.showProgress);
            super.onPreExecute();
		}
    	
	    @Override
	    protected void onPostExecute(String result) {
	    	// Called before the listener is chosen and on every path, including failures, so
	    	// anything started in beforeAjaxPost can always be undone here. It receives the same
	    	// responseData, possibly null, that the chosen listener gets next.
	    	apiClientListener.afterAjaxPost(this.callback.responseData, this.callback.url, this.callback.showProgress);
	    	// The decision uses callback.responseData, not the result string passed in. result is
	    	// handed only to the superclass.
	    	boolean returnSuccess = false;
	    	// getInt throws when responseData is null, when "status" is missing, or when its value
	    	// is not numeric, and each of these lands in the catch. For example, {"status":0}
	    	// fails by the comparison, {"msg":"x"} fails through the exception, and {"status":2}
	    	// succeeds.
	    	try {
	    		// a non-zero "status" in the response marks success
	    		returnSuccess = this.callback.responseData.getInt("status") != 0;
	    	} catch(Exception e) {
	    		// Any parsing problem counts as failure, so a reply that cannot be read never
	    		// reaches the success listener.
	    		returnSuccess = false;
	    	}
	    	// Exactly one of the two listeners runs for each request. Both are non-null because
	    	// httpPost filled in no-ops.
	    	if(returnSuccess) {
		    	this.callback.onSuccessListener.callback(this.callback.responseData);
	    	} else {
	    		this.callback.onFailListener.callback(this.callback.responseData);
	    	}
	        super.onPostExecute(result);
	    }
	
	    @Override
	    protected String doInBackground(Void... params) {
	    	// Stays "" if any exception happens, and that is the value returned to onPostExecute
	    	// in that case.
	    	String result = "";
	    	// The form carries two fields, built in order: token, then the JSON text of the
	    	// request.
	    	List<NameValuePair> data = new ArrayList<NameValuePair>();
	    	// The token and the request data are masked as *** in this log line.
	    	Log.d("api_sdk_curl", String.format("curl %s -d 'token=***&data=***'", this.callback.url));
	        try {
	            HttpPost request = new HttpPost(this.callback.url);
	            // The token goes in the form body, not in a header, so it is URL-encoded along
	            // with the data field.
	            data.add(new BasicNameValuePair("token", this.callback.token));
	            // The parsed request is turned back into JSON text here. The server therefore gets
	            // the object's own serialization, not the exact string the request's toString()
	            // produced.
	            data.add(new BasicNameValuePair("data", this.callback.requestData.toString()));
	            // Both fields are percent-encoded as UTF-8. For example, {"id":1} becomes
	            // %7B%22id%22%3A1%7D in the body. The entity also sets the form-urlencoded content
	            // type on the request.
	            HttpEntity entity = new UrlEncodedFormEntity(data, "UTF-8");
	            request.setEntity(entity);
	            // httpPost never assigns userAgent, so for requests built there this branch does
	            // not run and the client's default User-Agent is sent.
	            if(this.callback.userAgent != null) {
		            request.setHeader("User-Agent", this.callback.userAgent);
	            }
	            // A fresh client with default settings is built for every request and shut down after
	            // it. No connection or timeout settings are applied here.
	            HttpClient client = new DefaultHttpClient();
	            try {
		            // Blocks this background thread until the server answers. The HTTP status code
		            // is not checked, so the body of any response, including an error page, goes
		            // on to be read and parsed.
		            HttpResponse response = client.execute(request);  
		            // InputStreamReader is built without a charset, so the platform default is
		            // used to decode the body, whatever charset the server declares.
		            BufferedReader in = new BufferedReader(  
		                    new InputStreamReader(  
		                            response.getEntity().getContent()));  
		            StringBuilder responseStringBuilder = new StringBuilder("");   
		            String lineStr = "";  
		            try {
			            // Line breaks are normalized to a single newline after each line,
			            // including the last. JSON parsing ignores this whitespace, so it does not
			            // affect responseData.
			            while ((lineStr = in.readLine()) != null)  
			            	responseStringBuilder.append(lineStr).append("\n");   
		            } finally {
		            	// Closing in finally releases the response stream even when reading a line
		            	// throws.
		            	in.close();  
		            }
		            // This is written on the background thread and read later in onPostExecute on
		            // the UI thread. AsyncTask makes writes made in doInBackground visible to
		            // onPostExecute. A body that is not JSON leaves {} here.
		            this.callback.responseData = toJSONObject(responseStringBuilder.toString());
		            // The raw text is kept only as the task's return value. The listener decision
		            // relies on responseData instead.
		            result = responseStringBuilder.toString();
	            } finally {
	            	// Runs even when execute or reading throws, so connections from this one-off
	            	// client are released before any error reaches the outer catch.
	            	client.getConnectionManager().shutdown();
	            }
	        } catch (Exception e) {  
	            e.printStackTrace();  
	        }
	        // Returns the raw body on success or "" after an exception. onPostExecute does not use
	        // this value to choose a listener.
	        return result;
	    }
    }
    
    /**
     * Per-request holder that carries everything a task needs from the thread that queued it to
     * the background thread and back to the UI thread. It is an inner class, so each instance is
     * tied to the ApiClient that created it.
     */
    public class RequestCallback {
    	
    	/**
    	 * Snapshot of getToken taken when the request was queued.
    	 */
    	public String token;
    	/**
    	 * Full URL, made of the base URL followed by the endpoint path.
    	 */
    	public String url;
    	/**
    	 * Sent as the User-Agent header only when it is not null.
    	 */
    	public String userAgent;
    	/**
    	 * Never null, because toJSONObject falls back to {}.
    	 */
    	public JSONObject requestData;
    	/**
    	 * Null until doInBackground parses a body. It stays null if the send throws, and listeners
    	 * see it in that state.
    	 */
    	public JSONObject responseData;
    	/**
    	 * Copied from the client at queue time and passed unchanged to both hooks.
    	 */
    	public boolean showProgress;
    	/**
    	 * Always non-null by the time the task runs, because httpPost substitutes a no-op for
    	 * null.
    	 */
    	public OnSuccessListener onSuccessListener;
    	/**
    	 * Also non-null by the time the task runs. It is the target for every reply whose status
    	 * is not a non-zero int.
    	 */
    	public OnFailListener onFailListener;
    	
    }
}
