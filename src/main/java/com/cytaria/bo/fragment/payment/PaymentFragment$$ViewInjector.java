/*
 * Binds the payment screen's views and click handlers into a PaymentFragment. inject looks up each
 * required view in the inflated source, casts it into the matching fragment field, and wires three
 * layout ids to fragment methods through debouncing click listeners. reset clears only the field
 * references, so it belongs after the view hierarchy is discarded.
 */
package com.cytaria.bo.fragment.payment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class PaymentFragment$$ViewInjector<T extends com.cytaria.bo.fragment.payment.PaymentFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // names the field or method in that failure message.
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tv_order_id'");
    target.tv_order_id = finder.castView(view, R.id.tv_order_id, "field 'tv_order_id'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.ali, "field 'ali'");
    target.ali = finder.castView(view, R.id.ali, "field 'ali'");
    view = finder.findRequiredView(source, R.id.wx, "field 'wx'");
    target.wx = finder.castView(view, R.id.wx, "field 'wx'");
    view = finder.findRequiredView(source, R.id.mssage, "field 'mssage'");
    target.mssage = finder.castView(view, R.id.mssage, "field 'mssage'");
    // The payment-row and submit views have no field, so each is looked up only long enough to
    // attach its listener.
    view = finder.findRequiredView(source, R.id.ll_zffs1, "method 'll_zffs1Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.ll_zffs1Click();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_zffs2, "method 'll_zffs2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.ll_zffs2();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'subClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.subClick();
      }
    });
  }

  /**
   * Only the five fields are nulled; the click listeners stay attached to the views themselves.
   */
  @Override public void reset(T target) {
    target.tv_order_id = null;
    target.money = null;
    target.ali = null;
    target.wx = null;
    target.mssage = null;
  }
}
