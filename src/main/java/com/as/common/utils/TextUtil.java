package com.as.common.utils;

import java.util.Arrays;

/**
 * Text helpers.
 */
public final class TextUtil {

	private TextUtil() {
	}

	/**
	 * @return true when the text equals one of the values
	 */
	public static boolean isOneOf(String text, String[] values) {
		// The match is exact and case-sensitive; a null text matches a null value.
		return Arrays.asList(values).contains(text);
	}
}
