package com.cytaria.bo.view;

import android.content.Context;
import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Html tag handler for the live room's notices. Html itself renders the font tags they carry; any
 * other tag is dropped and only its text is kept.
 */
public class MxgsaTagHandler implements Html.TagHandler {
	private Context mContext;

	public MxgsaTagHandler(Context context) {
		mContext = context;
	}

	@Override
	public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
	}
}
