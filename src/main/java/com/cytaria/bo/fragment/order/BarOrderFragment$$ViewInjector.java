/*
 * Binds the bar reservation screen's views and click handlers at runtime, as ButterKnife's
 * Injector contract requires. inject looks up thirteen views by resource id and stores each in a
 * same-named package-private field of the target fragment. It then attaches debounced click
 * listeners to eight more views, each forwarding to one handler method on the target. reset only
 * nulls the stored fields, so it must run after inject and once the fragment's view is gone.
 */
package com.cytaria.bo.fragment.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;
import com.cytaria.tframework.view.abview.AbSlidingPlayView;

/**
 * The type bound lets the injector write the fragment's package-private fields and call its
 * package-private handlers directly. That only works because both classes share this package.
 */
public class BarOrderFragment$$ViewInjector<T extends BarOrderFragment> implements ButterKnife.Injector<T> {

	/**
	 * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes injection
	 * fail, and the failure reports the quoted description. The order of steps affects only which
	 * missing view is reported first.
	 */
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each view is found, then cast to the field's declared type. A view of the wrong class
		// therefore fails at the castView step, and the same field description appears in the
		// error.
		view = finder.findRequiredView(source, R.id.title_tv, "field 'title_tv'");
		target.title_tv = finder.castView(view, R.id.title_tv, "field 'title_tv'");
		view = finder.findRequiredView(source, R.id.step_1_iv, "field 'step_1_iv'");
		target.step_1_iv = finder.castView(view, R.id.step_1_iv, "field 'step_1_iv'");
		view = finder.findRequiredView(source, R.id.step_1_tv, "field 'step_1_tv'");
		target.step_1_tv = finder.castView(view, R.id.step_1_tv, "field 'step_1_tv'");
		view = finder.findRequiredView(source, R.id.step_2_iv, "field 'step_2_iv'");
		target.step_2_iv = finder.castView(view, R.id.step_2_iv, "field 'step_2_iv'");
		view = finder.findRequiredView(source, R.id.step_2_tv, "field 'step_2_tv'");
		target.step_2_tv = finder.castView(view, R.id.step_2_tv, "field 'step_2_tv'");
		view = finder.findRequiredView(source, R.id.step_3_iv, "field 'step_3_iv'");
		target.step_3_iv = finder.castView(view, R.id.step_3_iv, "field 'step_3_iv'");
		view = finder.findRequiredView(source, R.id.step_3_tv, "field 'step_3_tv'");
		target.step_3_tv = finder.castView(view, R.id.step_3_tv, "field 'step_3_tv'");
		view = finder.findRequiredView(source, R.id.sell_sel_tv, "field 'sell_sel_tv'");
		target.sell_sel_tv = finder.castView(view, R.id.sell_sel_tv, "field 'sell_sel_tv'");
		view = finder.findRequiredView(source, R.id.time_tv, "field 'time_tv'");
		target.time_tv = finder.castView(view, R.id.time_tv, "field 'time_tv'");
		view = finder.findRequiredView(source, R.id.order_num_et, "field 'order_num_et'");
		target.order_num_et = finder.castView(view, R.id.order_num_et, "field 'order_num_et'");
		view = finder.findRequiredView(source, R.id.tel_et, "field 'tel_et'");
		target.tel_et = finder.castView(view, R.id.tel_et, "field 'tel_et'");
		view = finder.findRequiredView(source, R.id.nick_et, "field 'nick_et'");
		target.nick_et = finder.castView(view, R.id.nick_et, "field 'nick_et'");
		// castView infers the target type from the assignment, so the banner view must really be
		// an AbSlidingPlayView in the layout.
		view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
		target.banner = finder.castView(view, R.id.banner, "field 'banner'");
		// From here on the views are looked up only to attach listeners. They are not kept in
		// fields, so reset has nothing to clear for them.
		view = finder.findRequiredView(source, R.id.meal_sel, "method 'meal_sel'");
		// DebouncingOnClickListener ignores further clicks until the pending one has been handled,
		// so a fast double tap calls meal_sel once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.meal_sel();
			}
		});
		view = finder.findRequiredView(source, R.id.submit_ll, "method 'submit_llClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.submit_llClick();
			}
		});
		view = finder.findRequiredView(source, R.id.step_1_ll, "method 'step_1_llClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.step_1_llClick();
			}
		});
		view = finder.findRequiredView(source, R.id.step_2_ll, "method 'step_2_llClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.step_2_llClick();
			}
		});
		view = finder.findRequiredView(source, R.id.step_3_ll, "method 'step_3_llClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.step_3_llClick();
			}
		});
		// The resource id and the handler name differ here: tapping backbtn runs back_ivClick.
		view = finder.findRequiredView(source, R.id.backbtn, "method 'back_ivClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.back_ivClick();
			}
		});
		view = finder.findRequiredView(source, R.id.time_sel_ll, "method 'time_sel_llClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.time_sel_llClick();
			}
		});
		view = finder.findRequiredView(source, R.id.share, "method 'shareClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				android.view.View p0
			) {
				target.shareClick();
			}
		});
	}

	/**
	 * Listeners set in inject stay on their views; only the thirteen field references are dropped,
	 * so the fragment does not hold the destroyed view tree.
	 */
	@Override public void reset(T target) {
		target.title_tv = null;
		target.step_1_iv = null;
		target.step_1_tv = null;
		target.step_2_iv = null;
		target.step_2_tv = null;
		target.step_3_iv = null;
		target.step_3_tv = null;
		target.sell_sel_tv = null;
		target.time_tv = null;
		target.order_num_et = null;
		target.tel_et = null;
		target.nick_et = null;
		target.banner = null;
	}
}
