/*
 * Popup that shows the items of a set meal in a grid, together with the summed original and
 * current prices, or a no-data message when the list is null or empty. All setup runs in the
 * constructor. It inflates set_meal_pop and has ButterKnife bind the annotated fields through
 * PopSetMeal$$ViewInjector. It then sizes and styles the window and fills the views, so the caller
 * only has to show it.
 */
package com.cytaria.bo.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cytaria.api.table.Bar_item_skuTable;
import com.cytaria.bo.R;
import com.cytaria.bo.adapter.MealDetailAdapter;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class PopSetMeal extends PopupWindow {

	@InjectView(R.id.grid)
	GridView grid;
	
	@InjectView(R.id.no_data_tv)
	TextView no_data_tv;
	
	@InjectView(R.id.in_data_ll)
	LinearLayout in_data_ll;
	
	private View mainview;
	boolean sort = false;
	boolean sort_hot= false;
	Context cxt;
	List<Bar_item_skuTable> bar_item_sku_list;
	@InjectView(R.id.total_cost)
	TextView total_cost;
	
	@InjectView(R.id.total_now)
	TextView total_now;
	/**
	 * The injected fields stay null until ButterKnife.inject runs, so every view access here must
	 * come after that call.
	 */
	public PopSetMeal(Context context,List<Bar_item_skuTable> bar_item_sku_list)
	{
		super(context);
		cxt=context;
		this.bar_item_sku_list=bar_item_sku_list;
	LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
	mainview=inflater.inflate(R.layout.set_meal_pop, null);
	ButterKnife.inject(this, mainview);
	// Width is 40 less than Utils.getWindowWidth, e.g. 1080 gives 1040, and height follows the
	// content.
	setWidth(Utils.getWindowWidth(cxt)-40);
	setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
	setContentView(mainview);
	setAnimationStyle(R.anim.ts_pop_top_anim);
	// Together with the background drawable set below, these let a touch outside the popup close
	// it.
	setFocusable(true);
	setOutsideTouchable(true);
	setBackgroundDrawable(cxt.getResources().getDrawable(R.drawable.tf_roundbg_tranp_black));
	if(bar_item_sku_list!=null&&!bar_item_sku_list.isEmpty()){
		in_data_ll.setVisibility(View.VISIBLE);
		no_data_tv.setVisibility(View.GONE);
		MealDetailAdapter mda = new MealDetailAdapter(cxt,bar_item_sku_list);
		grid.setAdapter(mda);
		// sum of original and current prices over all items
		double cost_all=0,now_all=0;
		// Each price string falls back to the 0 passed to tryParseDouble, so an unparsable value
		// adds nothing. For example, mprice values "12.5" and "x" sum to 12.5.
		for(Bar_item_skuTable x:bar_item_sku_list){
			cost_all+=Utils.tryParseDouble(x.mprice, 0);
			now_all+=Utils.tryParseDouble(x.price, 0);
		}
		
		// %.2f always shows two decimals, so 12.5 becomes "12.50元". The decimal separator follows
		// the default locale.
		total_cost.setText(String.format("%.2f元", cost_all));
		total_now.setText(String.format("%.2f元", now_all));
	}else{
		in_data_ll.setVisibility(View.GONE);
		no_data_tv.setVisibility(View.VISIBLE);
	}
	}

}
