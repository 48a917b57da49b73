package com.cytaria.bo.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.cytaria.api.ApiClient;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.btc.protocol.SESSION;
import com.cytaria.external.view.XListView;
import com.cytaria.tframework.fragment.BackHandledFragment;
import com.cytaria.tframework.view.ToastView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the app's screens: an API client bound to the hosting activity, toasts, input checks,
 * the title PopActivity shows, and opening another screen in its own PopActivity.
 */
public class BaseShikuFragment extends BackHandledFragment implements View.OnClickListener, XListView.IXListViewListener {

	/**
	 * Title and top-bar texts of the screen being opened; each screen sets them in its factory
	 * method, just before it is handed to PopActivity.
	 */
	public static int titleResId;
	public static String topRightText;
	public static int topLeftTextResId;

	protected ApiClient apiClient;
	protected View myView;

	/** Raised by each reload of the screen's list, so that pages asked for before it are dropped. */
	private int listGeneration;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		apiClient = newApiClient(activity);
	}

	/**
	 * An API client for the app's server (the api.url setting) that sends the session token and
	 * toasts a network error, or the server's result when it answers status 0.
	 */
	public static ApiClient newApiClient(final Activity activity) {
		return new ApiClient(activity, new ApiClient.OnApiClientListener() {
			@Override
			public void beforeAjaxPost(JSONObject requestData, String url, boolean indicatorRequested) {
			}

			@Override
			public void afterAjaxPost(JSONObject responseData, String url, boolean indicatorRequested) {
				try {
					if (responseData == null) {
						ToastView.showMessage(activity, "网络错误，请检查网络设置");
					} else if (responseData.getInt("status") == 0) {
						ToastView.showMessage(activity, responseData.getString("result"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public String getToken() {
				return SESSION.getInstance().token;
			}

			@Override
			public String getApiUrl() {
				return System.getProperty("api.url", "https://api.example/index.php/api");
			}
		});
	}

	protected void toast(String content) {
		ToastView.showMessage(getActivity(), content);
	}

	/**
	 * Each rule is {message string id, text view id} or {message string id, text view id, minimum
	 * length}. The first field that is empty or too short shows its message and fails the check.
	 */
	protected boolean validateRules(int[][] rules) {
		View root = myView != null ? myView : getView();
		for (int[] rule : rules) {
			String text = ((TextView) root.findViewById(rule[1])).getText().toString().trim();
			if (text.length() == 0 || (rule.length > 2 && text.length() < rule[2])) {
				toast(getString(rule[0]));
				return false;
			}
		}
		return true;
	}

	/**
	 * Shows the title in the hosting PopActivity's title bar.
	 */
	protected void setTitle(String title) {
		if (getActivity() != null) {
			getActivity().setTitle(title);
		}
	}

	public void startActivityWithFragment(Fragment fragment) {
		startActivity(PopActivity.newIntent(getActivity(), fragment));
	}

	/**
	 * The result comes back to this fragment's onActivityResult.
	 */
	public void startActivityForResultWithFragment(Fragment fragment, int requestCode) {
		startActivityForResult(PopActivity.newIntent(getActivity(), fragment), requestCode);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
	}

	/**
	 * For the request that reloads the list from page 1: replies to the list's earlier requests,
	 * still on their way, are dropped, so they cannot add their rows to the new list.
	 */
	public ApiClient.OnSuccessListener reload(ApiClient.OnSuccessListener listener) {
		listGeneration++;
		return latest(listener);
	}

	/** Hands on the reply only while no reload of the list has come after this request. */
	public ApiClient.OnSuccessListener latest(final ApiClient.OnSuccessListener listener) {
		final int generation = listGeneration;
		return new ApiClient.OnSuccessListener() {
			@Override
			public void callback(JSONObject object) {
				if (generation == listGeneration) {
					listener.callback(object);
				}
			}
		};
	}
}
