/*
 * Builds a full-width popup holding a message input and an emoji image. It only inflates and
 * configures the window, and exposes both views as public fields so the code that shows it can
 * read the text and handle taps.
 */
package com.cytaria.bo.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cytaria.bo.R;

public class PopSendMessage extends PopupWindow {

	private View mainview;
	Context cxt;
	@InjectView(R.id.msg_et)
	public EditText msg_et;
	@InjectView(R.id.emoji_iv)
	public ImageView emoji_iv;
	public PopSendMessage(Context context) {
		super(context);
		cxt = context;
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mainview = mInflater.inflate(R.layout.send_message_pop, null); 
		// Injection fills msg_et and emoji_iv, so they are usable as soon as the constructor
		// returns.
		ButterKnife.inject(this, mainview);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setContentView(mainview);
		this.setAnimationStyle(R.anim.ts_pop_top_anim);
		this.setFocusable(true);
		this.setBackgroundDrawable(getDrawable());
		this.setOutsideTouchable(true);
	}

	/**
	 * Paints the window background with the write_transp color.
	 */
	private Drawable getDrawable() {
		ShapeDrawable bgdrawable = new ShapeDrawable();
		bgdrawable.getPaint().setColor(
				cxt.getResources().getColor(R.color.write_transp));
		return bgdrawable;
	}

}
