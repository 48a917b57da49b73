/*
 * Popup card that shows a user's avatar, name, location, counts, follow state and level from a
 * UserTable, and dims the host activity's window while it exists. The constructor inflates
 * user_info_pop, binds the views through ButterKnife and fills them. It sizes the window to three
 * quarters of the screen width and lowers the activity window's alpha to 0.5; the dismiss listener
 * sets it back to 1. private_letter, add_favs, call_back and main_page are public and get no click
 * handling here, and add_favs carries the UserTable as its tag.
 */
package com.cytaria.bo.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.cytaria.api.table.UserTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

public class PopUserInfo extends PopupWindow {

	@InjectView(R.id.private_letter)
	public TextView private_letter;
	
	@InjectView(R.id.heard_img_circle)
	ImageView heard_img_circle;
	@InjectView(R.id.username)
	TextView username;
	@InjectView(R.id.loc)
	TextView loc;
	@InjectView(R.id.focus)
	TextView focus;
	@InjectView(R.id.fans)
	TextView fans;
	@InjectView(R.id.use)
	TextView use;
	@InjectView(R.id.pp)
	TextView pp;
	@InjectView(R.id.close)
	ImageView close;
	@InjectView(R.id.level_img)
	ImageView level_img;
	@InjectView(R.id.level_txt)
	TextView level_txt;
	@InjectView(R.id.add_favs)
	public TextView add_favs;
	@InjectView(R.id.call_back)
	public TextView call_back;
	@InjectView(R.id.main_page)
	public TextView main_page;

	private View mainview;

	/**
	 * Kept as an Activity rather than a plain Context because backgroundAlpha needs its Window.
	 */
	Activity cxt;

	public PopUserInfo(Activity context,UserTable ut) {
		super(context);
		cxt = context;
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
		mainview = inflater.inflate(R.layout.user_info_pop, null);
		ButterKnife.inject(this, mainview);
		Utils.getImage(context, heard_img_circle, ut.img);
		username.setText(ut.username);
		loc.setText(ut.province+" "+ut.city);
		focus.setText(ut.favs);
		fans.setText(ut.fans);
		use.setText(ut.paid_coins);
		pp.setText(ut.coins);
		// The tag lets a click handler on add_favs recover which user the button belongs to.
		add_favs.setTag(ut);
		// Only "0" counts as not followed; any other value shows the followed label in the muted
		// color.
		if(ut.is_favs.equals("0")){
			add_favs.setText(" 关注");
			add_favs.setTextColor(context.getResources().getColor(R.color.main_color_pink));
		}else{
			add_favs.setText(" 已关注");
			add_favs.setTextColor(context.getResources().getColor(R.color.sub_text_color));
		}
		// Both the level and its image must be non-null; otherwise the level icon and text are
		// hidden together.
		if(ut.level!=null&&ut.level.img!=null){

			Utils.getImage(cxt, level_img, ut.level.img);
			level_txt.setText(ut.level.title);
		}else{
			level_img.setVisibility(View.GONE);
			level_txt.setVisibility(View.GONE);
		}
		// Integer math multiplies before dividing, e.g. 1080*3/4 = 810.
		setWidth(Utils.getWindowWidth(cxt)*3/4);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setContentView(mainview);
		setFocusable(true);
		setOutsideTouchable(true);
		// Dims the activity as soon as the popup is built, before it is shown. The dismiss
		// listener registered below restores full opacity.
		backgroundAlpha(0.5f);
		// A background drawable is needed for outside touches and back to dismiss the popup on
		// older platform versions.
		setBackgroundDrawable(new BitmapDrawable());
		setOnDismissListener(new poponDismissListener());

		
	}

	/* 设置背景颜色变暗 */

	public void backgroundAlpha(float bgAlpha) {
		// The alpha applies to the whole activity window, so everything behind the popup fades;
		// 0.5 halves its opacity.
		WindowManager.LayoutParams lp = cxt.getWindow().getAttributes();
		lp.alpha = bgAlpha; // 0.0-1.0
		cxt.getWindow().setAttributes(lp);
	}

	@OnClick(R.id.close)
	void closeClick() {
		dismiss();
	}

	/**
	 * Restores full opacity whenever the popup closes, whether through closeClick, an outside
	 * touch or back.
	 */
	class poponDismissListener implements OnDismissListener {
		@Override
		public void onDismiss() {
			// 设置背景颜色变亮
			backgroundAlpha(1f);
		}
	}
}
