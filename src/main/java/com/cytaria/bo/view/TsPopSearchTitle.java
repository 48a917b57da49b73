/*
 * Full-screen popup listing cities in a grid, with the caller's click listener passed through to
 * SearchAreaAdapter for the items. The constructor stores the list in the static citys field,
 * inflates search_title_pop and binds the grid. It then sets the window to fill its parent with a
 * solid shape background and attaches the adapter.
 */
package com.cytaria.bo.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cytaria.api.table.CityTable;
import com.cytaria.bo.R;
import com.cytaria.bo.adapter.SearchAreaAdapter;

import java.util.List;

public class TsPopSearchTitle extends PopupWindow {

	@InjectView(R.id.search_area_grid)
	GridView search_area_grid;

	private View mainview;
	boolean sort = false;
	boolean sort_hot= false;
	Context cxt;
    /**
     * Static, so all instances share it and each new popup replaces the list for the others.
     */
    public static List<CityTable> citys;
	public TsPopSearchTitle(Activity context,List<CityTable> mcitys,View.OnClickListener mlistener)
	{

		super(context);
		cxt=context;
		citys=mcitys;
	LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE); 
	mainview=inflater.inflate(R.layout.search_title_pop, null);
	ButterKnife.inject(this, mainview);
	setWidth(ViewGroup.LayoutParams.FILL_PARENT);
	setHeight(ViewGroup.LayoutParams.FILL_PARENT);
	setContentView(mainview);
	setAnimationStyle(R.anim.ts_pop_top_anim);
	setFocusable(true);
	// Built by the private getDrawable below, which reads cxt, so cxt must already be set at this
	// point.
	setBackgroundDrawable(getDrawable());
	setOutsideTouchable(true);
	SearchAreaAdapter saa = new SearchAreaAdapter(context,citys,mlistener);
	search_area_grid.setAdapter(saa);
	}
	  // solid background in the write_transp color
	  private Drawable getDrawable(){
          // A ShapeDrawable with no shape fills its whole bounds with the paint color.
          ShapeDrawable bgdrawable=new ShapeDrawable();
          bgdrawable.getPaint().setColor(cxt.getResources().getColor(R.color.write_transp));
          return bgdrawable;
          
  }

}
