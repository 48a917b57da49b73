/*
 * Binds the eight views of ClubSearchPopTitle from an inflated layout and clears them again.
 * inject looks up each id in source and stores the cast view in the matching field, and reset sets
 * every one of those fields back to null.
 */
package com.cytaria.bo.view;

import android.view.View;

import butterknife.ButterKnife;

import com.cytaria.bo.R;

public class ClubSearchPopTitle$$ViewInjector<T extends com.cytaria.bo.view.ClubSearchPopTitle> implements ButterKnife.Injector<T> {
  /**
   * Each lookup is required, so a layout missing any of these ids makes injection fail rather than
   * leave a field null. castView also checks the found view against the field's type.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.by_catary, "field 'by_catary'");
    target.by_catary = finder.castView(view, R.id.by_catary, "field 'by_catary'");
    view = finder.findRequiredView(source, R.id.by_area, "field 'by_area'");
    target.by_area = finder.castView(view, R.id.by_area, "field 'by_area'");
    view = finder.findRequiredView(source, R.id.by_lasten, "field 'by_lasten'");
    target.by_lasten = finder.castView(view, R.id.by_lasten, "field 'by_lasten'");
    view = finder.findRequiredView(source, R.id.by_hotest, "field 'by_hotest'");
    target.by_hotest = finder.castView(view, R.id.by_hotest, "field 'by_hotest'");
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    view = finder.findRequiredView(source, R.id.by_catary_img, "field 'by_catary_img'");
    target.by_catary_img = finder.castView(view, R.id.by_catary_img, "field 'by_catary_img'");
    view = finder.findRequiredView(source, R.id.by_area_img, "field 'by_area_img'");
    target.by_area_img = finder.castView(view, R.id.by_area_img, "field 'by_area_img'");
    view = finder.findRequiredView(source, R.id.by_catary_item, "field 'by_catary_item'");
    target.by_catary_item = finder.castView(view, R.id.by_catary_item, "field 'by_catary_item'");
  }

  /**
   * Drops the references so the popup no longer holds the views once they are discarded.
   */
  @Override public void reset(T target) {
    target.by_catary = null;
    target.by_area = null;
    target.by_lasten = null;
    target.by_hotest = null;
    target.all = null;
    target.by_catary_img = null;
    target.by_area_img = null;
    target.by_catary_item = null;
  }
}
