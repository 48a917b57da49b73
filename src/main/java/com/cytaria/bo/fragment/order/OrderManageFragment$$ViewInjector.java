/*
 * Binds the order-management fragment after inflation. swlist becomes swList and
 * top_menu_search_edit becomes the search field. The search_bt button calls search_btClick through
 * a debouncing listener that drops rapid repeat taps. reset nulls the two view fields.
 */
package com.cytaria.bo.fragment.order;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;
import com.cytaria.external.view.XListView;

public class OrderManageFragment$$ViewInjector<T extends OrderManageFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.swlist, "field 'swList'");
        target.swList = finder.castView(view, R.id.swlist, "field 'swList'");
        view = finder.findRequiredView(source, R.id.top_menu_search_edit, "field 'top_menu_search_edit'");
        target.top_menu_search_edit = finder.castView(view, R.id.top_menu_search_edit, "field 'top_menu_search_edit'");
        view = finder.findRequiredView(source, R.id.search_bt, "method 'search_btClick'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View p0
                ) {
                    target.search_btClick();
                }
            });
    }

    /**
     * Runs from ButterKnife.reset in onDestroyView; the search button's listener is not detached.
     */
    @Override public void reset(T target) {
        target.swList = null;
        target.top_menu_search_edit = null;
    }
}
