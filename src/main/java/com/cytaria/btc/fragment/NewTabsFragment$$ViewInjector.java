/*
 * Binds NewTabsFragment's views from a layout source. It reads the tab-four badge, gathers the tab
 * images and texts into lists in tab order, and sends clicks on the four tab containers to
 * onSelectTab. reset clears the bound fields again.
 */
package com.cytaria.btc.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class NewTabsFragment$$ViewInjector<T extends com.cytaria.btc.fragment.NewTabsFragment> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so all listed ids must exist.
    view = finder.findRequiredView(source, R.id.tab_four_point, "field 'tab_four_point'");
    target.tab_four_point = finder.castView(view, R.id.tab_four_point, "field 'tab_four_point'");
    // The local view is reused for each container. Each container gets its own listener that
    // forwards the clicked view, so onSelectTab can tell the tabs apart by id.
    view = finder.findRequiredView(source, R.id.tab_one, "method 'onSelectTab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSelectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_two, "method 'onSelectTab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSelectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_three, "method 'onSelectTab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSelectTab(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tab_four, "method 'onSelectTab'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onSelectTab(p0);
        }
      });
    // The list order is one to four, matching the index order of mTabImageIds and
    // mTabImageIdsSelected, which onSelectTab relies on.
    target.mTabImages = ButterKnife.Finder.listOf(
      (android.widget.ImageView) finder.findRequiredView(source, R.id.tab_one_image, "field 'mTabImages'"), 
      (android.widget.ImageView) finder.findRequiredView(source, R.id.tab_two_image, "field 'mTabImages'"), 
      (android.widget.ImageView) finder.findRequiredView(source, R.id.tab_three_image, "field 'mTabImages'"), 
      (android.widget.ImageView) finder.findRequiredView(source, R.id.tab_four_image, "field 'mTabImages'")
    );
    target.mTabTexts = ButterKnife.Finder.listOf(
      (android.widget.TextView) finder.findRequiredView(source, R.id.tab_one_text, "field 'mTabTexts'"), 
      (android.widget.TextView) finder.findRequiredView(source, R.id.tab_two_text, "field 'mTabTexts'"), 
      (android.widget.TextView) finder.findRequiredView(source, R.id.tab_three_text, "field 'mTabTexts'"), 
      (android.widget.TextView) finder.findRequiredView(source, R.id.tab_four_text, "field 'mTabTexts'")
    );
  }

  /**
   * Run from onDestroyView through ButterKnife.reset. It drops the fields but leaves the click
   * listeners on the old views.
   */
  @Override public void reset(T target) {
    target.tab_four_point = null;
    target.mTabImages = null;
    target.mTabTexts = null;
  }
}
