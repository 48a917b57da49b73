/*
 * Connects the square screen's layout views to the fragment's fields and sends their events to its
 * handler methods. inject finds each required view in the source, casts it into the target field
 * and attaches a listener. reset clears those fields again. The fragment runs inject after it
 * inflates its layout and reset when its view is destroyed, so later callbacks there must check
 * the fields for null.
 */
package com.cytaria.bo.fragment.square;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;
import com.cytaria.external.view.XListView;

public class SquareFragment$$ViewInjector<T extends SquareFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.square_list, "field 'square_list' and method 'trans_llClick'");
    target.square_list = finder.castView(view, R.id.square_list, "field 'square_list'");
    // The touch listener returns what trans_llClick returns, so the list handles the touch itself
    // only when that method returns false.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View p0, MotionEvent p1) {
        return target.trans_llClick();
      }
    });
    view = finder.findRequiredView(source, R.id.emoji_titile_input, "field 'msg_et' and method 'txtFocus'");
    target.msg_et = finder.castView(view, R.id.emoji_titile_input, "field 'msg_et'");
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View p0, boolean p1) {
        target.txtFocus(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.emoji_ll, "field 'emoji_ll'");
    target.emoji_ll = finder.castView(view, R.id.emoji_ll, "field 'emoji_ll'");
    view = finder.findRequiredView(source, R.id.pager_ll, "field 'pager_ll'");
    target.pager_ll = finder.castView(view, R.id.pager_ll, "field 'pager_ll'");
    view = finder.findRequiredView(source, R.id.main_rl, "field 'main_rl'");
    target.main_rl = finder.castView(view, R.id.main_rl, "field 'main_rl'");
    // emoji_iv has no field, so it is looked up only to attach its click, and the debouncing
    // listener suppresses rapid repeat taps.
    view = finder.findRequiredView(source, R.id.emoji_iv, "method 'emoji_ivClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.emoji_ivClick();
        }
      });
  }

  /**
   * Only the five fields are cleared; the listeners stay on the views and still capture the
   * target.
   */
  @Override public void reset(T target) {
    target.square_list = null;
    target.msg_et = null;
    target.emoji_ll = null;
    target.pager_ll = null;
    target.main_rl = null;
  }
}
