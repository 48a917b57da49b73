/*
 * Binds the profile fragment's layout views to its fields and connects its click handlers, then
 * clears those fields again. inject looks up each id in source with findRequiredView and casts it
 * to the field's type with castView. For four ids it also attaches a DebouncingOnClickListener
 * that forwards to a handler method on the fragment. reset nulls the same thirteen view fields,
 * and the fragment calls it from onDestroyView after inject ran in onCreateView.
 */
package com.cytaria.bo.fragment.anchor;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class AnchorWaitingFragment$$ViewInjector<T extends AnchorWaitingFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field that needed it, so a layout lacking any of these ids stops injection at that point.
    view = finder.findRequiredView(source, R.id.recommend_gv, "field 'recommend_gv'");
    target.recommend_gv = finder.castView(view, R.id.recommend_gv, "field 'recommend_gv'");
    view = finder.findRequiredView(source, R.id.dynamic_list, "field 'dynamic_list'");
    target.dynamic_list = finder.castView(view, R.id.dynamic_list, "field 'dynamic_list'");
    view = finder.findRequiredView(source, R.id.back_iv, "field 'back_iv' and method 'backClick'");
    target.back_iv = finder.castView(view, R.id.back_iv, "field 'back_iv'");
    // The listener goes on the view found just above, so it must be attached before the local view
    // is reassigned to the next id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores rapid repeat clicks and calls doClick once, so the
        // handler does not run twice for a double tap.
        @Override public void doClick(
          View p0
        ) {
          target.backClick();
        }
      });
    view = finder.findRequiredView(source, R.id.anchor_head_iv, "field 'anchor_head_iv'");
    target.anchor_head_iv = finder.castView(view, R.id.anchor_head_iv, "field 'anchor_head_iv'");
    view = finder.findRequiredView(source, R.id.like_tv, "field 'like_tv'");
    target.like_tv = finder.castView(view, R.id.like_tv, "field 'like_tv'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.pro, "field 'pro'");
    target.pro = finder.castView(view, R.id.pro, "field 'pro'");
    view = finder.findRequiredView(source, R.id.city, "field 'city'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // This lookup both fills the zan_iv field and supplies the view for zan_ivClick, which is why
    // its description names the field and the method.
    view = finder.findRequiredView(source, R.id.zan_iv, "field 'zan_iv' and method 'zan_ivClick'");
    target.zan_iv = finder.castView(view, R.id.zan_iv, "field 'zan_iv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.zan_ivClick();
        }
      });
    view = finder.findRequiredView(source, R.id.like_iv, "field 'like_iv' and method 'like_ivClick'");
    target.like_iv = finder.castView(view, R.id.like_iv, "field 'like_iv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.like_ivClick();
        }
      });
    view = finder.findRequiredView(source, R.id.anchor_head_rl, "field 'anchor_head_rl'");
    target.anchor_head_rl = finder.castView(view, R.id.anchor_head_rl, "field 'anchor_head_rl'");
    // share_iv is looked up only to attach its click handler; no field holds it, so reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.share_iv, "method 'share_ivClikc'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.share_ivClikc();
        }
      });
  }

  /**
   * Only the fields are cleared here; the click listeners stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.recommend_gv = null;
    target.dynamic_list = null;
    target.back_iv = null;
    target.anchor_head_iv = null;
    target.like_tv = null;
    target.name = null;
    target.age = null;
    target.pro = null;
    target.city = null;
    target.content = null;
    target.zan_iv = null;
    target.like_iv = null;
    target.anchor_head_rl = null;
  }
}
