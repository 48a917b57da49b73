/*
 * Binds MyBlocksFragment's block_grid to the view with that id in source, failing if the view is
 * missing, and nulls the field in reset.
 */
package com.cytaria.bo.fragment.my;

import android.view.View;

import butterknife.ButterKnife;

import com.cytaria.bo.R;

public class MyBlocksFragment$$ViewInjector<T extends com.cytaria.bo.fragment.my.MyBlocksFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.block_grid, "field 'block_grid'");
    target.block_grid = finder.castView(view, R.id.block_grid, "field 'block_grid'");
  }

  @Override public void reset(T target) {
    target.block_grid = null;
  }
}
