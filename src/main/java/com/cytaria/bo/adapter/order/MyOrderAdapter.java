/*
 * Binds a list of Bar_orderTable rows to order list items, reusing each inflated row through a
 * ViewHolder kept in the view's tag. getView picks the status text, colours and action button for
 * the row from its status and is_comment strings. It attaches either the pay or the evaluate
 * listener and tags the button with the row's order object, so the shared listener can tell which
 * order was clicked. The public isAction flag is applied last and decides the button's final
 * visibility, whatever the status branch chose.
 */
package com.cytaria.bo.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytaria.api.table.Bar_orderTable;
import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Utils;

import java.util.List;

public class MyOrderAdapter extends BaseAdapter{

	private Context mContext;
	private LayoutInflater mInflater;
	/**
	 * Kept as the caller's list object, not a copy, so count and items follow whatever that list
	 * holds when the view is redrawn.
	 */
	List<Bar_orderTable>mList;
	public MyOrderAdapter(Context context, List<Bar_orderTable> ttList, View.OnClickListener mevaluate) {
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
		mList = ttList;
		this.evaluate = mevaluate;
	}

	/**
	 * Checked at the end of every getView: true shows the action button on all rows, including
	 * unpaid ones whose branch hid it; false hides it on all rows.
	 */
	public boolean isAction=true;
	
	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	/**
	 * Receives clicks on the evaluate button; the clicked view's tag holds the Bar_orderTable of
	 * that row.
	 */
	View.OnClickListener evaluate;
	/**
	 * Null until setPayListener is called, so rows bound before then get no pay handler.
	 */
	View.OnClickListener pay;
	public void setPayListener(View.OnClickListener pay){
		this.pay=pay;
	}
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		// A recycled row already carries its holder in its tag, so findViewById runs only when a
		// row is first inflated.
		ViewHolder holder;
		if(view==null) {
			holder = new ViewHolder();
			view = mInflater.inflate(R.layout.item_my_order_new, parent, false);
			holder.orderId_tv = (TextView) view.findViewById(R.id.orderId_tv);
			holder.total_tv = (TextView) view.findViewById(R.id.total_tv);
			holder.bar_img_iv = (ImageView) view.findViewById(R.id.bar_img_iv);
			holder.title_tv = (TextView) view.findViewById(R.id.title_tv);
			holder.single_money_tv = (TextView) view.findViewById(R.id.single_money_tv);
			holder.num_tv = (TextView) view.findViewById(R.id.num_tv);
			holder.order_status_tv = (TextView) view.findViewById(R.id.order_status_tv);
			holder.evaluate_tv = (TextView) view.findViewById(R.id.evaluate_tv);
			holder.tag= (TextView) view.findViewById(R.id.tag);
			holder.tc_name= (TextView) view.findViewById(R.id.tc_name);
			view.setTag(holder);
		}
		else{
			holder=(ViewHolder)view.getTag();
		}
			Bar_orderTable obj = mList.get(position);
			holder.orderId_tv.setText(String.format("订单号：%s",obj.orderid));
			holder.total_tv.setText(String.format("%s元", obj.price));
			holder.single_money_tv.setText(String.format("￥%s", obj.price));
			holder.num_tv.setText(String.format("X%s", obj.nums));
			// Status is compared as text: "0" unpaid, "1" paid, and any other value counts as
			// ended; a null status throws here.
			if (obj.status.equals("0")) {
				holder.order_status_tv.setText("未支付");
				holder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.main_color_pink));
				holder.evaluate_tv.setVisibility(View.GONE);
				holder.evaluate_tv.setTag(obj);
				holder.evaluate_tv.setText("去支付");
				holder.evaluate_tv.setTextColor(mContext.getResources().getColor(R.color.main_color_pink));
				holder.evaluate_tv.setClickable(true);
				holder.evaluate_tv.setBackground(mContext.getResources().getDrawable(R.drawable.ts_line_pink));
				holder.evaluate_tv.setOnClickListener(pay);
			} else if(obj.status.equals("1")) {
				holder.order_status_tv.setText("已支付");
				holder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.text_color));
				holder.evaluate_tv.setVisibility(View.VISIBLE);
				// For paid orders, is_comment "1" turns the button into a plain, unclickable
				// label; any other value offers evaluation.
				if (obj.is_comment.equals("1")) {
					holder.evaluate_tv.setText("已评价");
					holder.evaluate_tv.setTextColor(mContext.getResources().getColor(R.color.gray_text_color));
					holder.evaluate_tv.setClickable(false);
					holder.evaluate_tv.setBackground(null);
				}
				else {
					holder.evaluate_tv.setText("去评价");
					holder.evaluate_tv.setTag(obj);
					holder.evaluate_tv.setClickable(true);
					holder.evaluate_tv.setTextColor(mContext.getResources().getColor(R.color.main_color_pink));
					holder.evaluate_tv.setBackground(mContext.getResources().getDrawable(R.drawable.ts_line_pink));
					holder.evaluate_tv.setOnClickListener(evaluate);
				}
			}
			else {
				holder.order_status_tv.setText("已结束");
				holder.order_status_tv.setTextColor(mContext.getResources().getColor(R.color.text_color));
				holder.evaluate_tv.setText("");
				// Clearing the tag and listener stops a recycled row from keeping the button
				// action of the order it showed before.
				holder.evaluate_tv.setTag(null);
				holder.evaluate_tv.setOnClickListener(null);
				holder.evaluate_tv.setClickable(false);
				holder.evaluate_tv.setBackground(null);

			}
			// A table booking (no meet_id, any of types 1-3) reads obj.bar; an activity order reads
			// obj.meet. The matching object must be non-null.
			if(Utils.isEmpty(obj.meet_id)){
				holder.tag.setText("【Club】");
				holder.tag.setTextColor(mContext.getResources().getColor(R.color.tians_org_words));
				holder.title_tv.setText(obj.bar.title);
				Utils.getImage(mContext,holder.bar_img_iv,obj.bar.banner);
			}else{
				holder.tag.setText("【活动】");
				holder.tag.setTextColor(mContext.getResources().getColor(R.color.main_color_pink));
				holder.title_tv.setText(obj.meet.title);
				Utils.getImage(mContext,holder.bar_img_iv,obj.meet.img);
			}
		// Runs for every row whatever its status, so a null item_title shows as empty text.
		holder.tc_name.setText(obj.item_title);
		// Runs after the status branches, overriding the visibility each of them set.
		if(isAction)
			holder.evaluate_tv.setVisibility(View.VISIBLE);
		else
			holder.evaluate_tv.setVisibility(View.GONE);

		return view;
	}

	static class ViewHolder {
		TextView orderId_tv;
		TextView total_tv;
		ImageView bar_img_iv;
		TextView title_tv;
		TextView single_money_tv;
		TextView num_tv;
		TextView order_status_tv;
		TextView evaluate_tv;
		TextView tag;
		TextView tc_name;

	}
}
