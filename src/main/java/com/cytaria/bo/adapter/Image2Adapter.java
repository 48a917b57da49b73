package com.cytaria.bo.adapter;

import android.content.Context;

import com.cytaria.api.table.Order_comment_imgTable;

import java.util.List;

/**
 * Grid of a review's images by their img URL. A null list shows nothing.
 */
public class Image2Adapter extends ImageGridAdapter<Order_comment_imgTable> {

	public Image2Adapter(Context context, List<Order_comment_imgTable> list) {
		super(context, list);
	}

	@Override
	protected String imgOf(Order_comment_imgTable item) {
		return item.img;
	}
}
