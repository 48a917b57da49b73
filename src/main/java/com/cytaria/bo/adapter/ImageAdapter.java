package com.cytaria.bo.adapter;

import android.content.Context;

import com.cytaria.api.table.Trend_imgTable;

import java.util.List;

/**
 * Grid of a trend's images by their img URL. A null list shows nothing.
 */
public class ImageAdapter extends ImageGridAdapter<Trend_imgTable> {

	public ImageAdapter(Context context, List<Trend_imgTable> list) {
		super(context, list);
	}

	@Override
	protected String imgOf(Trend_imgTable item) {
		return item.img;
	}
}
