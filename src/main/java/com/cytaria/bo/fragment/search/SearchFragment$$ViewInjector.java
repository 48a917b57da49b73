/*
 * Binds the search screen's views to SearchFragment fields and wires its click handlers. inject
 * looks up each required view in source, casts it to the field's type and stores it on target. The
 * three tab views each get a debouncing listener that calls onChangeOrderStatus, and cancel gets
 * one that calls cancelClick. The tabs and their indicators are also gathered into two lists in
 * matching order, so the same index in both lists refers to one tab and its indicator. reset
 * clears the view fields once the fragment's view is gone.
 */
package com.cytaria.bo.fragment.search;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class SearchFragment$$ViewInjector<T extends SearchFragment> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error when an id is absent from source; the description string
   * names the field or method that needed it, so the message points at the right binding.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.hot_ll, "field 'hot_ll'");
    target.hot_ll = (LinearLayout) finder.castView(view, R.id.hot_ll, "field 'hot_ll'");
    view = (View) finder.findRequiredView(source, R.id.anchor_list, "field 'anchor_list'");
    target.anchor_list = (GridView) finder.castView(view, R.id.anchor_list, "field 'anchor_list'");
    view = (View) finder.findRequiredView(source, R.id.anchor_search_words, "field 'anchor_search_words'");
    target.anchor_search_words = (GridView) finder.castView(view, R.id.anchor_search_words, "field 'anchor_search_words'");
    view = (View) finder.findRequiredView(source, R.id.index_search_edit, "field 'index_search_edit'");
    target.index_search_edit = (EditText) finder.castView(view, R.id.index_search_edit, "field 'index_search_edit'");
    // All three tabs route to the same method, which switches on the clicked view's id to tell
    // them apart.
    view = (View) finder.findRequiredView(source, R.id.tv_gp1, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_gp2, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.tv_gp3, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    // The cancel view takes no argument in its target method, so the clicked view p0 is not passed
    // on.
    view = (View) finder.findRequiredView(source, R.id.cancel, "method 'cancelClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cancelClick();
        }
      });
    // The order tv_gp1, tv_gp2, tv_gp3 must match the indicator list below, because initUI uses a
    // tab's list index to find its indicator.
    target.mOrderStatusViews = ButterKnife.Finder.listOf(
        (TextView) finder.findRequiredView(source, R.id.tv_gp1, "field 'mOrderStatusViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_gp2, "field 'mOrderStatusViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_gp3, "field 'mOrderStatusViews'")
    );
    target.mOrderStatusViewIndicators = ButterKnife.Finder.listOf(
        (View) finder.findRequiredView(source, R.id.tv_indicator1, "field 'mOrderStatusViewIndicators'"), 
        (View) finder.findRequiredView(source, R.id.tv_indicator2, "field 'mOrderStatusViewIndicators'"), 
        (View) finder.findRequiredView(source, R.id.tv_indicator3, "field 'mOrderStatusViewIndicators'")
    );
  }

  /**
   * Only the fields are nulled here; SearchFragment.onDestroyView reaches this through
   * ButterKnife.reset, and callback checks anchor_list for null afterwards.
   */
  @Override public void reset(T target) {
    target.hot_ll = null;
    target.anchor_list = null;
    target.anchor_search_words = null;
    target.index_search_edit = null;
    target.mOrderStatusViews = null;
    target.mOrderStatusViewIndicators = null;
  }
}
