/*
 * Binds the bar detail layout's views to fields of BarMainPageFragment and attaches its click
 * handlers through ButterKnife's Finder. inject looks up each id as a required view and casts it
 * to the field's type. For ids with a handler, it attaches a debouncing listener that forwards the
 * click to the fragment method. The five star ids each get a click handler and are also collected
 * into mOrderStatusViews. reset nulls the same fields, so the fragment holds no view references
 * once its view is gone.
 */
package com.cytaria.bo.fragment.mainpage;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;
import com.cytaria.tframework.view.abview.AbSlidingPlayView;

public class BarMainPageFragment$$ViewInjector<T extends com.cytaria.bo.fragment.mainpage.BarMainPageFragment> implements ButterKnife.Injector<T> {
  /**
   * The description string passed with each lookup names the field or method the id serves;
   * ButterKnife puts it into the exception it throws when source has no view with that id, so a
   * renamed layout id fails here rather than later.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A single local is reused for every lookup; each listener is attached before the local is
    // reassigned, so every listener lands on the view just found.
    view = finder.findRequiredView(source, R.id.live_room, "field 'live_room' and method 'live_roomClick'");
    target.live_room = finder.castView(view, R.id.live_room, "field 'live_room'");
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on the live room entry
    // does not start two room requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.live_roomClick();
        }
      });
    view = finder.findRequiredView(source, R.id.order_ll, "field 'order_ll' and method 'subClick'");
    target.order_ll = finder.castView(view, R.id.order_ll, "field 'order_ll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.subClick();
        }
      });
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.likes, "field 'likes'");
    target.likes = finder.castView(view, R.id.likes, "field 'likes'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.talks_tv, "field 'talks_tv'");
    target.talks_tv = finder.castView(view, R.id.talks_tv, "field 'talks_tv'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.tel, "field 'tel'");
    target.tel = finder.castView(view, R.id.tel, "field 'tel'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // The focus view is the favorite heart; its click goes to like_ivClick, not to a method named
    // after the field.
    view = finder.findRequiredView(source, R.id.focus, "field 'focus' and method 'like_ivClick'");
    target.focus = finder.castView(view, R.id.focus, "field 'focus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.like_ivClick();
        }
      });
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
    view = finder.findRequiredView(source, R.id.share_iv, "field 'share_iv' and method 'share_ivClikc'");
    target.share_iv = finder.castView(view, R.id.share_iv, "field 'share_iv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.share_ivClikc();
        }
      });
    view = finder.findRequiredView(source, R.id.level_img, "field 'level_img'");
    target.level_img = finder.castView(view, R.id.level_img, "field 'level_img'");
    view = finder.findRequiredView(source, R.id.level_txt, "field 'level_txt'");
    target.level_txt = finder.castView(view, R.id.level_txt, "field 'level_txt'");
    // All five stars forward to the same onChangeOrderStatus with the clicked view, and that
    // method tells them apart by id.
    view = finder.findRequiredView(source, R.id.ic_star_1, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ic_star_2, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ic_star_3, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ic_star_4, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ic_star_5, "method 'onChangeOrderStatus'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onChangeOrderStatus(p0);
        }
      });
    // The views from here down to call_ll only need click handlers, so no field is assigned.
    view = finder.findRequiredView(source, R.id.evalu_ll, "method 'evalu_llClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.evalu_llClick();
        }
      });
    view = finder.findRequiredView(source, R.id.back_iv, "method 'back_ivClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back_ivClick();
        }
      });
    view = finder.findRequiredView(source, R.id.address_ll, "method 'address_llClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.address_llClick();
        }
      });
    view = finder.findRequiredView(source, R.id.call_ll, "method 'call_ll'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.call_ll();
        }
      });
    // The star ids are looked up a second time to build the list. List positions 0 to 4 follow
    // stars 1 to 5, which is the order initStar indexes when lighting stars.
    target.mOrderStatusViews = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.ic_star_1, "field 'mOrderStatusViews'"), 
        finder.<ImageView>findRequiredView(source, R.id.ic_star_2, "field 'mOrderStatusViews'"), 
        finder.<ImageView>findRequiredView(source, R.id.ic_star_3, "field 'mOrderStatusViews'"), 
        finder.<ImageView>findRequiredView(source, R.id.ic_star_4, "field 'mOrderStatusViews'"), 
        finder.<ImageView>findRequiredView(source, R.id.ic_star_5, "field 'mOrderStatusViews'")
    );
  }

  /**
   * Only fields are cleared. The listeners stay on the views and are discarded with the destroyed
   * hierarchy; calling inject again re-finds and re-wires everything.
   */
  @Override public void reset(T target) {
    target.live_room = null;
    target.order_ll = null;
    target.banner = null;
    target.likes = null;
    target.title = null;
    target.talks_tv = null;
    target.address = null;
    target.tel = null;
    target.content = null;
    target.focus = null;
    target.zan_iv = null;
    target.share_iv = null;
    target.level_img = null;
    target.level_txt = null;
    // mOrderStatusViews is nulled with the rest, so initStar must not run between reset and the
    // next inject.
    target.mOrderStatusViews = null;
  }
}
