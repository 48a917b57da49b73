/*
 * Binds the five views that PopSetMeal's constructor fills, looking each up by id in the inflated
 * layout and casting it to the field's type. It also nulls the same fields on reset.
 */
package com.cytaria.bo.view;

import android.view.View;

import butterknife.ButterKnife;

import com.cytaria.bo.R;

public class PopSetMeal$$ViewInjector<T extends PopSetMeal> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so the layout
    // must contain every one of these ids.
    view = finder.findRequiredView(source, R.id.grid, "field 'grid'");
    target.grid = finder.castView(view, R.id.grid, "field 'grid'");
    view = finder.findRequiredView(source, R.id.no_data_tv, "field 'no_data_tv'");
    target.no_data_tv = finder.castView(view, R.id.no_data_tv, "field 'no_data_tv'");
    view = finder.findRequiredView(source, R.id.in_data_ll, "field 'in_data_ll'");
    target.in_data_ll = finder.castView(view, R.id.in_data_ll, "field 'in_data_ll'");
    view = finder.findRequiredView(source, R.id.total_cost, "field 'total_cost'");
    target.total_cost = finder.castView(view, R.id.total_cost, "field 'total_cost'");
    view = finder.findRequiredView(source, R.id.total_now, "field 'total_now'");
    target.total_now = finder.castView(view, R.id.total_now, "field 'total_now'");
  }

  /**
   * Undoes inject by nulling each bound field, so the popup no longer holds references to the
   * views.
   */
  @Override public void reset(T target) {
    target.grid = null;
    target.no_data_tv = null;
    target.in_data_ll = null;
    target.total_cost = null;
    target.total_now = null;
  }
}
