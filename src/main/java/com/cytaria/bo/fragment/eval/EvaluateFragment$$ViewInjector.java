/*
 * Binds the views of an inflated evaluation layout to the fields of an EvaluateFragment, wires its
 * click handlers, and clears those fields again on reset. inject looks up each id through the
 * Finder, casts the view to the field's type and stores it on the target. The five star views get
 * listeners that forward to onChangeOrderStatus, and the submit button forwards to submitbtnClick.
 * The same five stars are then gathered into a list. The fragment calls ButterKnife.inject after
 * inflating and ButterKnife.reset when its view is destroyed, which drive these two methods in
 * that order.
 */
package com.cytaria.bo.fragment.eval;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class EvaluateFragment$$ViewInjector<T extends com.cytaria.bo.fragment.eval.EvaluateFragment> implements ButterKnife.Injector<T> {

  /**
   * findRequiredView fails with the given description when the id is missing from source, so every
   * id used here must exist in the inflated layout. The target is final so the anonymous listeners
   * below can call back into it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.noScrollgridview, "field 'noScrollgridview'");
    target.noScrollgridview = finder.castView(view, R.id.noScrollgridview, "field 'noScrollgridview'");
    view = finder.findRequiredView(source, R.id.orderId, "field 'orderId'");
    target.orderId = finder.castView(view, R.id.orderId, "field 'orderId'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.tag, "field 'tag'");
    target.tag = finder.castView(view, R.id.tag, "field 'tag'");
    view = finder.findRequiredView(source, R.id.title_tv, "field 'title'");
    target.title = finder.castView(view, R.id.title_tv, "field 'title'");
    view = finder.findRequiredView(source, R.id.tc_name, "field 'name'");
    target.name = finder.castView(view, R.id.tc_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.single_money_tv, "field 'single_money'");
    target.single_money = finder.castView(view, R.id.single_money_tv, "field 'single_money'");
    view = finder.findRequiredView(source, R.id.num_tv, "field 'nums'");
    target.nums = finder.castView(view, R.id.num_tv, "field 'nums'");
    view = finder.findRequiredView(source, R.id.write_et, "field 'write_et'");
    target.write_et = finder.castView(view, R.id.write_et, "field 'write_et'");
    // Each star passes the clicked view on, so the single handler can tell which star was tapped
    // by its id; DebouncingOnClickListener lets one click through and ignores further clicks until
    // it re-enables itself.
    view = finder.findRequiredView(source, R.id.star_img_1, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onChangeOrderStatus(view);
        }
      });
    view = finder.findRequiredView(source, R.id.star_img_2, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onChangeOrderStatus(view);
        }
      });
    view = finder.findRequiredView(source, R.id.star_img_3, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onChangeOrderStatus(view);
        }
      });
    view = finder.findRequiredView(source, R.id.star_img_4, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onChangeOrderStatus(view);
        }
      });
    view = finder.findRequiredView(source, R.id.star_img_5, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onChangeOrderStatus(view);
        }
      });
    // The submit handler takes no arguments, so the clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.submitbtn, "method 'submitbtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.submitbtnClick();
        }
      });
    // The stars are looked up a second time for the list, in the order star_img_1 to star_img_5;
    // initStar relies on this order to light the first N stars for a rating of N.
    target.mOrderStatusViews = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.star_img_1, "field 'mOrderStatusViews'"), 
        finder.<ImageView>findRequiredView(source, R.id.star_img_2, "field 'mOrderStatusViews'"), 
        finder.<ImageView>findRequiredView(source, R.id.star_img_3, "field 'mOrderStatusViews'"), 
        finder.<ImageView>findRequiredView(source, R.id.star_img_4, "field 'mOrderStatusViews'"), 
        finder.<ImageView>findRequiredView(source, R.id.star_img_5, "field 'mOrderStatusViews'"));
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views and go away with
   * the view hierarchy.
   */
  @Override public void reset(T target) {
    target.noScrollgridview = null;
    target.orderId = null;
    target.money = null;
    target.img = null;
    target.tag = null;
    target.title = null;
    target.name = null;
    target.single_money = null;
    target.nums = null;
    target.write_et = null;
    target.mOrderStatusViews = null;
  }
}
