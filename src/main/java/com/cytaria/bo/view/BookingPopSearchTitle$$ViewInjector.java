/*
 * Binds the eleven views of the search title popup from its inflated content view: five option
 * labels, the five arrow images paired with them, and one container for generated items. It
 * attaches no listeners; the popup passes its option ids to Utils.setOnClickListeners after
 * injection. reset() sets the same eleven fields back to null.
 */
package com.cytaria.bo.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cytaria.bo.R;

public class BookingPopSearchTitle$$ViewInjector<T extends BookingPopSearchTitle> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the layout passed as source must contain every id; a missing one
    // fails here with the field description in the message.
    view = finder.findRequiredView(source, R.id.by_catary, "field 'by_catary'");
    target.by_catary = finder.castView(view, R.id.by_catary, "field 'by_catary'");
    view = finder.findRequiredView(source, R.id.by_area, "field 'by_area'");
    target.by_area = finder.castView(view, R.id.by_area, "field 'by_area'");
    view = finder.findRequiredView(source, R.id.by_lasten, "field 'by_lasten'");
    target.by_lasten = finder.castView(view, R.id.by_lasten, "field 'by_lasten'");
    view = finder.findRequiredView(source, R.id.by_hotest, "field 'by_hotest'");
    target.by_hotest = finder.castView(view, R.id.by_hotest, "field 'by_hotest'");
    view = finder.findRequiredView(source, R.id.all, "field 'all'");
    target.all = finder.castView(view, R.id.all, "field 'all'");
    view = finder.findRequiredView(source, R.id.by_catary_img, "field 'by_catary_img'");
    target.by_catary_img = finder.castView(view, R.id.by_catary_img, "field 'by_catary_img'");
    view = finder.findRequiredView(source, R.id.by_area_img, "field 'by_area_img'");
    target.by_area_img = finder.castView(view, R.id.by_area_img, "field 'by_area_img'");
    view = finder.findRequiredView(source, R.id.by_lasten_img, "field 'by_lasten_img'");
    target.by_lasten_img = finder.castView(view, R.id.by_lasten_img, "field 'by_lasten_img'");
    view = finder.findRequiredView(source, R.id.by_hotest_img, "field 'by_hotest_img'");
    target.by_hotest_img = finder.castView(view, R.id.by_hotest_img, "field 'by_hotest_img'");
    view = finder.findRequiredView(source, R.id.all_img, "field 'all_img'");
    target.all_img = finder.castView(view, R.id.all_img, "field 'all_img'");
    // by_catary_item is the LinearLayout that the popup clears and refills with generated text
    // items.
    view = finder.findRequiredView(source, R.id.by_catary_item, "field 'by_catary_item'");
    target.by_catary_item = finder.castView(view, R.id.by_catary_item, "field 'by_catary_item'");
  }

  @Override public void reset(T target) {
    target.by_catary = null;
    target.by_area = null;
    target.by_lasten = null;
    target.by_hotest = null;
    target.all = null;
    target.by_catary_img = null;
    target.by_area_img = null;
    target.by_lasten_img = null;
    target.by_hotest_img = null;
    target.all_img = null;
    target.by_catary_item = null;
  }
}
