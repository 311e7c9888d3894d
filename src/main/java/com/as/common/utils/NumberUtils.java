package com.as.common.utils;

/**
 * Reads whole numbers typed in fields.
 */
public final class NumberUtils {

	private NumberUtils() {
	}

	/**
	 * @throws NumberFormatException when the text, without surrounding spaces, is no whole number
	 */
	public static long parseNumber(String text) {
		// Null text throws NullPointerException; a number beyond the long range throws
		// NumberFormatException.
		return Long.parseLong(text.trim());
	}
}
