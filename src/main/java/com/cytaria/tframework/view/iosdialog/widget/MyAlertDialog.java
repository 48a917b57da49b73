/*
 * Each setter writes into views that builder() creates, so builder() must be called first or the
 * setters hit null fields. The layout stacks a centred title that stays hidden until setTitle, a
 * frame holding one caller view, and a row of two equal-width buttons.
 */
package com.cytaria.tframework.view.iosdialog.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog set up by chained calls: builder(), then title, content view and buttons, then show().
 * A button click runs its listener and closes the dialog. Buttons not set stay hidden.
 */
public class MyAlertDialog {

	private final Context context;
	private Dialog dialog;
	private TextView title;
	private FrameLayout content;
	private Button negative;
	private Button positive;

	public MyAlertDialog(Context context) {
		this.context = context;
	}

	/**
	 * Each call builds a new box and Dialog and replaces the fields, so anything set before is
	 * lost.
	 */
	public MyAlertDialog builder() {
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setPadding(pad, pad, pad, pad);
		title = new TextView(context);
		title.setGravity(Gravity.CENTER);
		title.setTextSize(18);
		title.setVisibility(View.GONE);
		box.addView(title);
		content = new FrameLayout(context);
		box.addView(content);
		LinearLayout buttons = new LinearLayout(context);
		negative = new Button(context);
		negative.setVisibility(View.GONE);
		positive = new Button(context);
		positive.setVisibility(View.GONE);
		buttons.addView(negative, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		buttons.addView(positive, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
		box.addView(buttons);
		// The no-title feature is requested before setContentView, as Android requires that order.
		dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(box);
		return this;
	}

	public MyAlertDialog setTitle(String text) {
		title.setText(text);
		title.setVisibility(View.VISIBLE);
		return this;
	}

	public MyAlertDialog setView(View view) {
		// The frame is cleared first, so a second setView replaces the view rather than stacking
		// it.
		content.removeAllViews();
		content.addView(view);
		return this;
	}

	public MyAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
		bind(negative, text, listener);
		return this;
	}

	public MyAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
		bind(positive, text, listener);
		return this;
	}

	/**
	 * Wraps the caller's listener, which may be null; either way the click then dismisses the
	 * dialog, after the listener has run.
	 */
	private void bind(Button button, String text, final View.OnClickListener listener) {
		button.setText(text);
		button.setVisibility(View.VISIBLE);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClick(v);
				}
				dialog.dismiss();
			}
		});
	}

	public void show() {
		dialog.show();
	}
}
