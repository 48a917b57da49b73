/*
 * Binds and clears the fragment's list view for Butter Knife: inject finds the required
 * main_page_grid view in the source and casts it into the target field, and reset nulls that
 * field.
 */
package com.cytaria.bo.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.cytaria.bo.R;
import com.cytaria.external.view.XListView;

// Generated code from Butter Knife. Do not modify!
public class NewHomeFragment$$ViewInjector<T extends com.cytaria.bo.fragment.NewHomeFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_page_grid, "field 'main_page_grid'");
    target.main_page_grid = (XListView) finder.castView(view, R.id.main_page_grid, "field 'main_page_grid'");
  }

  @Override public void reset(T target) {
    target.main_page_grid = null;
  }
}
