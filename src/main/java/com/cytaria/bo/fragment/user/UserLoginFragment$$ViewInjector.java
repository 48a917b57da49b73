/*
 * Binds the login fragment's views and click handlers from an inflated layout. inject looks up
 * each required view in source through the finder, stores three of them in the target's fields,
 * and gives the buttons debouncing click listeners that forward to target.onClick,
 * onSocialLoginClick or sendSms. The fragment calls inject from onCreateView and reset from
 * onDestroyView, so the three fields hold views only while its view exists.
 */
package com.cytaria.bo.fragment.user;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class UserLoginFragment$$ViewInjector<T extends com.cytaria.bo.fragment.user.UserLoginFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no view with this id; the description string names
    // the binding in that error message.
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.social_login_wrap, "field 'social_login_wrap'");
    target.social_login_wrap = finder.castView(view, R.id.social_login_wrap, "field 'social_login_wrap'");
    // The login, forgot-password and register buttons all forward to the same onClick, which tells
    // them apart by the clicked view's id.
    view = finder.findRequiredView(source, R.id.loginbtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnforgetpsw, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btnregister, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The three social buttons share onSocialLoginClick, which picks the platform from the view
    // id.
    view = finder.findRequiredView(source, R.id.social_login_qq, "method 'onSocialLoginClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSocialLoginClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.social_login_weibo, "method 'onSocialLoginClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSocialLoginClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.social_login_weixin, "method 'onSocialLoginClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onSocialLoginClick(p0);
        }
      });
    // sendSms takes no argument, so the clicked view is dropped here.
    view = finder.findRequiredView(source, R.id.sendVerificationCode, "method 'sendSms'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sendSms();
        }
      });
  }

  /**
   * Only the three view fields are cleared; the click listeners set in inject are not removed from
   * their views.
   */
  @Override public void reset(T target) {
    target.username = null;
    target.password = null;
    target.social_login_wrap = null;
  }
}
