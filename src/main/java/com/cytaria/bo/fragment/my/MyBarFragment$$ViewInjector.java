/*
 * Binds MyBarFragment's focus_gridview to the view with that id in source, failing if the view is
 * absent, and nulls the field again in reset.
 */
package com.cytaria.bo.fragment.my;

import android.view.View;

import butterknife.ButterKnife;

import com.cytaria.bo.R;

public class MyBarFragment$$ViewInjector<T extends com.cytaria.bo.fragment.my.MyBarFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.focus_gridview, "field 'focus_gridview'");
    target.focus_gridview = finder.castView(view, R.id.focus_gridview, "field 'focus_gridview'");
  }

  @Override public void reset(T target) {
    target.focus_gridview = null;
  }
}
