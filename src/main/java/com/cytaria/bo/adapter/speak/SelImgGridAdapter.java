package com.cytaria.bo.adapter.speak;

import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cytaria.bo.R;
import com.cytaria.tframework.utils.Bimp;

/**
 * Grid of the picked images (Bimp.tempSelectBitmap), followed by an "add" cell while fewer than
 * MAX are picked. Any cell's click, handled by the grid's owner, opens the picker.
 */
public class SelImgGridAdapter extends BaseAdapter {

	public static final int MAX = 9;
	FragmentActivity mContext;

	public SelImgGridAdapter(FragmentActivity context) {
		mContext = context;
	}

	/**
	 * Redraws the grid from the current Bimp.tempSelectBitmap.
	 */
	public void update() {
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		int size = Bimp.tempSelectBitmap.size();
		return size < MAX ? size + 1 : MAX;
	}

	@Override
	public Object getItem(int position) {
		return position < Bimp.tempSelectBitmap.size() ? Bimp.tempSelectBitmap.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_sel_img, parent, false);
		}
		ImageView img = (ImageView) convertView.findViewById(R.id.sel_img);
		if (position < Bimp.tempSelectBitmap.size()) {
			img.setImageBitmap(Bimp.tempSelectBitmap.get(position).getBitmap());
		} else {
			img.setImageResource(android.R.drawable.ic_input_add);
		}
		return convertView;
	}
}
