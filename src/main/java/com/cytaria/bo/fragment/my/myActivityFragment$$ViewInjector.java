/*
 * Binds the fragment's layout views to its fields and handlers. inject looks up each required view
 * by id, casts it into the matching field of the target and attaches touch, focus or debounced
 * click listeners that call back into the fragment; reset clears the field references again.
 * findRequiredView fails when an id is absent from the source, so every view listed here must
 * exist in the inflated layout.
 */
package com.cytaria.bo.fragment.my;

import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class myActivityFragment$$ViewInjector<T extends myActivityFragment> implements ButterKnife.Injector<T> {
  /**
   * Views are looked up one after another through the shared view variable, so each listener is
   * set on the view found just before it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.square_list, "field 'square_list' and method 'trans_llClick'");
    target.square_list = finder.castView(view, R.id.square_list, "field 'square_list'");
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View touchedView, MotionEvent event) {
        // The touch result comes straight from trans_llClick, so the fragment decides whether the
        // list consumes the touch.
        return target.trans_llClick();
      }
    });
    view = finder.findRequiredView(source, R.id.emoji_titile_input, "field 'msg_et' and method 'txtFocus'");
    target.msg_et = finder.castView(view, R.id.emoji_titile_input, "field 'msg_et'");
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View focusedView, boolean hasFocus) {
        target.txtFocus(focusedView, hasFocus);
      }
    });
    view = finder.findRequiredView(source, R.id.emoji_ll, "field 'emoji_ll'");
    target.emoji_ll = finder.castView(view, R.id.emoji_ll, "field 'emoji_ll'");
    view = finder.findRequiredView(source, R.id.pager_ll, "field 'pager_ll'");
    target.pager_ll = finder.castView(view, R.id.pager_ll, "field 'pager_ll'");
    view = finder.findRequiredView(source, R.id.main_rl, "field 'main_rl'");
    target.main_rl = finder.castView(view, R.id.main_rl, "field 'main_rl'");
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    // emoji_iv and backbtn are bound only to methods; no field holds them, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.emoji_iv, "method 'emoji_ivClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.emoji_ivClick();
        }
      });
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clickedView
        ) {
          target.backbtn();
        }
      });
  }

  /**
   * Only the field references are nulled; listeners already set on the views stay attached.
   */
  @Override public void reset(T target) {
    target.square_list = null;
    target.msg_et = null;
    target.emoji_ll = null;
    target.pager_ll = null;
    target.main_rl = null;
    target.top_menu_text_title = null;
  }
}
