/*
 * Binds the report fragment's four views from a root and wires its two buttons: the left button
 * calls cancel() and the right button calls sure(). Both use ButterKnife's debouncing listener, so
 * a quick double tap fires only once. reset() clears all four view fields so the fragment holds no
 * views after its view is destroyed.
 */
package com.cytaria.bo.fragment.user;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class UserReportFragment$$ViewInjector<T extends UserReportFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description string in its message when the id is missing
    // from the layout, so a layout without left_btn breaks at injection time.
    view = finder.findRequiredView(source, R.id.left_btn, "field 'left_btn' and method 'cancel'");
    target.left_btn = finder.castView(view, R.id.left_btn, "field 'left_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.cancel();
        }
      });
    view = finder.findRequiredView(source, R.id.center_title, "field 'center_title'");
    target.center_title = finder.castView(view, R.id.center_title, "field 'center_title'");
    view = finder.findRequiredView(source, R.id.right_btn, "field 'right_btn' and method 'sure'");
    target.right_btn = finder.castView(view, R.id.right_btn, "field 'right_btn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sure();
        }
      });
    view = finder.findRequiredView(source, R.id.reason, "field 'reason'");
    target.reason = finder.castView(view, R.id.reason, "field 'reason'");
  }

  @Override public void reset(T target) {
    target.left_btn = null;
    target.center_title = null;
    target.right_btn = null;
    target.reason = null;
  }
}
