/*
 * Binds the view with id listview in the inflated layout to the fragment's mListView field on
 * inject, failing if that view is missing, and sets the field back to null on reset.
 */
package com.cytaria.bo.fragment.comment;

import android.view.View;

import butterknife.ButterKnife;

import com.cytaria.bo.R;
import com.cytaria.external.view.XListView;

public class CommentListFragment$$ViewInjector<T extends CommentListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.listview, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
