/*
 * Binds the views of ShareFragment's inflated layout to its fields and wires their clicks to its
 * handlers, the work that ButterKnife.inject(this, v) hands to this class. inject looks up each id
 * in source, casts the view to the field's type and stores it on target, then attaches a listener
 * that calls the matching target method. reset later clears the stored fields. inject must run
 * before any handler reads the fields, and reset undoes only the field assignments, not the
 * listeners.
 */
package com.cytaria.bo.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class ShareFragment$$ViewInjector<T extends com.cytaria.bo.fragment.ShareFragment> implements ButterKnife.Injector<T> {

    /**
     * Every id here is required: findRequiredView fails with the given description, naming the
     * field and method, when the view is absent. A layout missing any of these eight ids therefore
     * breaks injection. The description strings only feed those error messages.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // share_title_et gets a field and no listener, because play() reads its text instead of
        // reacting to clicks on it.
        view = (View) finder.findRequiredView(source, R.id.share_title_et, "field 'share_title_et'");
        target.share_title_et = (EditText) finder.castView(view, R.id.share_title_et, "field 'share_title_et'");
        view = (View) finder.findRequiredView(source, R.id.wx_share, "field 'wx_share' and method 'wx_shareClick'");
        target.wx_share = (ImageView) finder.castView(view, R.id.wx_share, "field 'wx_share'");
        // DebouncingOnClickListener drops repeat clicks that arrive before the main thread
        // re-enables it, so a quick double tap runs wx_shareClick once. The same wrapper is used
        // for every clickable view below.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View view
                ) {
                    target.wx_shareClick();
                }
            });
        view = (View) finder.findRequiredView(source, R.id.wx_c_share, "field 'wx_c_share' and method 'wx_c_shareClick'");
        target.wx_c_share = (ImageView) finder.castView(view, R.id.wx_c_share, "field 'wx_c_share'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View view
                ) {
                    target.wx_c_shareClick();
                }
            });
        view = (View) finder.findRequiredView(source, R.id.qq_share, "field 'qq_share' and method 'qq_shareClick'");
        target.qq_share = (ImageView) finder.castView(view, R.id.qq_share, "field 'qq_share'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View view
                ) {
                    target.qq_shareClick();
                }
            });
        view = (View) finder.findRequiredView(source, R.id.qz_share, "field 'qz_share' and method 'qz_shareClick'");
        target.qz_share = (ImageView) finder.castView(view, R.id.qz_share, "field 'qz_share'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View view
                ) {
                    target.qz_shareClick();
                }
            });
        view = (View) finder.findRequiredView(source, R.id.wb_share, "field 'wb_share' and method 'wb_shareClick'");
        target.wb_share = (ImageView) finder.castView(view, R.id.wb_share, "field 'wb_share'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View view
                ) {
                    target.wb_shareClick();
                }
            });
        // A click on play_iv starts the share-or-create-room path in ShareFragment.play().
        view = (View) finder.findRequiredView(source, R.id.play_iv, "field 'play_iv' and method 'play'");
        target.play_iv = (ImageView) finder.castView(view, R.id.play_iv, "field 'play_iv'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View view
                ) {
                    target.play();
                }
            });
        // close_iv is bound for its click only and no field is set, so reset has nothing to clear
        // for it.
        view = (View) finder.findRequiredView(source, R.id.close_iv, "method 'close'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override public void doClick(
                    View view
                ) {
                    target.close();
                }
            });
    }

    /**
     * Called through ButterKnife.reset in onDestroyView. Nulling the seven view fields stops the
     * fragment from holding views of a destroyed layout. The listeners stay attached to those
     * views.
     */
    @Override public void reset(T target) {
        target.share_title_et = null;
        target.wx_share = null;
        target.wx_c_share = null;
        target.qq_share = null;
        target.qz_share = null;
        target.wb_share = null;
        target.play_iv = null;
    }
}
