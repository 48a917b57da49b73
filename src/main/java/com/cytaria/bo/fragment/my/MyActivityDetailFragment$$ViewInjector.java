/*
 * Binds MyActivityDetailFragment's annotated views and click handlers to a layout, and unbinds
 * them afterwards. inject looks up each required view by id in source and casts it into the
 * matching target field. It also wires the submit, back and share clicks to the fragment's
 * methods. reset nulls the fields again, which is how the fragment can tell that its view is gone.
 */
package com.cytaria.bo.fragment.my;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class MyActivityDetailFragment$$ViewInjector<T extends com.cytaria.bo.fragment.my.MyActivityDetailFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the quoted description, when the id is absent from source, so
    // every view listed here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.bar_title_tv, "field 'bar_title_tv'");
    target.bar_title_tv = finder.castView(view, R.id.bar_title_tv, "field 'bar_title_tv'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
    view = finder.findRequiredView(source, R.id.num_et, "field 'num_et'");
    target.num_et = finder.castView(view, R.id.num_et, "field 'num_et'");
    view = finder.findRequiredView(source, R.id.tel_et, "field 'tel_et'");
    target.tel_et = finder.castView(view, R.id.tel_et, "field 'tel_et'");
    view = finder.findRequiredView(source, R.id.nick_et, "field 'nick_et'");
    target.nick_et = finder.castView(view, R.id.nick_et, "field 'nick_et'");
    // submit_ll is both a field and a click target, so this one lookup feeds both the cast and the
    // listener below.
    view = finder.findRequiredView(source, R.id.submit_ll, "field 'submit_ll' and method 'submit_ll'");
    target.submit_ll = finder.castView(view, R.id.submit_ll, "field 'submit_ll'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches submit_ll only
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit_ll();
        }
      });
    view = finder.findRequiredView(source, R.id.main_adlist_1, "field 'mAdlist1'");
    target.mAdlist1 = finder.castView(view, R.id.main_adlist_1, "field 'mAdlist1'");
    // backbtn and share are bound only for clicks, so they get no field and reset has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.backbtnClick();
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
   * Nulling these fields is what lets the fragment's detail callback see bar_title_tv as null and
   * stop once the view has been destroyed.
   */
  @Override public void reset(T target) {
    target.bar_title_tv = null;
    target.title = null;
    target.time = null;
    target.price = null;
    target.num_et = null;
    target.tel_et = null;
    target.nick_et = null;
    target.submit_ll = null;
    target.mAdlist1 = null;
  }
}
