/*
 * Binds the views of PrivateLetterFragment's layout to its fields and forwards their events to its
 * methods. inject looks up each view by id under source, stores it in the matching field, and
 * attaches focus, touch, item-click or click listeners that call straight into the target. reset
 * later clears those fields so the fragment stops holding views after its view is torn down. The
 * fragment calls inject with its inflated root view before touching any bound field.
 */
package com.cytaria.bo.fragment.msg;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class PrivateLetterFragment$$ViewInjector<T extends PrivateLetterFragment> implements ButterKnife.Injector<T> {

  /**
   * Every lookup uses findRequiredView, so the layout must contain all ten ids; the quoted text
   * names the field or method in the error raised when an id is missing.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.emoji_titile_input, "field 'mEditTextContent' and method 'txtFocus'");
    // castView casts the found view to the declared type of the field, here EditText.
    target.mEditTextContent = finder.castView(view, R.id.emoji_titile_input, "field 'mEditTextContent'");
    view.setOnFocusChangeListener(
      new android.view.View.OnFocusChangeListener() {
        @Override public void onFocusChange(
          android.view.View p0,
          boolean p1
        ) {
          // Fires on both gaining and losing focus; the boolean tells which.
          target.txtFocus(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.listview, "field 'mListView' and method 'msgClick'");
    target.mListView = finder.castView(view, R.id.listview, "field 'mListView'");
    // The touch listener returns whatever msgClick returns, so msgClick decides whether the list
    // consumes the touch.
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
    view = finder.findRequiredView(source, R.id.pager_ll, "field 'pager_ll'");
    target.pager_ll = finder.castView(view, R.id.pager_ll, "field 'pager_ll'");
    view = finder.findRequiredView(source, R.id.gridView1, "field 'gridView' and method 'onItemClick'");
    target.gridView = finder.castView(view, R.id.gridView1, "field 'gridView'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          target.onItemClick(p0, p1, p2, p3);
        }
      });
    // btn_send, gift_send and backbtn are bound only to methods and have no fields, so reset
    // leaves them alone.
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
   * Only the seven field references are nulled; listeners stay on the views, and callbacks that
   * arrive later must check these fields for null.
   */
  @Override public void reset(T target) {
    target.mEditTextContent = null;
    target.scrollView = null;
    target.mListView = null;
    target.emojiPager = null;
    target.top_menu_text_title = null;
    target.pager_ll = null;
    target.gridView = null;
  }
}
