/*
 * Looks up the ranking layout's views in a source through the Finder, stores them in
 * RankingFragment's fields, and routes clicks to the fragment's handlers. The clicks it routes are
 * list item clicks and clicks on the three period tabs. inject must run before the fragment
 * touches any of these fields, and reset undoes the field assignments.
 */
package com.cytaria.bo.fragment.rank;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;
import com.cytaria.external.view.XListView;

public class RankingFragment$$ViewInjector<T extends com.cytaria.bo.fragment.rank.RankingFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the source, so a
    // missing list stops injection here rather than leaving a null field behind.
    view = finder.findRequiredView(source, R.id.square_list, "field 'square_list' and method 'onItemClick'");
    target.square_list = finder.<XListView>castView(view, R.id.square_list, "field 'square_list'");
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
    // The day, week and month tabs all call onChangeOrderStatus, and the handler tells them apart
    // by the clicked view's id.
    view = finder.findRequiredView(source, R.id.day_tv, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.week_tv, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.month_tv, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    // The list order is day, week, month, which matches the indicator order below; initSeg pairs
    // each tab with the indicator at the same index.
    target.mStatusViews = ButterKnife.Finder.listOf(
        (TextView) finder.findRequiredView(source, R.id.day_tv, "field 'mStatusViews'"), 
        (TextView) finder.findRequiredView(source, R.id.week_tv, "field 'mStatusViews'"), 
        (TextView) finder.findRequiredView(source, R.id.month_tv, "field 'mStatusViews'")
    );
    target.mStatusViewIndicators = ButterKnife.Finder.listOf(
        finder.findRequiredView(source, R.id.tv_indicator1, "field 'mStatusViewIndicators'"), 
        finder.findRequiredView(source, R.id.tv_indicator2, "field 'mStatusViewIndicators'"), 
        finder.findRequiredView(source, R.id.tv_indicator3, "field 'mStatusViewIndicators'")
    );
  }

  /**
   * Nulling square_list here is what makes the fragment's list callback return early for replies
   * that arrive after its view is destroyed.
   */
  @Override public void reset(T target) {
    target.square_list = null;
    target.mStatusViews = null;
    target.mStatusViewIndicators = null;
  }
}
