/*
 * Shows one URL in a WebView inside PopActivity. newInstance packs the title and URL into the
 * arguments, and onCreate reads them back. onCreateView then sets up the view, shows the title and
 * starts the load. JavaScript is on, and Back walks the page history before it leaves the screen.
 */
package com.cytaria.bo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cytaria.bo.R;
import com.cytaria.bo.activity.PopActivity;
import com.cytaria.tframework.utils.Utils;

/**
 * A web page under a title; links open in the same view.
 */
public class WebViewFragment extends BaseShikuFragment {
	private static final String ARG_TITLE = "title";
	private static final String ARG_URL = "url";

	String title;
	String url;
	WebView webView;

	public static WebViewFragment newInstance(String title, String url) {
		// topRightText is a shared static. Clearing it here stops a value left by an earlier
		// screen from showing on this one.
		topRightText = "";
		WebViewFragment fragment = new WebViewFragment();
		Bundle args = new Bundle();
		args.putString(ARG_TITLE, title);
		args.putString(ARG_URL, url);
		fragment.setArguments(args);
		return fragment;
	}

	public WebViewFragment() {
		// Set in the constructor, so the flag also holds when the system recreates the fragment
		// without going through newInstance.
		PopActivity.gShowNavigationBar = true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			title = getArguments().getString(ARG_TITLE);
			url = getArguments().getString(ARG_URL);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_web_view, container, false);
		webView = (WebView) v.findViewById(R.id.web_view);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		setTitle(title);
		// An empty or missing url leaves the view blank instead of loading anything.
		if (!Utils.isEmpty(url)) {
			webView.loadUrl(url);
		}
		return v;
	}

	@Override
	public boolean onBackPressed() {
		// Back goes through the page history first.
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		// With no history left, false hands Back to the host activity.
		return false;
	}
}
