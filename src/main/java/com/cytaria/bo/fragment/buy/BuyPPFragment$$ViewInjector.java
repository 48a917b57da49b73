/*
 * Binds the recharge fragment's views from an inflated layout into its fields and wires their
 * events to its handler methods. Each view is looked up by id, cast into the target's field, and
 * then given a listener, so one lookup serves both field and handler. The three button listeners
 * are ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks. reset clears the
 * five fields when the view is torn down.
 */
package com.cytaria.bo.fragment.buy;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class BuyPPFragment$$ViewInjector<T extends com.cytaria.bo.fragment.buy.BuyPPFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes this description if the layout has no
    // view with that id.
    view = finder.findRequiredView(source, R.id.coin_list, "field 'coin_list' and method 'onItemClick'");
    // The same view is then cast to AdapterView for the listener, so the item click reaches
    // target.onItemClick with the list's own arguments.
    target.coin_list = finder.castView(view, R.id.coin_list, "field 'coin_list'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    view = finder.findRequiredView(source, R.id.alipay_pay, "field 'alipay_pay' and method 'alipay_payClick'");
    target.alipay_pay = finder.castView(view, R.id.alipay_pay, "field 'alipay_pay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.alipay_payClick();
        }
      });
    view = finder.findRequiredView(source, R.id.wx_pay, "field 'wx_pay' and method 'Click'");
    target.wx_pay = finder.castView(view, R.id.wx_pay, "field 'wx_pay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.Click();
        }
      });
    view = finder.findRequiredView(source, R.id.pp_num, "field 'pp_num'");
    target.pp_num = finder.castView(view, R.id.pp_num, "field 'pp_num'");
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    // The back button has no field, so it is only looked up for its click listener and reset
    // leaves nothing to clear for it.
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backclick();
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners set in inject stay on the views.
   */
  @Override public void reset(T target) {
    target.coin_list = null;
    target.alipay_pay = null;
    target.wx_pay = null;
    target.pp_num = null;
    target.top_menu_text_title = null;
  }
}
