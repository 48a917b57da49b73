/*
 * Binds PopSendMessage's message field and emoji image from the inflated layout, requiring both
 * ids, and sets both fields back to null on reset.
 */
package com.cytaria.bo.view;

import android.view.View;

import butterknife.ButterKnife;

import com.cytaria.bo.R;

public class PopSendMessage$$ViewInjector<T extends com.cytaria.bo.view.PopSendMessage> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.msg_et, "field 'msg_et'");
    target.msg_et = finder.castView(view, R.id.msg_et, "field 'msg_et'");
    view = finder.findRequiredView(source, R.id.emoji_iv, "field 'emoji_iv'");
    target.emoji_iv = finder.castView(view, R.id.emoji_iv, "field 'emoji_iv'");
  }

  /**
   * Afterwards the public fields are null, so callers must not use them.
   */
  @Override public void reset(T target) {
    target.msg_et = null;
    target.emoji_iv = null;
  }
}
