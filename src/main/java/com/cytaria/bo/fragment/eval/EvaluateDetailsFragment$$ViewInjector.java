/*
 * Binds the eList view of the inflated layout to the fragment's eList field on inject, where
 * findRequiredView demands that the view exist, and sets the field back to null on reset.
 */
package com.cytaria.bo.fragment.eval;

import android.view.View;

import butterknife.ButterKnife;

import com.cytaria.bo.R;
import com.cytaria.external.view.XListView;

public class EvaluateDetailsFragment$$ViewInjector<T extends EvaluateDetailsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.eList, "field 'eList'");
    target.eList = finder.castView(view, R.id.eList, "field 'eList'");
  }

  @Override public void reset(T target) {
    target.eList = null;
  }
}
