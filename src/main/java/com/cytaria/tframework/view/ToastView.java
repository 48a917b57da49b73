/*
 * Replaces the toast's default view with one TextView: white text on a rounded translucent black
 * background, shown for the short duration. showMessage builds and shows one in a single call.
 */
package com.cytaria.tframework.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A short toast showing its text in white on a dark rounded box.
 */
public class ToastView extends Toast {

	public ToastView(Context context, String text) {
		super(context);
		float density = context.getResources().getDisplayMetrics().density;
		TextView tv = new TextView(context);
		tv.setText(text);
		tv.setTextColor(Color.WHITE);
		// 12dp of padding at the sides and 6dp above and below, converted to pixels by density.
		int pad = (int) (12 * density);
		tv.setPadding(pad, pad / 2, pad, pad / 2);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(0xCC000000);
		bg.setCornerRadius(6 * density);
		tv.setBackgroundDrawable(bg);
		setView(tv);
		setDuration(Toast.LENGTH_SHORT);
	}

	public static void showMessage(Context context, String text) {
		new ToastView(context, text).show();
	}
}
