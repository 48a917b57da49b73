package com.cytaria.tframework.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date formatting and parsing with SimpleDateFormat patterns.
 */
public class DateUtils {

	private static final long MINUTE = 60 * 1000L;
	private static final long HOUR = 60 * MINUTE;
	private static final long DAY = 24 * HOUR;

	/**
	 * "" for a null date.
	 */
	public static String format(Date date, String pattern) {
		if (date == null) {
			return "";
		}
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * seconds since the epoch, as instant messages carry their time.
	 */
	public static String format(long seconds, String pattern) {
		return format(new Date(seconds * 1000L), pattern);
	}

	/**
	 * null when text does not fit pattern.
	 */
	public static Date parseDate(String text, String pattern) {
		if (text == null) {
			return null;
		}
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	/**
	 * How long ago: 刚刚 under a minute, N分钟前 under an hour, N小时前 under a day, N天前 under a
	 * week, else (or for a future time) the day as yyyy-MM-dd. "" for null.
	 */
	public static String formatFriendly(Date date) {
		if (date == null) {
			return "";
		}
		long diff = System.currentTimeMillis() - date.getTime();
		if (diff < 0 || diff >= 7 * DAY) {
			return format(date, "yyyy-MM-dd");
		}
		if (diff < MINUTE) {
			return "刚刚";
		}
		if (diff < HOUR) {
			return diff / MINUTE + "分钟前";
		}
		if (diff < DAY) {
			return diff / HOUR + "小时前";
		}
		return diff / DAY + "天前";
	}
}
