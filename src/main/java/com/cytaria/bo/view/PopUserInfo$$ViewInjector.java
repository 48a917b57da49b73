/*
 * Binds the fourteen views PopUserInfo uses to its fields from the inflated layout and wires the
 * close view's click to closeClick. reset clears the same fields.
 */
package com.cytaria.bo.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class PopUserInfo$$ViewInjector<T extends PopUserInfo> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair looks up a view by id, failing with the quoted description if it is missing. It
    // then casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.private_letter, "field 'private_letter'");
    target.private_letter = finder.castView(view, R.id.private_letter, "field 'private_letter'");
    view = finder.findRequiredView(source, R.id.heard_img_circle, "field 'heard_img_circle'");
    target.heard_img_circle = finder.castView(view, R.id.heard_img_circle, "field 'heard_img_circle'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.loc, "field 'loc'");
    target.loc = finder.castView(view, R.id.loc, "field 'loc'");
    view = finder.findRequiredView(source, R.id.focus, "field 'focus'");
    target.focus = finder.castView(view, R.id.focus, "field 'focus'");
    view = finder.findRequiredView(source, R.id.fans, "field 'fans'");
    target.fans = finder.castView(view, R.id.fans, "field 'fans'");
    view = finder.findRequiredView(source, R.id.use, "field 'use'");
    target.use = finder.castView(view, R.id.use, "field 'use'");
    view = finder.findRequiredView(source, R.id.pp, "field 'pp'");
    target.pp = finder.castView(view, R.id.pp, "field 'pp'");
    // The description names both the field and the method because this one view serves two
    // bindings.
    view = finder.findRequiredView(source, R.id.close, "field 'close' and method 'closeClick'");
    target.close = finder.castView(view, R.id.close, "field 'close'");
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // a quick double tap calls closeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.closeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.level_img, "field 'level_img'");
    target.level_img = finder.castView(view, R.id.level_img, "field 'level_img'");
    view = finder.findRequiredView(source, R.id.level_txt, "field 'level_txt'");
    target.level_txt = finder.castView(view, R.id.level_txt, "field 'level_txt'");
    view = finder.findRequiredView(source, R.id.add_favs, "field 'add_favs'");
    target.add_favs = finder.castView(view, R.id.add_favs, "field 'add_favs'");
    view = finder.findRequiredView(source, R.id.call_back, "field 'call_back'");
    target.call_back = finder.castView(view, R.id.call_back, "field 'call_back'");
    view = finder.findRequiredView(source, R.id.main_page, "field 'main_page'");
    target.main_page = finder.castView(view, R.id.main_page, "field 'main_page'");
  }

  /**
   * Only the fields are nulled; the click listener set in inject stays on the close view.
   */
  @Override public void reset(T target) {
    target.private_letter = null;
    target.heard_img_circle = null;
    target.username = null;
    target.loc = null;
    target.focus = null;
    target.fans = null;
    target.use = null;
    target.pp = null;
    target.close = null;
    target.level_img = null;
    target.level_txt = null;
    target.add_favs = null;
    target.call_back = null;
    target.main_page = null;
  }
}
