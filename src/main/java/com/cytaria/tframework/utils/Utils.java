package com.cytaria.tframework.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Small static helpers: text checks and parsing, image loading, screen-relative sizes.
 */
public class Utils {

	/** Mainland mobile numbers: 11 digits starting with 13-19. */
	private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

	/** Date forms the server sends, tried in this order. */
	private static final String[] DATE_PATTERNS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" };

	/**
	 * True for null, "" and text of blanks only.
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}

	public static boolean isPhoneNumberValid(String phone) {
		return phone != null && PHONE.matcher(phone.trim()).matches();
	}

	/**
	 * Loads the image at url into the view with Universal Image Loader.
	 */
	public static void getImage(Context context, ImageView imageView, String url) {
		ImageLoader.getInstance().displayImage(url, imageView);
	}

	public static int getWindowWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int pxFromDip(Context context, int dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	/**
	 * width wide, two thirds of that high. Made for a child of a RelativeLayout.
	 */
	public static ViewGroup.LayoutParams get3to2LayoutParam(Context context, int width) {
		return new RelativeLayout.LayoutParams(width, width * 2 / 3);
	}

	/**
	 * The view's own params (so they still suit its parent), set to the window's width and two
	 * thirds of that high.
	 */
	public static ViewGroup.LayoutParams get3to2LayoutParam(Context context, View view) {
		int width = getWindowWidth(context);
		return sized(view, width, width * 2 / 3);
	}

	/**
	 * The view's own params, set to the window's width and half of that high.
	 */
	public static ViewGroup.LayoutParams get2to1LayoutParam(Context context, View view) {
		int width = getWindowWidth(context);
		return sized(view, width, width / 2);
	}

	/**
	 * width wide, two thirds of that high, for a child of a LinearLayout.
	 */
	public static LinearLayout.LayoutParams get3to2LayoutParamLinear(Context context, int width) {
		return new LinearLayout.LayoutParams(width, width * 2 / 3);
	}

	private static ViewGroup.LayoutParams sized(View view, int width, int height) {
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp == null) {
			lp = new ViewGroup.LayoutParams(width, height);
		}
		lp.width = width;
		lp.height = height;
		return lp;
	}

	public static int tryParseInteger(String s, int defaultValue) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}

	public static double tryParseDouble(String s, double defaultValue) {
		try {
			return Double.parseDouble(s.trim());
		} catch (Exception e) {
			return defaultValue;
		}
	}

	/**
	 * Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd"; null when none fits.
	 */
	public static Date tryParseDate(String s) {
		if (isEmpty(s)) {
			return null;
		}
		for (String pattern : DATE_PATTERNS) {
			try {
				return new SimpleDateFormat(pattern).parse(s.trim());
			} catch (ParseException e) {
				// try the next form
			}
		}
		return null;
	}

	/**
	 * Gives each view of root named in ids the same click listener.
	 */
	public static void setOnClickListeners(View root, int[] ids, View.OnClickListener listener) {
		for (int id : ids) {
			View v = root.findViewById(id);
			if (v != null) {
				v.setOnClickListener(listener);
			}
		}
	}
}
