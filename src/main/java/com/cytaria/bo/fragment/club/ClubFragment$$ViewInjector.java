/*
 * Binds the club list and search bar from the inflated layout into ClubFragment's fields and sends
 * search bar clicks, debounced by ButterKnife's listener, to search_llClick; reset clears both
 * fields.
 */
package com.cytaria.bo.fragment.club;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class ClubFragment$$ViewInjector<T extends com.cytaria.bo.fragment.club.ClubFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // club_grid has no handler here; its pull gestures are hooked up by the fragment itself.
    view = finder.findRequiredView(source, R.id.club_grid, "field 'club_grid'");
    target.club_grid = finder.castView(view, R.id.club_grid, "field 'club_grid'");
    view = finder.findRequiredView(source, R.id.search_ll, "field 'search_ll' and method 'search_llClick'");
    target.search_ll = finder.castView(view, R.id.search_ll, "field 'search_ll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.search_llClick();
        }
      });
  }

  /**
   * Only the two field references are cleared; the search bar's click listener stays on the view.
   */
  @Override public void reset(T target) {
    target.club_grid = null;
    target.search_ll = null;
  }
}
