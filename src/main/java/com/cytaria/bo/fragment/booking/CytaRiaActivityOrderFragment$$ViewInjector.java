/*
 * Connects the booking order fragment's fields and click handlers to views in its inflated layout.
 * inject finds each required view by id, casts it into the matching field on the target, and
 * attaches debounced click listeners that call the target's submit_ll, backbtnClick and share
 * methods. reset clears the same nine fields; the fragment calls it from onDestroyView.
 */
package com.cytaria.bo.fragment.booking;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;
import com.cytaria.tframework.view.abview.AbSlidingPlayView;

public class CytaRiaActivityOrderFragment$$ViewInjector<T extends CytaRiaActivityOrderFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws if the id is not in the source hierarchy, and the quoted description
   * names the failing field or method in that error. So the layout must contain every id listed
   * here.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar_title_tv, "field 'bar_title_tv'");
    // castView casts the found view to the field's declared type, and a type mismatch fails with
    // the same description.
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
    view = finder.findRequiredView(source, R.id.price_tv, "field 'price_tv'");
    target.price_tv = finder.castView(view, R.id.price_tv, "field 'price_tv'");
    view = finder.findRequiredView(source, R.id.main_adlist_1, "field 'mAdlist1'");
    target.mAdlist1 = finder.castView(view, R.id.main_adlist_1, "field 'mAdlist1'");
    // The description says method because this view is not stored in a field. It is looked up only
    // so a click listener can be attached to it.
    view = finder.findRequiredView(source, R.id.submit_ll, "method 'submit_ll'");
    // The debouncing listener ignores further clicks until it re-enables itself on the next posted
    // frame, which limits bursts of repeated taps.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.submit_ll();
        }
      });
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.backbtnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.share, "method 'share'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.share();
        }
      });
  }

  /**
   * Only the nine view fields are nulled here; the click listeners attached in inject stay on
   * their views.
   */
  @Override public void reset(T target) {
    target.bar_title_tv = null;
    target.title = null;
    target.time = null;
    target.price = null;
    target.num_et = null;
    target.tel_et = null;
    target.nick_et = null;
    target.price_tv = null;
    target.mAdlist1 = null;
  }
}
