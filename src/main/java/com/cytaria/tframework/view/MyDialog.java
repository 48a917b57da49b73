/*
 * Builds a titleless confirm dialog in code: a vertical box holding a title, a padded message and
 * a row of two buttons. The buttons are public fields so the caller attaches click listeners;
 * nothing here dismisses the dialog when one is clicked.
 */
package com.cytaria.tframework.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog: title, message, and the buttons negative (取消) and positive (确定), whose
 * clicks the caller sets.
 */
public class MyDialog extends Dialog {

	public Button negative;
	public Button positive;

	public MyDialog(Context context, String title, String msg) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 16dp turned into pixels by density; half of it spaces the message above and below.
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setPadding(pad, pad, pad, pad);
		TextView t = new TextView(context);
		t.setText(title);
		t.setTextSize(18);
		box.addView(t);
		TextView m = new TextView(context);
		m.setText(msg);
		m.setPadding(0, pad / 2, 0, pad / 2);
		box.addView(m);
		LinearLayout buttons = new LinearLayout(context);
		negative = new Button(context);
		negative.setText("取消");
		positive = new Button(context);
		positive.setText("确定");
		// Width 0 with weight 1 splits the row evenly between the two buttons.
		buttons.addView(negative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(positive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		box.addView(buttons);
		setContentView(box);
	}
}
