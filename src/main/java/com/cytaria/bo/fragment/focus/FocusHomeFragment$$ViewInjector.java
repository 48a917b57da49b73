/*
 * Binds the main_page_grid list view from the inflated layout onto the fragment's field when
 * injecting, and sets that field back to null on reset, so the fragment's view reference lives
 * only between these two calls.
 */
package com.cytaria.bo.fragment.focus;

import android.view.View;

import butterknife.ButterKnife;

import com.cytaria.bo.R;
import com.cytaria.external.view.XListView;

public class FocusHomeFragment$$ViewInjector<T extends FocusHomeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_page_grid, "field 'main_page_grid'");
    target.main_page_grid = finder.castView(view, R.id.main_page_grid, "field 'main_page_grid'");
  }

  @Override public void reset(T target) {
    target.main_page_grid = null;
  }
}
