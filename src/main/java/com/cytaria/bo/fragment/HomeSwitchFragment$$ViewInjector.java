/*
 * Connects HomeSwitchFragment's view fields to the views in its inflated layout and wires its two
 * click methods, search and the bo_iv button. inject looks up each id in the source with
 * ButterKnife's Finder, casts it to the field's type and stores it on the target; reset nulls
 * those fields again. The fragment calls ButterKnife.inject right after inflating its layout and
 * ButterKnife.reset in onDestroyView, so the fields are only valid between the two.
 */
package com.cytaria.bo.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class HomeSwitchFragment$$ViewInjector<T extends com.cytaria.bo.fragment.HomeSwitchFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source; the description string
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.heard, "field 'heard'");
        target.heard = view;
        view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
        // castView casts to the field's declared type, here ViewPager, and fails with the same
        // description if the view has another type.
        target.pager = finder.castView(view, R.id.pager, "field 'pager'");
        view = finder.findRequiredView(source, R.id.radioGroup1, "field 'group'");
        target.group = finder.castView(view, R.id.radioGroup1, "field 'group'");
        view = finder.findRequiredView(source, R.id.radio_new, "field 'buttonNew'");
        target.buttonNew = finder.castView(view, R.id.radio_new, "field 'buttonNew'");
        view = finder.findRequiredView(source, R.id.radio_hot, "field 'buttonHot'");
        target.buttonHot = finder.castView(view, R.id.radio_hot, "field 'buttonHot'");
        view = finder.findRequiredView(source, R.id.radio_focus, "field 'buttonFocus'");
        target.buttonFocus = finder.castView(view, R.id.radio_focus, "field 'buttonFocus'");
        view = finder.findRequiredView(source, R.id.radio_rank, "field 'buttonRank'");
        target.buttonRank = finder.castView(view, R.id.radio_rank, "field 'buttonRank'");
        view = finder.findRequiredView(source, R.id.tv_indicator1, "field 'tv_indicator1'");
        target.tv_indicator1 = view;
        view = finder.findRequiredView(source, R.id.tv_indicator2, "field 'tv_indicator2'");
        target.tv_indicator2 = view;
        view = finder.findRequiredView(source, R.id.tv_indicator3, "field 'tv_indicator3'");
        target.tv_indicator3 = view;
        view = finder.findRequiredView(source, R.id.tv_indicator4, "field 'tv_indicator4'");
        target.tv_indicator4 = view;
        view = finder.findRequiredView(source, R.id.search_type, "method 'saiXuanClick'");
        // The debouncing listener drops repeated taps that arrive before the first one is handled,
        // so a double tap opens search once.
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              View p0
            ) {
              target.saiXuanClick();
            }
          }
        );
        view = finder.findRequiredView(source, R.id.bo_iv, "method 'bo_ivClick'");
        view.setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(
              View p0
            ) {
              target.bo_ivClick();
            }
          }
        );
    }

    /**
     * Only the view fields are cleared; the click listeners stay on the views, which are dropped
     * with the destroyed layout.
     */
    @Override public void reset(T target) {
        target.heard = null;
        target.pager = null;
        target.group = null;
        target.buttonNew = null;
        target.buttonHot = null;
        target.buttonFocus = null;
        target.buttonRank = null;
        target.tv_indicator1 = null;
        target.tv_indicator2 = null;
        target.tv_indicator3 = null;
        target.tv_indicator4 = null;
    }
}
