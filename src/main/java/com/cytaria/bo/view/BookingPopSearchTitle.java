/*
 * A drop-down popup of five search options, each paired with an arrow image. The constructor
 * inflates the layout, binds views through the generated injector, configures the window and hands
 * the five option ids and this popup to Utils.setOnClickListeners. onClick marks the tapped
 * option's arrow through setDownArrawImag. For the first two options it rebuilds by_catary_item
 * from the leavel or zone list using the two create methods, and the other three options hide that
 * container. Within the container, only one item is highlighted at a time.
 */
package com.cytaria.bo.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

import java.util.Arrays;
import java.util.List;

public class BookingPopSearchTitle extends PopupWindow implements OnClickListener {

    Context cxt;
    @InjectView(R.id.by_catary)
    TextView by_catary;
    @InjectView(R.id.by_area)
    TextView by_area;
    @InjectView(R.id.by_lasten)
    TextView by_lasten;
    @InjectView(R.id.by_hotest)
    TextView by_hotest;
    @InjectView(R.id.all)
    TextView all;
    @InjectView(R.id.by_catary_img)
    ImageView by_catary_img;
    @InjectView(R.id.by_area_img)
    ImageView by_area_img;
    @InjectView(R.id.by_lasten_img)
    ImageView by_lasten_img;
    @InjectView(R.id.by_hotest_img)
    ImageView by_hotest_img;
    @InjectView(R.id.all_img)
    ImageView all_img;
    @InjectView(R.id.by_catary_item)
    LinearLayout by_catary_item;
    /**
     * Flipped on every tap of by_lasten and by_hotest respectively; both start false.
     */
    boolean sort = false;
    boolean sort_hot = false;
    private View mainview;

    /**
     * ids and img_ids are index-aligned: the label at ids[i] owns the arrow at img_ids[i].
     */
    int[] ids = new int[]{R.id.by_catary, R.id.by_area, R.id.by_lasten, R.id.by_hotest, R.id.all};
    int[] img_ids = new int[]{R.id.by_catary_img, R.id.by_area_img, R.id.by_lasten_img, R.id.by_hotest_img, R.id.all_img};
    /**
     * Five fixed entries each; zone supplies the items shown after tapping by_area, and leavel
     * those shown after tapping by_catary.
     */
    List<String> zone = Arrays.asList("杭州", "杭州", "杭州", "杭州", "杭州");
    List<String> leavel = Arrays.asList("音乐吧", "音乐吧", "音乐吧", "音乐吧", "音乐吧");

    @SuppressWarnings("deprecation")
    public BookingPopSearchTitle(Activity context) {
        super(context);
        cxt = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mainview = inflater.inflate(R.layout.booking_search_title_pop, null);
        // Injection binds the fields from mainview right after inflation; setDownArrawImag later
        // looks the arrows up in the same mainview.
        ButterKnife.inject(this, mainview);

        // Full width and content height; FILL_PARENT is the deprecated name for MATCH_PARENT,
        // hence the suppression.
        this.setWidth(LayoutParams.FILL_PARENT);
        this.setHeight(LayoutParams.WRAP_CONTENT);
        this.setContentView(mainview);
        this.setAnimationStyle(R.anim.ts_pop_top_anim);
        this.setFocusable(true);
        // A non-null background together with setOutsideTouchable lets a tap outside the popup
        // dismiss it on older platform versions, which ignore outside touches when the background
        // is null.
        this.setBackgroundDrawable(getDrawable());
        this.setOutsideTouchable(true);

        Utils.setOnClickListeners(mainview, ids, this);
    }

