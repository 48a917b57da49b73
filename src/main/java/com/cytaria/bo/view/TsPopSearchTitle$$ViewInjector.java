/*
 * Binds TsPopSearchTitle's single grid field from its inflated layout and clears it on reset.
 */
package com.cytaria.bo.view;

import android.view.View;

import butterknife.ButterKnife;

import com.cytaria.bo.R;

public class TsPopSearchTitle$$ViewInjector<T extends TsPopSearchTitle> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field name if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.search_area_grid, "field 'search_area_grid'");
    target.search_area_grid = finder.castView(view, R.id.search_area_grid, "field 'search_area_grid'");
  }

  @Override public void reset(T target) {
    target.search_area_grid = null;
  }
}
