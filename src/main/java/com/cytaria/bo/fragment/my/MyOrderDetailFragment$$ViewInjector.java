/*
 * Binds the views of a MyOrderDetailFragment layout to the fragment's fields and click methods;
 * ButterKnife.inject finds this class by the fragment's class name and calls inject, and
 * ButterKnife.reset calls reset. inject looks up each view by id in the source, casts it to the
 * field's declared type and stores it on the target. reset nulls the same fields, and the fragment
 * relies on those nulls after its view is destroyed.
 */
package com.cytaria.bo.fragment.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class MyOrderDetailFragment$$ViewInjector<T extends com.cytaria.bo.fragment.my.MyOrderDetailFragment> implements ButterKnife.Injector<T> {
  /**
   * Binds fifteen fields, and adds click listeners to three views: submit_ll, back and share,
   * where back and share get no field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string passed to each lookup only names the field in the error ButterKnife
    // throws when the id is absent from the layout, so a missing required view fails inject
    // itself.
    view = finder.findRequiredView(source, R.id.main_adlist_1, "field 'mAdlist1'");
    target.mAdlist1 = finder.castView(view, R.id.main_adlist_1, "field 'mAdlist1'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.cate_img_1, "field 'cate_img_1'");
    target.cate_img_1 = finder.castView(view, R.id.cate_img_1, "field 'cate_img_1'");
    view = finder.findRequiredView(source, R.id.cate_tx_1, "field 'cate_tx_1'");
    target.cate_tx_1 = finder.castView(view, R.id.cate_tx_1, "field 'cate_tx_1'");
    view = finder.findRequiredView(source, R.id.cate_img_2, "field 'cate_img_2'");
    target.cate_img_2 = finder.castView(view, R.id.cate_img_2, "field 'cate_img_2'");
    view = finder.findRequiredView(source, R.id.cate_tx_2, "field 'cate_tx_2'");
    target.cate_tx_2 = finder.castView(view, R.id.cate_tx_2, "field 'cate_tx_2'");
    view = finder.findRequiredView(source, R.id.cate_img_3, "field 'cate_img_3'");
    target.cate_img_3 = finder.castView(view, R.id.cate_img_3, "field 'cate_img_3'");
    view = finder.findRequiredView(source, R.id.cate_tx_3, "field 'cate_tx_3'");
    target.cate_tx_3 = finder.castView(view, R.id.cate_tx_3, "field 'cate_tx_3'");
    // submit_ll is looked up once but used twice, so its description names both the field and its
    // click method.
    view = finder.findRequiredView(source, R.id.submit_ll, "field 'submit_ll' and method 'submit_llClick'");
    target.submit_ll = finder.castView(view, R.id.submit_ll, "field 'submit_ll'");
    // The debouncing listener drops a second click that comes before it re-enables itself, so a
    // double tap runs submit_llClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit_llClick();
        }
      });
    view = finder.findRequiredView(source, R.id.taocan, "field 'taocan'");
    target.taocan = finder.castView(view, R.id.taocan, "field 'taocan'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.num, "field 'num'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.btn_txt, "field 'btn_txt'");
    target.btn_txt = finder.castView(view, R.id.btn_txt, "field 'btn_txt'");
    // Only the listener keeps a reference to these views, so back and share have nothing to clear
    // in reset.
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
    view = finder.findRequiredView(source, R.id.share, "method 'share'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.share();
        }
      });
  }

  /**
   * Clears only the fifteen fields; the three click listeners stay on their views, and they still
   * hold the target.
   */
  @Override public void reset(T target) {
    target.mAdlist1 = null;
    target.title = null;
    target.cate_img_1 = null;
    target.cate_tx_1 = null;
    target.cate_img_2 = null;
    target.cate_tx_2 = null;
    target.cate_img_3 = null;
    target.cate_tx_3 = null;
    target.submit_ll = null;
    target.taocan = null;
    target.time = null;
    target.num = null;
    target.tel = null;
    target.name = null;
    target.btn_txt = null;
  }
}