    private Drawable getDrawable() {
        // A plain ShapeDrawable filled with the write_transp colour, used as the popup background.
        ShapeDrawable bgdrawable = new ShapeDrawable();
        bgdrawable.getPaint().setColor(cxt.getResources().getColor(R.color.write_transp));

        return bgdrawable;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.by_catary:
                setDownArrawImag(R.id.by_catary_img);
                // Clearing first keeps repeated taps from stacking copies, so with five entries
                // the container ends up holding five items.
                by_catary_item.removeAllViews();
                for (int i = 0; i < leavel.size(); i++) {
                    by_catary_item.addView(createTextLeavel(leavel.get(i), ""));
                }
                by_catary_item.setVisibility(View.VISIBLE);
                break;
            case R.id.by_area:
                setDownArrawImag(R.id.by_area_img);
                by_catary_item.removeAllViews();
                for (int i = 0; i < zone.size(); i++) {
                    by_catary_item.addView(createTextZone(zone.get(i), ""));
                }
                by_catary_item.setVisibility(View.VISIBLE);
                break;
            case R.id.by_lasten:
                setDownArrawImag(R.id.by_lasten_img);
                // Options without sub-items hide the container left open by an earlier category or
                // area tap.
                by_catary_item.setVisibility(View.GONE);
                if (sort) {

                }
                sort = !sort;
                break;
            case R.id.by_hotest:
                setDownArrawImag(R.id.by_hotest_img);
                by_catary_item.setVisibility(View.GONE);
                if (sort_hot) {

                }
                sort_hot = !sort_hot;
                break;
            case R.id.all:
                setDownArrawImag(R.id.all_img);
                by_catary_item.setVisibility(View.GONE);
                break;
        }
    }

    TextView createTextZone(String text, String cateId) {
        TextView tv = new TextView(cxt);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Margins here are raw pixels (10 left and right, 20 top and bottom), while
        // setTextSize(12) is in scaled pixels.
        lp.setMargins(10, 20, 10, 20);
        tv.setLayoutParams(lp);
        tv.setTextSize(12);
        Drawable drawable = cxt.getResources().getDrawable(R.drawable.ts_round_gray);
        tv.setBackground(drawable);
        tv.setTextColor(tv.getResources().getColor(R.color.text_color));
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets every sibling to text_color and then colours the tapped one
                // tians_org_words, so only one item in the container is highlighted. Every child
                // is cast to TextView, which holds because onClick clears the container and fills
                // it only with items from these two methods.
                LinearLayout ll = (LinearLayout) v.getParent();
                for (int i = 0; i < ll.getChildCount(); i++) {
                    TextView tv = (TextView) ll.getChildAt(i);
                    tv.setTextColor(v.getResources().getColor(R.color.text_color));
                }
                TextView tvv = (TextView) v;
                tvv.setTextColor(v.getResources().getColor(R.color.tians_org_words));
            }
        });
        return tv;
    }

    TextView createTextLeavel(String text, String cateId) {
        // Builds the item the same way as createTextZone, with the same single-highlight click
        // handling.
        TextView tv = new TextView(cxt);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.setMargins(10, 20, 10, 20);
        tv.setLayoutParams(lp);
        tv.setTextSize(12);
        Drawable drawable = cxt.getResources().getDrawable(R.drawable.ts_round_gray);
        tv.setBackground(drawable);
        tv.setTextColor(tv.getResources().getColor(R.color.text_color));
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LinearLayout ll = (LinearLayout) v.getParent();
                for (int i = 0; i < ll.getChildCount(); i++) {
                    TextView tv = (TextView) ll.getChildAt(i);
                    tv.setTextColor(v.getResources().getColor(R.color.text_color));
                }
                TextView tvv = (TextView) v;
                tvv.setTextColor(v.getResources().getColor(R.color.tians_org_words));
            }
        });
        return tv;
    }

    // show only the arrow image with the given id
    void setDownArrawImag(int id) {
        // For example, setDownArrawImag(R.id.by_area_img) shows the second arrow and sets the
        // other four to GONE; an id not in img_ids hides all five.
        for (int img_id : img_ids) {
            if (img_id == id) {
                mainview.findViewById(img_id).setVisibility(View.VISIBLE);
            } else {
                mainview.findViewById(img_id).setVisibility(View.GONE);
            }
        }
    }
}
