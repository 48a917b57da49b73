package com.cytaria.external.emoji;

import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

/**
 * The emoji the pickers offer (plain Unicode text), and the text display that enlarges them.
 */
public class InputHelper {

	static final String[] EMOJI = {
			"\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05",
			"\uD83D\uDE06", "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0D", "\uD83D\uDE0E",
			"\uD83D\uDE0F", "\uD83D\uDE12", "\uD83D\uDE13", "\uD83D\uDE14", "\uD83D\uDE18", "\uD83D\uDE1C",
			"\uD83D\uDE1D", "\uD83D\uDE20", "\uD83D\uDE21", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE31",
			"\uD83D\uDE33", "\uD83D\uDE34", "\uD83D\uDE37", "\uD83D\uDE4F", "\uD83D\uDC4D", "\uD83D\uDC4E",
			"\uD83D\uDC4F", "\uD83D\uDC4C", "\u270C", "\uD83D\uDCAA", "\u2764", "\uD83D\uDC94",
			"\uD83C\uDF39", "\uD83C\uDF7A", "\uD83C\uDF7B", "\uD83C\uDF89", "\uD83C\uDF81", "\uD83C\uDFA4" };

	/** Emoji in chat messages, half again as large as the text. */
	public static CharSequence displayEmoji(Resources res, String text) {
		return enlarge(text, 1.5f);
	}

	/** Emoji in comment lines, a little larger than the text. */
	public static CharSequence displayEmojiSmall(Resources res, String text) {
		return enlarge(text, 1.2f);
	}

	private static CharSequence enlarge(String text, float size) {
		if (text == null) {
			return "";
		}
		SpannableString s = new SpannableString(text);
		for (String e : EMOJI) {
			for (int i = text.indexOf(e); i >= 0; i = text.indexOf(e, i + e.length())) {
				s.setSpan(new RelativeSizeSpan(size), i, i + e.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}
		return s;
	}
}
