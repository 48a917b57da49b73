/*
 * Binds the first registration step's views and listeners from an inflated layout. inject finds
 * each required view in source, stores four of them in the target's fields, and hooks both text
 * fields to target.onTextChanged, the next button to onNext and the send-code button to
 * onSendVerificationCode. Some ids are written as integer literals and others as R.id references.
 * reset clears the four fields when the fragment's view is destroyed.
 */
package com.cytaria.bo.fragment.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class UserRegisterStep1Fragment$$ViewInjector<T extends com.cytaria.bo.fragment.user.UserRegisterStep1Fragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both a field and a method because the same view is stored and also
    // given a text watcher.
    view = finder.findRequiredView(source, 2131493381, "field 'mobile_et' and method 'onTextChanged'");
    target.mobile_et = finder.castView(view, 2131493381, "field 'mobile_et'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only afterTextChanged forwards, to match the fragment's AFTER_TEXT_CHANGED binding; the
      // other two callbacks do nothing.
      @Override public void afterTextChanged(Editable p0) {
        target.onTextChanged();
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    // Same pattern as the mobile field, so an edit in either field re-evaluates the next button.
    view = finder.findRequiredView(source, 2131493382, "field 'sms_code_et' and method 'onTextChanged'");
    target.sms_code_et = finder.castView(view, 2131493382, "field 'sms_code_et'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
        target.onTextChanged();
      }

      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    // This view is stored in mNext and also gets a click listener that calls onNext.
    view = finder.findRequiredView(source, 2131493384, "field 'mNext' and method 'onNext'");
    target.mNext = finder.castView(view, 2131493384, "field 'mNext'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onNext();
        }
      });
    view = finder.findRequiredView(source, R.id.ll_license, "field 'll_license'");
    target.ll_license = finder.castView(view, R.id.ll_license, "field 'll_license'");
    // This view is not stored in a field; it only gets a click listener.
    view = finder.findRequiredView(source, 2131493372, "method 'onSendVerificationCode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSendVerificationCode();
        }
      });
  }

  /**
   * Listeners stay on the views; only the field references are cleared.
   */
  @Override public void reset(T target) {
    target.mobile_et = null;
    target.sms_code_et = null;
    target.mNext = null;
    target.ll_license = null;
  }
}
