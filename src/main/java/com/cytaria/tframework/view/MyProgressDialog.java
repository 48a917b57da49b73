/*
 * Builds a titleless loading dialog in code: a centred vertical box on a translucent black rounded
 * background, holding a spinner with white message text beneath it.
 */
package com.cytaria.tframework.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a line of text, shown while a list loads.
 */
public class MyProgressDialog extends Dialog {

	public MyProgressDialog(Context context, String message) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Padding and corner radius are given in dp and multiplied by density, e.g. 16dp at
		// density 2 is 32px.
		float density = context.getResources().getDisplayMetrics().density;
		int pad = (int) (16 * density);
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setGravity(Gravity.CENTER);
		box.setPadding(pad, pad, pad, pad);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(0xCC000000);
		bg.setCornerRadius(8 * density);
		box.setBackgroundDrawable(bg);
		box.addView(new ProgressBar(context));
		TextView tv = new TextView(context);
		tv.setText(message);
		tv.setTextColor(Color.WHITE);
		box.addView(tv);
		setContentView(box);
		// Touches outside do not close it; Back can still cancel it, since cancelable is left at
		// the Dialog default.
		setCanceledOnTouchOutside(false);
	}
}
