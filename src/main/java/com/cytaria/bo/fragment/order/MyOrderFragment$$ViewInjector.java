/*
 * Binds the order-list fragment's views and clicks once its layout is inflated. The swlist list
 * becomes swList and forwards item taps to onItemClick. Each of the three status tabs tv_gp1,
 * tv_gp2 and tv_gp3 calls onChangeOrderStatus through a debouncing click listener. The same three
 * TextViews are then collected, in that order, into mOrderStatusViews. reset clears both view
 * fields when the fragment's view is torn down.
 */
package com.cytaria.bo.fragment.order;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;
import com.cytaria.external.view.XListView;

public class MyOrderFragment$$ViewInjector<T extends MyOrderFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with a message naming this field and method if the id is not in
        // the inflated layout, so the layout must contain swlist and all three tab ids.
        view = finder.findRequiredView(source, R.id.swlist, "field 'swList' and method 'onItemClick'");
        target.swList = finder.castView(view, R.id.swlist, "field 'swList'");
        ((AdapterView<?>) view).setOnItemClickListener(
            new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(
                    AdapterView<?> p0,
                    View p1,
                    int p2,
                    long p3
                ) {
                    target.onItemClick(p0, p1, p2, p3);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_gp1, "method 'onChangeOrderStatus'");
        // A debouncing listener drops rapid repeat taps, so a burst of taps on one tab sends one
        // reload rather than several.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onChangeOrderStatus(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_gp2, "method 'onChangeOrderStatus'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onChangeOrderStatus(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.tv_gp3, "method 'onChangeOrderStatus'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.onChangeOrderStatus(p0);
                }
            });
        // Looks up the tab views a second time for the list field; the order gp1, gp2, gp3 is the
        // order ButterKnife.apply walks in initUI.
        target.mOrderStatusViews = ButterKnife.Finder.listOf(
            (TextView) finder.findRequiredView(source, R.id.tv_gp1, "field 'mOrderStatusViews'"), 
            (TextView) finder.findRequiredView(source, R.id.tv_gp2, "field 'mOrderStatusViews'"), 
            (TextView) finder.findRequiredView(source, R.id.tv_gp3, "field 'mOrderStatusViews'"));
    }

    /**
     * Runs from ButterKnife.reset in onDestroyView; only the fields are cleared, and the click
     * listeners stay on the discarded views.
     */
    @Override public void reset(T target) {
        target.swList = null;
        target.mOrderStatusViews = null;
    }
}
