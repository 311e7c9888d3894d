package com.as.common;

/**
 * Checks entries against the formats of the settings.
 */
public final class ValidationUtils {

	/**
	 * Static helpers only; the private constructor keeps instances from being made.
	 */
	private ValidationUtils() {
	}

	/**
	 * @param numbers one mobile number, or several separated by ";"
	 * @param format the mobile number format of the settings: a regular expression that each
	 *        number must match as a whole, e.g. "[6-9][0-9]{9}"
	 */
	public static boolean isValidMobile(String numbers, String format) {
		return MobileValidator.matchesAll(numbers, format);
	}
}
