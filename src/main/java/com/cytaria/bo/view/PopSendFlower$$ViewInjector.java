/*
 * Binds PopSendFlower's scroll view and gift grid from the inflated layout and nulls them on
 * reset. The scroll view field is filled from the scrollView id and the grid from gridView1.
 */
package com.cytaria.bo.view;

import android.view.View;

import butterknife.ButterKnife;

import com.cytaria.bo.R;

public class PopSendFlower$$ViewInjector<T extends com.cytaria.bo.view.PopSendFlower> implements ButterKnife.Injector<T> {
  /**
   * Both lookups are required, so the layout must contain both ids.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'horizontalScrollView'");
    target.horizontalScrollView = finder.castView(view, R.id.scrollView, "field 'horizontalScrollView'");
    view = finder.findRequiredView(source, R.id.gridView1, "field 'gridView'");
    target.gridView = finder.castView(view, R.id.gridView1, "field 'gridView'");
  }

  @Override public void reset(T target) {
    target.horizontalScrollView = null;
    target.gridView = null;
  }
}
