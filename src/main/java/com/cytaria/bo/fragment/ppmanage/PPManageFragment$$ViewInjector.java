/*
 * Binds the coin-management screen's views and listeners into a PPManageFragment. inject fills
 * four fields, attaches a text watcher to the amount field that calls inpitListen on every change,
 * and wires the back and confirm buttons to their handlers through debouncing click listeners.
 * reset later clears just the four field references.
 */
package com.cytaria.bo.fragment.ppmanage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cytaria.bo.R;

public class PPManageFragment$$ViewInjector<T extends com.cytaria.bo.fragment.ppmanage.PPManageFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    target.top_menu_text_title = finder.castView(view, R.id.top_menu_text_title, "field 'top_menu_text_title'");
    view = finder.findRequiredView(source, R.id.ppnum, "field 'ppnum'");
    target.ppnum = finder.castView(view, R.id.ppnum, "field 'ppnum'");
    view = finder.findRequiredView(source, R.id.ppnum_2, "field 'ppnum_2'");
    target.ppnum_2 = finder.castView(view, R.id.ppnum_2, "field 'ppnum_2'");
    // The amount field is both stored and watched; the description names both bindings for the
    // failure message if the id is missing.
    view = finder.findRequiredView(source, R.id.num, "field 'num' and method 'inpitListen'");
    target.num = finder.castView(view, R.id.num, "field 'num'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // onTextChanged also fires when inpitListen itself rewrites the text, so the handler runs a
      // second time, sees the capped value is no longer above the limit, and stops.
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.inpitListen();
      }
      // The other two watcher callbacks are required by TextWatcher and do nothing here.
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.backbtn, "method 'backbtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.backbtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.surebtn, "method 'surebtnClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.surebtnClick();
      }
    });
  }

  /**
   * The text watcher and click listeners remain on the views; only the field references are
   * cleared.
   */
  @Override public void reset(T target) {
    target.top_menu_text_title = null;
    target.ppnum = null;
    target.ppnum_2 = null;
    target.num = null;
  }
}
