/*
 * Binds the views of the fragment's inflated layout to its fields and connects focus, touch and
 * click listeners that forward each event to one handler method on the fragment, using
 * ButterKnife's Finder. inject runs when the fragment's view is created, and reset undoes the
 * field assignments when that view is torn down. Every id looked up here goes through
 * findRequiredView, so each one must be present in the layout that was passed as source.
 */
package com.cytaria.bo.fragment.msg;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class PrivateLetterAdminFragment$$ViewInjector<T extends PrivateLetterAdminFragment> implements ButterKnife.Injector<T> {
  @Override 
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the focus listener, and the description string is what
    // appears in the error if the id is missing or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.emoji_titile_input, "field 'mEditTextContent' and method 'txtFocus'");
    target.mEditTextContent = finder.castView(view, R.id.emoji_titile_input, "field 'mEditTextContent'");
    // Any gain or loss of focus on the input goes to txtFocus, which hides the emoji pager and the
    // gift scroller.
    view.setOnFocusChangeListener(
      new View.OnFocusChangeListener() {
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          target.txtFocus(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView' and method 'msgClick'");
    target.mListView = finder.castView(view, R.id.listview, "field 'mListView'");
    // The touch listener returns msgClick's result, and msgClick returns false, so the touch is
    // not consumed and the list still scrolls and receives clicks after the panels are hidden.
    view.setOnTouchListener(
      new android.view.View.OnTouchListener() {
        @Override public boolean onTouch(
          android.view.View p0,
          android.view.MotionEvent p1
        ) {
          return target.msgClick();
        }
      });
    view = finder.findRequiredView(source, R.id.emoji_pager, "field 'emojiPager'");
    target.emojiPager = finder.castView(view, R.id.emoji_pager, "field 'emojiPager'");
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    view = finder.findRequiredView(source, R.id.rl_bottom, "field 'rl_bottom'");
    target.rl_bottom = finder.castView(view, R.id.rl_bottom, "field 'rl_bottom'");
    view = finder.findRequiredView(source, R.id.pager_ll, "field 'pager_ll'");
    target.pager_ll = finder.castView(view, R.id.pager_ll, "field 'pager_ll'");
    // This view and the next two are bound only for their click handlers, and no field is kept.
    // The DebouncingOnClickListener suppresses rapid repeat taps, so a double tap calls the
    // handler once.
    view = finder.findRequiredView(source, R.id.btn_send, "method 'emoji_ivClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.emoji_ivClick();
        }
      });
    view = finder.findRequiredView(source, R.id.gift_send, "method 'gift_sendClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.gift_sendClick();
        }
      });
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.backbtn();
        }
      });
  }

  /**
   * Nulls exactly the seven fields that inject assigned. The listeners set on those views are not
   * removed here.
   */
  @Override public void reset(T target) {
    target.mEditTextContent = null;
    target.scrollView = null;
    target.mListView = null;
    target.emojiPager = null;
    target.top_menu_text_title = null;
    target.rl_bottom = null;
    target.pager_ll = null;
  }
}
