package com.cytaria.tframework.view.iosdialog.wheel.wheelview;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;

/**
 * Tells whether a text is a real date in a given pattern.
 */
public class JudgeDate {

	/**
	 * Strict: the whole text must fit and no field may roll over (no 2015-02-30).
	 */
	public static boolean isDate(String text, String pattern) {
		if (text == null) {
			return false;
		}
		SimpleDateFormat f = new SimpleDateFormat(pattern);
		f.setLenient(false);
		ParsePosition pos = new ParsePosition(0);
		return f.parse(text, pos) != null && pos.getIndex() == text.length();
	}
}
